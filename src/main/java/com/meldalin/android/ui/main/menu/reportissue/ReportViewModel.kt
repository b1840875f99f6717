/*
 * Holds the report screen's state. It fetches ticket types from RemoteRepository and publishes the
 * result as a StateData on callBackGetTicketType. It also acts as click listener for its single
 * ReportAdapter, turning item clicks into one-shot ReportViewContract events on actionEvent.
 * postValue is used throughout, so results can be delivered from a background thread.
 */
package com.meldalin.android.ui.main.menu.reportissue

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.adapter.ReportAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.GetTicketTypesResponse
import com.meldalin.common.repository.response.TicketTypesItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) :
    BaseViewModel(), OnRecyclerViewItemClick<TicketTypesItem> {
    val actionEvent = SingleLiveEvent<ReportViewContract>()
    /**
     * One adapter lives as long as the view model, so each call to setTicketTypeAdapter replaces
     * its list instead of making a new adapter.
     */
    private val ticketTypeAdapter = ReportAdapter()
    val callBackGetTicketType = MutableLiveData<StateData<BaseResponseData<GetTicketTypesResponse>>>()


    fun onBackPressed() {
        actionEvent.postValue(ReportViewContract.OnBackEvent)
    }

    fun onReportIssue() {
        actionEvent.postValue(ReportViewContract.OnReportIssue)
    }

    fun setTicketTypeAdapter(ticketTypeList: GetTicketTypesResponse): ReportAdapter {
        // The cast requires ticketTypes to be an ArrayList at runtime; any other list type throws
        // here.
        ticketTypeAdapter.setDataList(ticketTypeList.ticketTypes as ArrayList<TicketTypesItem>)
        ticketTypeAdapter.setOnItemClickListener(this)
        return ticketTypeAdapter
    }

    /**
     * The span offsets are fixed to this exact string. Indices 0 to 19 hold the question's words,
     * and 21 to 34 cover the newline plus "Report Issue", whose last index is 33 in a 34-character
     * string. Editing the text means editing these numbers too.
     */
    fun setButtonTitle(): SpannableString {
        val strMessage = "You didn’t find help?\nReport Issue"
        val ss = SpannableString(strMessage)
        ss.setSpan(
            TextAppearanceSpan(context, R.style.FontMediumSmallText),
            0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            TextAppearanceSpan(context, R.style.FontMediumNormalText),
            21, 34,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: TicketTypesItem) {
        actionEvent.postValue(ReportViewContract.OnHelpItemClick(position, type, data))
    }
    /**
     * Only Success and Error lead to a post; any other Result is ignored, so observers see nothing
     * for it.
     */
    fun getTicketTypes() {
        safeCall(remoteRepository.getTicketTypes()) {
            when (it) {
                is Result.Success -> {
                    onSuccess(it.data)
                }
                is Result.Error -> {
                    onError(it.throwable)
                }
                else -> {}
            }
        }
    }

    private fun onError(throwable: Throwable) {
        val resource =
            StateData<BaseResponseData<GetTicketTypesResponse>>().exception(throwable.message.toString())
        callBackGetTicketType.postValue(resource)
    }

    private fun onSuccess(response: BaseResponseData<GetTicketTypesResponse>) {
        val resource =
            StateData<BaseResponseData<GetTicketTypesResponse>>().success(response)
        callBackGetTicketType.postValue(resource)
    }

}
