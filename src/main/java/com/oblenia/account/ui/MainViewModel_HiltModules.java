/*
 * Registers MainViewModel for Hilt view model lookup. BindsModule binds the instance into a map
 * under the class's fully qualified name. KeyModule contributes the same string to the key set, so
 * the name in the set and the map key line up.
 */
package com.oblenia.account.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it exists only to group the
   * two nested modules.
   */
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblenia.account.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblenia.account.ui.MainViewModel";
    }
  }
}
