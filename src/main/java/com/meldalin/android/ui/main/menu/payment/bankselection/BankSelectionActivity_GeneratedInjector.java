/*
 * Single injection method for BankSelectionActivity, implemented by Hilt's activity component.
 */
package com.meldalin.android.ui.main.menu.payment.bankselection;

public interface BankSelectionActivity_GeneratedInjector {
  void injectBankSelectionActivity(BankSelectionActivity bankSelectionActivity);
}
