/*
 * Declares the single method through which a SplashActivity instance receives its injected
 * dependencies.
 */
package com.oblenia.account.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
