/*
 * Adapts UserViewModel_Factory to the UserViewModel.Factory interface by forwarding create to the
 * delegate's get. The static create wraps one adapter in an InstanceFactory so every lookup yields
 * that same object.
 */
package com.oblenia.account.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserViewModel_Factory_Impl implements UserViewModel.Factory {
  private final UserViewModel_Factory delegateFactory;

  UserViewModel_Factory_Impl(UserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Overloads the instance create method; the parameter type determines which one a call reaches.
   */
  public static Provider<UserViewModel.Factory> create(UserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserViewModel_Factory_Impl(delegateFactory));
  }
}
