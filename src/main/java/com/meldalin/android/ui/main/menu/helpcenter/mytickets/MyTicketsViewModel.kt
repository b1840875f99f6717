/*
 * Loads help tickets through the remote repository and publishes each outcome on callGetTickets as
 * a StateData. It also turns button presses and row clicks into MyTicketsContract events on
 * actionEvent, which the activity observes. Both tabs get the same MyTicketsAdapter instance; each
 * getter replaces its rows and registers this view model as the click listener. Clicks then come
 * back through onRecyclerViewItemClick.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.adapter.MyTicketsAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.GetTicketsResponse
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject

class MyTicketsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    resourceManger: ResourceManger
) : BaseViewModel(),
    OnRecyclerViewItemClick<TicketsItem> {

    val actionEvent = SingleLiveEvent<MyTicketsContract>()
    /**
     * This one instance serves both tabs, so loading one tab's list replaces the other tab's rows.
     */
    private val adapterMyTickets = MyTicketsAdapter(resourceManger)
    val callGetTickets =
        MutableLiveData<StateData<BaseResponseData<GetTicketsResponse>>>()


    fun onBackPressed() {
        actionEvent.postValue(MyTicketsContract.OnBackEvent)
    }

    /**
     * Identical to getAdapterCompletedTickets: both load the given list into the shared adapter
     * and register this class as its click listener.
     */
    fun getAdapterActiveTickets(ticketList: ArrayList<TicketsItem>?): MyTicketsAdapter {
        adapterMyTickets.setDataList(ticketList)
        adapterMyTickets.setOnItemClickListener(this)
        return adapterMyTickets
    }

    fun getAdapterCompletedTickets(ticketList: ArrayList<TicketsItem>?): MyTicketsAdapter {
        adapterMyTickets.setDataList(ticketList)
        adapterMyTickets.setOnItemClickListener(this)
        return adapterMyTickets
    }

    fun onActivePressed() {
        actionEvent.postValue(MyTicketsContract.OnActiveTicketEvent)
    }

    fun onHistoryPressed() {
        actionEvent.postValue(MyTicketsContract.OnHistoryTicketEvent)
    }

    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: TicketsItem) {
        // Forwards the row position, click type and item unchanged, so the activity decides what
        // to do with them.
        actionEvent.postValue(MyTicketsContract.OnTicketItemClick(position, type, data))
    }

    fun getHelpTickets() {
        // Each result ends up on callGetTickets. Success posts the response, while Error and
        // Failure post an exception state with the message.
        remoteRepository.getTickets().safeCall { result ->
            when (result) {
                is Result.Success -> onSuccess(result.data)
                is Result.Error -> onError(result.throwable.message)
                is Result.Failure -> onError(result.errorModel?.message)
            }
        }
    }

    private fun onError(message: String?) {
        // A null message is turned into the text "null" by toString.
        callGetTickets.postValue(StateData<BaseResponseData<GetTicketsResponse>>()
            .exception(message.toString()))
    }

    private fun onSuccess(response: BaseResponseData<GetTicketsResponse>) {
        callGetTickets.postValue(StateData<BaseResponseData<GetTicketsResponse>>().success(response))
    }
}
