/*
 * Declares one void method that receives a UsersInfo instance.
 */
package com.oblenia.account.dialogs;

public interface UsersInfo_GeneratedInjector {
  void injectUsersInfo(UsersInfo usersInfo);
}
