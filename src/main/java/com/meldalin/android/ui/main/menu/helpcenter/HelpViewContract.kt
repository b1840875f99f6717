/*
 * Closed set of help-screen events that HelpViewModel posts on actionEvent, so an observer can
 * handle each case exhaustively.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import com.meldalin.android.model.HelpModel
import com.meldalin.common.model.response.ItemClickEnum

sealed class HelpViewContract {
    object OnBackEvent : HelpViewContract()
    object OnSkipEvent : HelpViewContract()
    object OnCloseClickEvent : HelpViewContract()
    object OnReportIssue : HelpViewContract()
    /**
     * Carries the clicked row's index, the click kind and that row's model, passed on unchanged
     * from the adapter callback.
     */
    data class OnHelpItemClick(
        val position: Int,
        val type: ItemClickEnum,
        val helpModel: HelpModel
    ) : HelpViewContract()
}
