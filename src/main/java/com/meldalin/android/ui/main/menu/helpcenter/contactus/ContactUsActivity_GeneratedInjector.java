/*
 * Declares the one method a component uses to inject ContactUsActivity's fields.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
