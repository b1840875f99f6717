/*
 * Injection entry point; the DrinkDriveFragment base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro;

public interface DrinkDriveFragment_GeneratedInjector {
  void injectDrinkDriveFragment(DrinkDriveFragment drinkDriveFragment);
}
