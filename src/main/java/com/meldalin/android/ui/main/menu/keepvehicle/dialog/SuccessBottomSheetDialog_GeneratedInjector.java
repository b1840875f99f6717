/*
 * Declares the one method a component uses to inject SuccessBottomSheetDialog's fields.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog;

public interface SuccessBottomSheetDialog_GeneratedInjector {
  void injectSuccessBottomSheetDialog(SuccessBottomSheetDialog successBottomSheetDialog);
}
