/*
 * Declares a single method, injectApp, which takes an App; SingletonC in App_HiltComponents
 * implements it.
 */
package com.oblenia.account;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
