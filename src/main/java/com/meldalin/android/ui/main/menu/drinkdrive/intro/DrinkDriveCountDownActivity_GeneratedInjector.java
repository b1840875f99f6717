/*
 * Injection entry point; the DrinkDriveCountDownActivity base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro;

public interface DrinkDriveCountDownActivity_GeneratedInjector {
  void injectDrinkDriveCountDownActivity(DrinkDriveCountDownActivity drinkDriveCountDownActivity);
}
