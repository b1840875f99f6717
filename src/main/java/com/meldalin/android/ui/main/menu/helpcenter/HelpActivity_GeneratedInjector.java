/*
 * Injection entry point whose method receives a HelpActivity for field injection.
 */
package com.meldalin.android.ui.main.menu.helpcenter;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
