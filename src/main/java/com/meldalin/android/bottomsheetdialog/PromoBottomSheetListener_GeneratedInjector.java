/*
 * Declares the one entry point that fills the injected members of a PromoBottomSheetListener
 * instance.
 */
package com.meldalin.android.bottomsheetdialog;

public interface PromoBottomSheetListener_GeneratedInjector {
  void injectPromoBottomSheetListener(PromoBottomSheetListener promoBottomSheetListener);
}
