/*
 * Declares the one method a component uses to inject MyTicketsActivity's fields.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets;

public interface MyTicketsActivity_GeneratedInjector {
  void injectMyTicketsActivity(MyTicketsActivity myTicketsActivity);
}
