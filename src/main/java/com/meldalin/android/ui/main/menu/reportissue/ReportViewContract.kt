/*
 * Events the report screen's view model sends to the activity; only a help-item click carries
 * data: the item's position, click type and ticket type.
 */
package com.meldalin.android.ui.main.menu.reportissue

import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.TicketTypesItem

sealed class ReportViewContract {
    object OnBackEvent : ReportViewContract()
    object OnReportIssue : ReportViewContract()
    data class OnHelpItemClick(val position: Int, val type: ItemClickEnum, val reportIssueModel: TicketTypesItem) :
        ReportViewContract()
}
