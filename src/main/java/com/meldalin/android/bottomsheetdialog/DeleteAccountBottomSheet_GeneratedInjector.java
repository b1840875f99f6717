/*
 * Declares the one entry point that fills the injected members of a DeleteAccountBottomSheet
 * instance.
 */
package com.meldalin.android.bottomsheetdialog;

public interface DeleteAccountBottomSheet_GeneratedInjector {
  void injectDeleteAccountBottomSheet(DeleteAccountBottomSheet deleteAccountBottomSheet);
}
