package com.oblenia.account.dialogs;

import com.oblenia.account.repository.TransRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.oblenia.account.database.ApplicationScope")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDeleteViewModel_Factory implements Factory<ConfirmDeleteViewModel> {
  private final Provider<TransRepository> transRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public ConfirmDeleteViewModel_Factory(Provider<TransRepository> transRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.transRepositoryProvider = transRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ConfirmDeleteViewModel get() {
    return newInstance(transRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static ConfirmDeleteViewModel_Factory create(
      Provider<TransRepository> transRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ConfirmDeleteViewModel_Factory(transRepositoryProvider, applicationScopeProvider);
  }

  public static ConfirmDeleteViewModel newInstance(TransRepository transRepository,
      CoroutineScope applicationScope) {
    return new ConfirmDeleteViewModel(transRepository, applicationScope);
  }
}
