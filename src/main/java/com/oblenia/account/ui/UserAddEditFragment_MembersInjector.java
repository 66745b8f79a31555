/*
 * Fills the mFactory field of a UserAddEditFragment. injectMembers reads one
 * UserAddEditViewModel.Factory from the held provider and passes it to the static injectMFactory,
 * which performs the field write.
 */
package com.oblenia.account.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddEditFragment_MembersInjector implements MembersInjector<UserAddEditFragment> {
  private final Provider<UserAddEditViewModel.Factory> mFactoryProvider;

  public UserAddEditFragment_MembersInjector(
      Provider<UserAddEditViewModel.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<UserAddEditFragment> create(
      Provider<UserAddEditViewModel.Factory> mFactoryProvider) {
    return new UserAddEditFragment_MembersInjector(mFactoryProvider);
  }

  @Override
  public void injectMembers(UserAddEditFragment instance) {
    // A fresh provider lookup happens on every injection.
    injectMFactory(instance, mFactoryProvider.get());
  }

  public static void injectMFactory(UserAddEditFragment instance,
      UserAddEditViewModel.Factory mFactory) {
    // The field is assigned directly, so mFactory must remain visible to this package.
    instance.mFactory = mFactory;
  }
}
