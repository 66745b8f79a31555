/*
 * Declares the single method through which a UserAddEditFragment instance receives its injected
 * dependencies.
 */
package com.oblenia.account.ui;

public interface UserAddEditFragment_GeneratedInjector {
  void injectUserAddEditFragment(UserAddEditFragment userAddEditFragment);
}
