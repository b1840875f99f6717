/*
 * Lists each action and result the report-bike-issue screen passes from its view model to its
 * view: four taps as singleton objects, and three outcomes of creating a ticket that carry the
 * reply, the server's error or the thrown exception.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue

import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.CreateTicketResponse

sealed class ReportBikeIssueViewContract {
    object OnReportIssueEvent : ReportBikeIssueViewContract()
    object OnAddPhotoEvent : ReportBikeIssueViewContract()
    object OnCloseEvent : ReportBikeIssueViewContract()
    object OnBackEvent : ReportBikeIssueViewContract()
    /**
     * Both the reply's payload and its message may be null, so the view has to handle a success
     * with neither.
     */
    data class OnCreateTicketSuccess(val data: CreateTicketResponse?, val message: String?) : ReportBikeIssueViewContract()
    data class OnCreateTicketFailure(val errorResponse: ErrorResponse?) : ReportBikeIssueViewContract()
    data class OnCreateTicketError(val throwable: Throwable) : ReportBikeIssueViewContract()
}
