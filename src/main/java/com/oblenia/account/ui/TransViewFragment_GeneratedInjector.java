/*
 * Declares the single method through which a TransViewFragment instance receives its injected
 * dependencies.
 */
package com.oblenia.account.ui;

public interface TransViewFragment_GeneratedInjector {
  void injectTransViewFragment(TransViewFragment transViewFragment);
}
