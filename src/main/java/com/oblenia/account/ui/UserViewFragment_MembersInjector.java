/*
 * Sets the mFactory field on a UserViewFragment. injectMembers obtains a UserViewModel.Factory
 * from the held provider and delegates to the static injectMFactory, which assigns it.
 */
package com.oblenia.account.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewFragment_MembersInjector implements MembersInjector<UserViewFragment> {
  private final Provider<UserViewModel.Factory> mFactoryProvider;

  public UserViewFragment_MembersInjector(Provider<UserViewModel.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<UserViewFragment> create(
      Provider<UserViewModel.Factory> mFactoryProvider) {
    return new UserViewFragment_MembersInjector(mFactoryProvider);
  }

  @Override
  public void injectMembers(UserViewFragment instance) {
    // The provider is asked again on each injection, not once at construction.
    injectMFactory(instance, mFactoryProvider.get());
  }

  public static void injectMFactory(UserViewFragment instance, UserViewModel.Factory mFactory) {
    // This is a direct field write, which requires mFactory to be accessible within this package.
    instance.mFactory = mFactory;
  }
}
