/*
 * Declares the one method a component uses to inject TicketDetailsActivity's fields.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails;

public interface TicketDetailsActivity_GeneratedInjector {
  void injectTicketDetailsActivity(TicketDetailsActivity ticketDetailsActivity);
}
