/*
 * Builds UserAddEditViewModel from two injected dependencies and one caller-supplied
 * SavedStateHandle. The handle arrives at call time, so get takes it as a parameter. For that
 * reason this class does not implement the no-argument Factory interface.
 * UserAddEditViewModel_Factory_Impl adapts it to the view model's own Factory type.
 */
package com.oblenia.account.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.oblenia.account.repository.UserRepository;

import javax.inject.Provider;

public final class UserAddEditViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UserAddEditViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public UserAddEditViewModel get(SavedStateHandle savedStateHandle) {
    // The constructor's argument order is repository, handle, context; the handle is passed
    // through unchanged from the caller.
    return newInstance(userRepositoryProvider.get(), savedStateHandle, contextProvider.get());
  }

  public static UserAddEditViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new UserAddEditViewModel_Factory(userRepositoryProvider, contextProvider);
  }

  public static UserAddEditViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle, Context context) {
    return new UserAddEditViewModel(userRepository, savedStateHandle, context);
  }
}
