/*
 * Declares the injection method Hilt_WalletActivity invokes on its activity component.
 */
package com.meldalin.android.ui.main.menu.payment.wallet;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
