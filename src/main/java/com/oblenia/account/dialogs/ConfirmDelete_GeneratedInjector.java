/*
 * Declares one void method that receives a ConfirmDelete instance.
 */
package com.oblenia.account.dialogs;

public interface ConfirmDelete_GeneratedInjector {
  void injectConfirmDelete(ConfirmDelete confirmDelete);
}
