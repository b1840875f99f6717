/*
 * Declares the one entry point that fills the injected members of a PromoEnterCodeBottomSheet
 * instance.
 */
package com.meldalin.android.bottomsheetdialog;

public interface PromoEnterCodeBottomSheet_GeneratedInjector {
  void injectPromoEnterCodeBottomSheet(PromoEnterCodeBottomSheet promoEnterCodeBottomSheet);
}
