/*
 * Supplies MainViewModel instances to the dependency graph. The factory holds a TransRepository
 * provider, and get asks that provider for a repository and hands it to newInstance, which calls
 * the constructor. The static create and newInstance methods let callers either build a reusable
 * factory or construct a view model directly from an already obtained repository.
 */
package com.oblenia.account.ui;

import com.oblenia.account.repository.TransRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<TransRepository> transRepositoryProvider;

  public MainViewModel_Factory(Provider<TransRepository> transRepositoryProvider) {
    this.transRepositoryProvider = transRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is queried on every call, so whether successive view models share one
    // repository depends on how that provider is scoped.
    return newInstance(transRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<TransRepository> transRepositoryProvider) {
    return new MainViewModel_Factory(transRepositoryProvider);
  }

  public static MainViewModel newInstance(TransRepository transRepository) {
    return new MainViewModel(transRepository);
  }
}
