/*
 * Produces TransViewModel instances from two injected providers, one for TransRepository and one
 * for an Android Context. The get method pulls one value from each provider and forwards both to
 * newInstance, which invokes the constructor. The static create builds the factory from the
 * providers. The static newInstance lets code that already holds both values skip the providers.
 */
package com.oblenia.account.ui;

import android.content.Context;

import com.oblenia.account.repository.TransRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransViewModel_Factory implements Factory<TransViewModel> {
  private final Provider<TransRepository> transRepositoryProvider;

  private final Provider<Context> contextProvider;

  public TransViewModel_Factory(Provider<TransRepository> transRepositoryProvider,
      Provider<Context> contextProvider) {
    this.transRepositoryProvider = transRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransViewModel get() {
    // The arguments follow the constructor's order: repository first, then context; each provider
    // is read on every call.
    return newInstance(transRepositoryProvider.get(), contextProvider.get());
  }

  public static TransViewModel_Factory create(
      Provider<TransRepository> transRepositoryProvider, Provider<Context> contextProvider) {
    return new TransViewModel_Factory(transRepositoryProvider, contextProvider);
  }

  public static TransViewModel newInstance(TransRepository transRepository, Context context) {
    return new TransViewModel(transRepository, context);
  }
}
