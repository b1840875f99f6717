/*
 * Declares the one method a component uses to inject SelectDatesBottomSheet's fields.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog;

public interface SelectDatesBottomSheet_GeneratedInjector {
  void injectSelectDatesBottomSheet(SelectDatesBottomSheet selectDatesBottomSheet);
}
