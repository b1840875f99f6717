/*
 * Declares the method Hilt_ForgotPasswordActivity calls to fill ForgotPasswordActivity's @Inject
 * members.
 */
package com.meldalin.android.ui.forgotpassword;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
