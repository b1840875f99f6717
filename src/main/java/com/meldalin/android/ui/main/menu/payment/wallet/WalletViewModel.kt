/*
 * Handles the wallet screen's buttons and wallet top-up. Each press posts its event to actionEvent
 * for the screen to act on. walletAddTopUp sends the request model through safeCall and posts the
 * outcome on callAddTopUpWallet as success data or as an error.
 */
package com.meldalin.android.ui.main.menu.payment.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<WalletViewContract>()
    /**
     * Holds the latest top-up outcome for the screen to observe.
     */
    val callAddTopUpWallet = MutableLiveData<StateData<BaseResponseData<WalletTopUpBalanceResponseData>>>()

    fun onBackPressed() = actionEvent.postValue(WalletViewContract.OnBackEvent)

    fun onTopUpPressed() = actionEvent.postValue(WalletViewContract.OnTopUpEvent)

    fun onPayOffEventPress() = actionEvent.postValue(WalletViewContract.OnPayOffEvent)

    fun onPaymentSelectPress() = actionEvent.postValue(WalletViewContract.OnPaymentSelectEvent)

    fun walletAddTopUp(walletAddMoneyReqModel: WalletAddMoneyReqModel) {
        // Server failures keep both the message and the error code, so the screen can tell them
        // apart. Thrown errors pass only the message. In either case a missing message becomes the
        // text "null" through toString.
        safeCall(remoteRepository.walletAddTopUp(walletAddMoneyReqModel)) { result ->
            when (result) {
                is Result.Success -> callAddTopUpWallet.postValue(
                    StateData<BaseResponseData<WalletTopUpBalanceResponseData>>().success(result.data)
                )
                is Result.Failure -> callAddTopUpWallet.postValue(
                    StateData<BaseResponseData<WalletTopUpBalanceResponseData>>().exception(result.errorModel?.message.toString(), result.errorModel?.code)
                )
                is Result.Error -> callAddTopUpWallet.postValue(
                    StateData<BaseResponseData<WalletTopUpBalanceResponseData>>().exception(result.throwable.message.toString())
                )
            }
        }
    }
}
