/*
 * Injection entry point; the DrinkDriveIntroActivity base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro;

public interface DrinkDriveIntroActivity_GeneratedInjector {
  void injectDrinkDriveIntroActivity(DrinkDriveIntroActivity drinkDriveIntroActivity);
}
