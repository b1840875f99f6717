/*
 * Declares one method that injects dependencies into a given VerificationActivity.
 */
package com.meldalin.android.ui.verification;

public interface VerificationActivity_GeneratedInjector {
  void injectVerificationActivity(VerificationActivity verificationActivity);
}
