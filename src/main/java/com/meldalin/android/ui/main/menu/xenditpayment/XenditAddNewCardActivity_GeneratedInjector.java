/*
 * The injection method a Dagger component implements to supply XenditAddNewCardActivity's
 * dependencies.
 */
package com.meldalin.android.ui.main.menu.xenditpayment;

public interface XenditAddNewCardActivity_GeneratedInjector {
  void injectXenditAddNewCardActivity(XenditAddNewCardActivity xenditAddNewCardActivity);
}
