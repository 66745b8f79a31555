package com.oblenia.account.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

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
public final class AddEditTrans_MembersInjector implements MembersInjector<AddEditTrans> {
  private final Provider<AddEditTransViewModel.Factory> mFactoryProvider;

  public AddEditTrans_MembersInjector(Provider<AddEditTransViewModel.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<AddEditTrans> create(
      Provider<AddEditTransViewModel.Factory> mFactoryProvider) {
    return new AddEditTrans_MembersInjector(mFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditTrans instance) {
    injectMFactory(instance, mFactoryProvider.get());
  }

  @InjectedFieldSignature("com.oblenia.account.dialogs.AddEditTrans.mFactory")
  public static void injectMFactory(AddEditTrans instance, AddEditTransViewModel.Factory mFactory) {
    instance.mFactory = mFactory;
  }
}
