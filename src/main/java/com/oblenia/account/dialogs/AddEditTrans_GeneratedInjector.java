/*
 * Declares one void method that receives an AddEditTrans instance.
 */
package com.oblenia.account.dialogs;

public interface AddEditTrans_GeneratedInjector {
  void injectAddEditTrans(AddEditTrans addEditTrans);
}
