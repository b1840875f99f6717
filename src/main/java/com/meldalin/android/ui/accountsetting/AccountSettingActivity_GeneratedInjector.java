/*
 * Hilt entry point that injects AccountSettingActivity's fields.
 */
package com.meldalin.android.ui.accountsetting;

public interface AccountSettingActivity_GeneratedInjector {
  void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);
}
