/*
 * Builds UserViewModel from three injected providers, for UserRepository, PreferencesManager and
 * Context, together with a SavedStateHandle supplied when get is called. Because of that runtime
 * argument, the class does not implement Factory. UserViewModel_Factory_Impl wraps it to satisfy
 * UserViewModel.Factory. The static newInstance accepts all four values directly.
 */
package com.oblenia.account.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.oblenia.account.repository.UserRepository;
import com.oblenia.account.utils.PreferencesManager;

import javax.inject.Provider;

public final class UserViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  public UserViewModel get(SavedStateHandle savedStateHandle) {
    // Each provider is read on every call, and the values are passed in constructor order:
    // repository, preferences, handle, context; the handle sits third, between the provided
    // values.
    return newInstance(userRepositoryProvider.get(), preferencesManagerProvider.get(), savedStateHandle, contextProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, preferencesManagerProvider, contextProvider);
  }

  public static UserViewModel newInstance(UserRepository userRepository,
      PreferencesManager preferencesManager, SavedStateHandle savedStateHandle, Context context) {
    return new UserViewModel(userRepository, preferencesManager, savedStateHandle, context);
  }
}
