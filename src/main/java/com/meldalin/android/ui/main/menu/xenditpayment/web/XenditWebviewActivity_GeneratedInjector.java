/*
 * The injection method a Dagger component implements to supply XenditWebviewActivity's
 * dependencies.
 */
package com.meldalin.android.ui.main.menu.xenditpayment.web;

public interface XenditWebviewActivity_GeneratedInjector {
  void injectXenditWebviewActivity(XenditWebviewActivity xenditWebviewActivity);
}
