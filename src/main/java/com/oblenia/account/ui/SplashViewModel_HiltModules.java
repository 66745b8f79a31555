/*
 * Publishes SplashViewModel to Hilt's view model lookup. BindsModule stores the instance, typed as
 * ViewModel, in a map keyed by the fully qualified class name. KeyModule provides the same name
 * into the key set, so the two string literals have to stay equal.
 */
package com.oblenia.account.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * Private so no instance of this grouping class is ever created.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblenia.account.ui.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblenia.account.ui.SplashViewModel";
    }
  }
}
