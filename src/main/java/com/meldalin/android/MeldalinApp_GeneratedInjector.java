/*
 * Entry point through which the app component injects a MeldalinApp instance.
 */
package com.meldalin.android;

public interface MeldalinApp_GeneratedInjector {
  void injectMeldalinApp(MeldalinApp meldalinApp);
}
