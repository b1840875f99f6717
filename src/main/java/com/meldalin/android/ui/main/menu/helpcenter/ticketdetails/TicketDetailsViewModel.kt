/*
 * Loads one help ticket and fills the lists that show it. getHelpTicketDetails sends the request
 * through safeCall and posts the outcome to callGetTicketDetails, either as success data or as an
 * error message. The screen then hands parts of the ticket to the three get-adapter methods. Each
 * of those refills one adapter created with the view model and returns that same instance, so
 * repeated calls update one list rather than build new ones. Button presses become events on
 * actionEvent.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.adapter.ChatMessageAdapter
import com.meldalin.android.adapter.TicketContentAdapter
import com.meldalin.android.adapter.TicketPhotosAdapter
import com.meldalin.android.model.TicketDetailChatModel
import com.meldalin.common.extensions.getDateTime
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.GetTicketResponse
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TicketDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<TicketDetailsViewContract>()
    /**
     * Holds the latest request outcome; both failure kinds carry only text, with no error code.
     */
    val callGetTicketDetails = MutableLiveData<StateData<BaseResponseData<GetTicketResponse>>>()
    /**
     * These adapters live as long as the view model and are refilled by the get methods below.
     */
    private val adapterTicketContent = TicketContentAdapter(context)
    private val adapterTicketPhotos = TicketPhotosAdapter()
    private val adapterChat = ChatMessageAdapter()

    fun onBackPressed() = actionEvent.postValue(TicketDetailsViewContract.OnBackEvent)

    fun onContactSupportPressed() = actionEvent.postValue(TicketDetailsViewContract.OnContactSupportEvent)

    /* a ticket is reopened through support */
    fun onReopenTicketPressed() = actionEvent.postValue(TicketDetailsViewContract.OnContactSupportEvent)

    fun getHelpTicketDetails(ticketId: String) {
        safeCall(remoteRepository.getTicketDetails(ticketId)) {
            // A missing message becomes the text "null", because toString is called on a null
            // value.
            when (it) {
                is Result.Success -> callGetTicketDetails.postValue(
                    StateData<BaseResponseData<GetTicketResponse>>().success(it.data)
                )
                is Result.Failure -> callGetTicketDetails.postValue(
                    StateData<BaseResponseData<GetTicketResponse>>().exception(it.errorModel?.message.toString())
                )
                is Result.Error -> callGetTicketDetails.postValue(
                    StateData<BaseResponseData<GetTicketResponse>>().exception(it.throwable.message.toString())
                )
            }
        }
    }

    fun getAdapterTicketContent(list: ArrayList<TicketsItem?>): TicketContentAdapter {
        // Null entries are dropped before the copy is handed over, e.g. [a, null, b] shows two
        // items.
        adapterTicketContent.setDataList(ArrayList(list.filterNotNull()))
        return adapterTicketContent
    }

    fun getAdapterTicketPhotos(list: ArrayList<String?>): TicketPhotosAdapter {
        adapterTicketPhotos.setDataList(ArrayList(list.filterNotNull()))
        return adapterTicketPhotos
    }

    /* the ticket's replies, from its agent or else from the app's support */
    fun getAdapterChat(ticket: TicketsItem): ChatMessageAdapter {
        // The sender is the assigned agent's first and last name joined by a space, so firstName A
        // and lastName B give "A B". With no assigned agent, it is the app name followed by the
        // support title.
        val sender = ticket.assignToData?.let { "${it.firstName} ${it.lastName}" }
            ?: "${context.getString(R.string.app_name)} ${context.getString(R.string.Support_Title)}"
        // The chat holds at most one message: the ticket's reply stamped with its updatedAt time,
        // or nothing when there is no reply.
        adapterChat.setDataList(listOfNotNull(ticket.reply?.let {
            TicketDetailChatModel(sender, it, getDateTime(ticket.updatedAt?.toLong()))
        }))
        return adapterChat
    }
}
