/*
 * Turns the add-card screen's back and save taps into one-shot events, and hands the entered card
 * fields to the payment manager. The activity observes the payment manager's result stream
 * directly through savePrimerCardObserver. isLoading is raised here when a save starts, and
 * lowering it is left to whoever handles the outcome.
 */
package com.meldalin.android.ui.main.menu.addnewcard

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.PrimerPaymentEvent
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AddNewCardViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteRepository: RemoteRepository,
    val paymentManager: PaymentManager,
    val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<AddNewCardViewContract>()
    val isLoading = ObservableBoolean(false)

    fun onBackPressed() = actionEvent.postValue(AddNewCardViewContract.OnBackEvent)

    fun onSaveEvent() = actionEvent.postValue(AddNewCardViewContract.OnSaveEvent)

    fun savePrimerCard(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String) {
        // Raised before the call so that loading shows for the whole save; the activity clears it
        // on each reported result.
        isLoading.set(true)
        paymentManager.savePrimerCard(cardNumber, cardHolder, expiryDate, cvv)
    }

    fun savePrimerCardObserver(): SingleLiveEvent<PrimerPaymentEvent>? = paymentManager.savePrimerCardObserver()
}
