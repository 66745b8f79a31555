/*
 * Declares one void method that receives a TransInfo instance.
 */
package com.oblenia.account.dialogs;

public interface TransInfo_GeneratedInjector {
  void injectTransInfo(TransInfo transInfo);
}
