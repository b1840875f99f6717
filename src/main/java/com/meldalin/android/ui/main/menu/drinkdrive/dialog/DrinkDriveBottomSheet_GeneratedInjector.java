/*
 * Injection entry point; the DrinkDriveBottomSheet base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog;

public interface DrinkDriveBottomSheet_GeneratedInjector {
  void injectDrinkDriveBottomSheet(DrinkDriveBottomSheet drinkDriveBottomSheet);
}
