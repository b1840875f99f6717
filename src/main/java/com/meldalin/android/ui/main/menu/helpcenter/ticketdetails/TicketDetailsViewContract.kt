/*
 * Events the ticket details screen reacts to: going back and contacting support.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails

sealed class TicketDetailsViewContract {
    object OnBackEvent : TicketDetailsViewContract()
    object OnContactSupportEvent : TicketDetailsViewContract()
}
