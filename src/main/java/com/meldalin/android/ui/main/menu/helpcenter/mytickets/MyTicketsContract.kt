/*
 * Events the view model posts on actionEvent for the activity to handle: back, the two tab
 * switches, and a row click carrying the clicked ticket.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets

import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.TicketsItem

sealed class MyTicketsContract {
    object OnBackEvent : MyTicketsContract()
    object OnActiveTicketEvent : MyTicketsContract()
    object OnHistoryTicketEvent : MyTicketsContract()
    data class OnTicketItemClick(
        val position: Int,
        val type: ItemClickEnum,
        val data: TicketsItem
    ) : MyTicketsContract()
}
