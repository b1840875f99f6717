package com.meldalin.android.ui.main.menu.addnewcard

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.AddPaymentCard
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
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

    /* asks the gateway for a setup intent on the rider's payment account */
    fun addPaymentCard(latitude: Double?, longitude: Double?) {
        isLoading.set(true)
        safeCall(
            remoteRepository.addPaymentCard(
                AddPaymentCard(latitude, longitude, sessionManager.getPaymentAccountData()?.uuid)
            )
        ) {
            isLoading.set(false)
            when (it) {
                is Result.Success -> actionEvent.postValue(AddNewCardViewContract.OnAddCardSuccess(it.data.data))
                is Result.Failure -> actionEvent.postValue(AddNewCardViewContract.OnAddCardFailure(it.errorModel))
                is Result.Error -> actionEvent.postValue(AddNewCardViewContract.OnAddCardError(it.throwable))
            }
        }
    }
}
