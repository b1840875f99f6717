/*
 * Declares the one method a component uses to inject HelpWebActivity's fields.
 */
package com.meldalin.android.ui.main.menu.helpcenter;

public interface HelpWebActivity_GeneratedInjector {
  void injectHelpWebActivity(HelpWebActivity helpWebActivity);
}
