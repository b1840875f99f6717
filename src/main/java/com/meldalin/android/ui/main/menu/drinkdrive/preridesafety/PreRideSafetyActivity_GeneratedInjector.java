/*
 * Injection entry point; the PreRideSafetyActivity base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety;

public interface PreRideSafetyActivity_GeneratedInjector {
  void injectPreRideSafetyActivity(PreRideSafetyActivity preRideSafetyActivity);
}
