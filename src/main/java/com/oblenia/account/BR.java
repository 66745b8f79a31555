/*
 * Holds the one data-binding field id, _all, set to 0, which DataBinderMapperImpl maps back to
 * "_all".
 */
package com.oblenia.account;

public class BR {
  public static final int _all = 0;
}
