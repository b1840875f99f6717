/*
 * The single method through which Hilt injects PayDepositBottomSheetDialog's fields.
 */
package com.meldalin.android.ui.main.menu.payment.dialog;

public interface PayDepositBottomSheetDialog_GeneratedInjector {
  void injectPayDepositBottomSheetDialog(PayDepositBottomSheetDialog payDepositBottomSheetDialog);
}
