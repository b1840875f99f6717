/*
 * Hilt entry point that injects ChangePasswordActivity's fields.
 */
package com.meldalin.android.ui.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
