/*
 * Declares one method that injects dependencies into a given PrivacyPolicyBottomSheet.
 */
package com.meldalin.android.ui.sociallogin.dialog;

public interface PrivacyPolicyBottomSheet_GeneratedInjector {
  void injectPrivacyPolicyBottomSheet(PrivacyPolicyBottomSheet privacyPolicyBottomSheet);
}
