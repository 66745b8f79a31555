/*
 * Adapts UserAddEditViewModel_Factory to the UserAddEditViewModel.Factory interface by forwarding
 * each create call to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory provider, and that provider returns the same adapter on every get.
 */
package com.oblenia.account.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserAddEditViewModel_Factory_Impl implements UserAddEditViewModel.Factory {
  private final UserAddEditViewModel_Factory delegateFactory;

  UserAddEditViewModel_Factory_Impl(UserAddEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserAddEditViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * This static overload shares its name with the instance method above; the two are told apart by
   * their parameter types.
   */
  public static Provider<UserAddEditViewModel.Factory> create(
      UserAddEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserAddEditViewModel_Factory_Impl(delegateFactory));
  }
}
