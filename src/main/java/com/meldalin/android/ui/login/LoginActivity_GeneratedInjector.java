/*
 * Declares the method Hilt_LoginActivity calls to fill LoginActivity's @Inject members.
 */
package com.meldalin.android.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
