/*
 * The injection method a Dagger component implements to supply SignUpActivity's dependencies.
 */
package com.meldalin.android.ui.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
