/*
 * Events the summary view model sends its activity: back, fetched stats (possibly null), a server
 * failure with an optional error body, or a thrown error.
 */
package com.meldalin.android.ui.summary

import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.Stats

sealed class SummaryViewContract {
    object OnBackEvent : SummaryViewContract()
    data class OnSummarySuccess(val stats: Stats?) : SummaryViewContract()
    data class OnSummaryFailure(val errorResponse: ErrorResponse?) : SummaryViewContract()
    data class OnSummaryError(val throwable: Throwable) : SummaryViewContract()
}
