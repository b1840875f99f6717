/*
 * Holds the add-card screen's loading flag and relays user actions and the card save. Button
 * actions are posted to actionEvent for the activity to handle. Card details go directly to
 * PaymentManager, and the manager's own event stream returns the result through
 * saveXenditCardObserver.
 */
package com.meldalin.android.ui.main.menu.xenditpayment

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.manager.XenditPaymentEvent
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class XenditAddNewCardViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteRepository: RemoteRepository,
    val paymentManager: PaymentManager,
    val sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * postValue is used to send actions here, so the activity's observer receives them on the main
     * thread.
     */
    val actionEvent = SingleLiveEvent<XenditAddNewCardViewContract>()
    val isLoading = ObservableBoolean(false)

    fun onBackPressed() {
        actionEvent.postValue(XenditAddNewCardViewContract.OnBackEvent)
    }

    fun onSaveEvent(){
        actionEvent.postValue(XenditAddNewCardViewContract.OnSaveEvent)
    }

    fun saveXenditCard(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String){
        // Sets loading even though the activity may already have set it, so the flag is on for
        // whichever caller starts the save.
        isLoading.set(true)
        paymentManager.saveXenditCard(
            cardNumber = cardNumber,
            cardHolder = cardHolder,
            expiryDate = expiryDate,
            cvv = cvv
        )
    }

    /**
     * Nullable because PaymentManager's observer is, so callers must handle a null result.
     */
    fun saveXenditCardObserver(): SingleLiveEvent<XenditPaymentEvent>? {
        return paymentManager.saveXenditCardObserver()
    }
}
