package com.oblenia.account.dialogs;

import androidx.lifecycle.SavedStateHandle;

import com.oblenia.account.repository.TransRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditTransViewModel_Factory {
  private final Provider<TransRepository> transRepositoryProvider;

  public AddEditTransViewModel_Factory(Provider<TransRepository> transRepositoryProvider) {
    this.transRepositoryProvider = transRepositoryProvider;
  }

  public AddEditTransViewModel get(SavedStateHandle state) {
    return newInstance(transRepositoryProvider.get(), state);
  }

  public static AddEditTransViewModel_Factory create(
      Provider<TransRepository> transRepositoryProvider) {
    return new AddEditTransViewModel_Factory(transRepositoryProvider);
  }

  public static AddEditTransViewModel newInstance(TransRepository transRepository,
      SavedStateHandle state) {
    return new AddEditTransViewModel(transRepository, state);
  }
}
