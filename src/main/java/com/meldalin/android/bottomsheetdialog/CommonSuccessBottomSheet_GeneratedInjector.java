/*
 * Declares the one entry point that fills the injected members of a CommonSuccessBottomSheet
 * instance.
 */
package com.meldalin.android.bottomsheetdialog;

public interface CommonSuccessBottomSheet_GeneratedInjector {
  void injectCommonSuccessBottomSheet(CommonSuccessBottomSheet commonSuccessBottomSheet);
}
