/*
 * Declares one method that injects dependencies into a given SocialLoginActivity.
 */
package com.meldalin.android.ui.sociallogin;

public interface SocialLoginActivity_GeneratedInjector {
  void injectSocialLoginActivity(SocialLoginActivity socialLoginActivity);
}
