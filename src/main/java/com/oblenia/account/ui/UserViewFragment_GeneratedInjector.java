/*
 * Declares the single method through which a UserViewFragment instance receives its injected
 * dependencies.
 */
package com.oblenia.account.ui;

public interface UserViewFragment_GeneratedInjector {
  void injectUserViewFragment(UserViewFragment userViewFragment);
}
