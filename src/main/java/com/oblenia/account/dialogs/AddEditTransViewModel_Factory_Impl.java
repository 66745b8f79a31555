package com.oblenia.account.dialogs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditTransViewModel_Factory_Impl implements AddEditTransViewModel.Factory {
  private final AddEditTransViewModel_Factory delegateFactory;

  AddEditTransViewModel_Factory_Impl(AddEditTransViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddEditTransViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<AddEditTransViewModel.Factory> create(
      AddEditTransViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddEditTransViewModel_Factory_Impl(delegateFactory));
  }
}
