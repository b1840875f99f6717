/*
 * Turns taps on the report-bike-issue screen into one-time events and runs the two ticket calls
 * through the repository. Each tap method only posts its object on actionEvent. createTicket maps
 * the call's results onto the matching contract events. getTicketTypes publishes the types on
 * their own LiveData for the form to list.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CreateTicketReqModel
import com.meldalin.common.repository.response.TicketTypesItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReportBikeIssueViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ReportBikeIssueViewContract>()
    val ticketTypes = MutableLiveData<List<TicketTypesItem>>()

    fun onReportIssue() = actionEvent.postValue(ReportBikeIssueViewContract.OnReportIssueEvent)
    fun onAddPhotoClickEvent() = actionEvent.postValue(ReportBikeIssueViewContract.OnAddPhotoEvent)
    fun onCloseButtonPressed() = actionEvent.postValue(ReportBikeIssueViewContract.OnCloseEvent)
    fun onBackPressed() = actionEvent.postValue(ReportBikeIssueViewContract.OnBackEvent)

    fun createTicket(request: CreateTicketReqModel) {
        safeCall(remoteRepository.createTicket(request)) {
            // Failure carries the server's error model and Error the exception, so the view can
            // tell a refused ticket from a call that threw.
            when (it) {
                is Result.Success -> actionEvent.postValue(
                    ReportBikeIssueViewContract.OnCreateTicketSuccess(it.data.data, it.data.message)
                )
                is Result.Failure -> actionEvent.postValue(ReportBikeIssueViewContract.OnCreateTicketFailure(it.errorModel))
                is Result.Error -> actionEvent.postValue(ReportBikeIssueViewContract.OnCreateTicketError(it.throwable))
            }
        }
    }

    fun getTicketTypes() {
        safeCall(remoteRepository.getTicketTypes()) {
            // Only success updates the list, and a missing payload or list posts an empty one;
            // failures and errors leave the last list in place.
            if (it is Result.Success) ticketTypes.postValue(it.data.data?.ticketTypes.orEmpty())
        }
    }
}
