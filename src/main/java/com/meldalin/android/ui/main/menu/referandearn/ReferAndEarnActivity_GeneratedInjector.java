/*
 * Hook that the activity component implements to inject a ReferAndEarnActivity's members.
 */
package com.meldalin.android.ui.main.menu.referandearn;

public interface ReferAndEarnActivity_GeneratedInjector {
  void injectReferAndEarnActivity(ReferAndEarnActivity referAndEarnActivity);
}
