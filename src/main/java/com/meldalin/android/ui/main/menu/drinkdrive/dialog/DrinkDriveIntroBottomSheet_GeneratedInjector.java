/*
 * Injection entry point; the DrinkDriveIntroBottomSheet base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog;

public interface DrinkDriveIntroBottomSheet_GeneratedInjector {
  void injectDrinkDriveIntroBottomSheet(DrinkDriveIntroBottomSheet drinkDriveIntroBottomSheet);
}
