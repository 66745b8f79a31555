/*
 * Exposes the TransViewModel key string from KeyModule as a Factory. Each get call returns the
 * module's constant after a null check. All callers of create receive one shared instance.
 */
package com.oblenia.account.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is held in a nested holder class, so it is created the first time that holder
    // class is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; this module returns a
    // fixed literal.
    return Preconditions.checkNotNullFromProvides(TransViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
