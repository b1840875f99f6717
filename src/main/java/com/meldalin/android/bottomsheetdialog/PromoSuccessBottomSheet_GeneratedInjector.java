/*
 * Declares the one entry point that fills the injected members of a PromoSuccessBottomSheet
 * instance.
 */
package com.meldalin.android.bottomsheetdialog;

public interface PromoSuccessBottomSheet_GeneratedInjector {
  void injectPromoSuccessBottomSheet(PromoSuccessBottomSheet promoSuccessBottomSheet);
}
