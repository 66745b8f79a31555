/*
 * Registers TransViewModel with Hilt's view model map. BindsModule binds the instance under the
 * fully qualified class name. KeyModule puts that same name into the key set. A separate factory
 * class exposes the KeyModule value to the graph.
 */
package com.oblenia.account.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransViewModel_HiltModules {
  /**
   * Prevents instantiation; this class only hosts the two nested modules.
   */
  private TransViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblenia.account.ui.TransViewModel")
    public abstract ViewModel binds(TransViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblenia.account.ui.TransViewModel";
    }
  }
}
