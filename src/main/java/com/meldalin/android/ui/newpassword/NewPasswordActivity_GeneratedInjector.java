/*
 * The injection method a Dagger component implements to supply NewPasswordActivity's dependencies.
 */
package com.meldalin.android.ui.newpassword;

public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
