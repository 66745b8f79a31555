package com.oblenia.account.repository;

import com.oblenia.account.dao.TransDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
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
public final class TransRepository_Factory implements Factory<TransRepository> {
  private final Provider<TransDao> transDaoProvider;

  public TransRepository_Factory(Provider<TransDao> transDaoProvider) {
    this.transDaoProvider = transDaoProvider;
  }

  @Override
  public TransRepository get() {
    return newInstance(transDaoProvider.get());
  }

  public static TransRepository_Factory create(Provider<TransDao> transDaoProvider) {
    return new TransRepository_Factory(transDaoProvider);
  }

  public static TransRepository newInstance(TransDao transDao) {
    return new TransRepository(transDao);
  }
}
