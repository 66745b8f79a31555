/*
 * Declares the single method through which a SettingsFragment instance receives its injected
 * dependencies.
 */
package com.oblenia.account.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
