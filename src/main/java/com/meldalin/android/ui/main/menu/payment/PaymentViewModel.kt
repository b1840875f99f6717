/*
 * Backs a payments screen. It turns button taps and payment-card clicks into PaymentViewContract
 * events on actionEvent, fills two reused list adapters with payment methods, and loads the wallet
 * through RemoteRepository, publishing the outcome as StateData on callGetWallet. The deposit
 * flags and texts are not set by getWallet itself: checkDepositRequired must be called separately
 * with the WalletData taken from that result. Card removal goes through the repository too, but
 * its outcome is posted on actionEvent instead of callGetWallet.
 */
package com.meldalin.android.ui.main.menu.payment

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.meldalin.android.R
import com.meldalin.android.adapter.AdditionalPaymentMethodAdapter
import com.meldalin.android.adapter.PaymentMethodAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.android.view.CustomMaterialText
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.RemovePaymentCard
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,resourceManger: ResourceManger
) : BaseViewModel(), OnRecyclerViewItemClick<PaymentMethod> {

    /**
     * The one channel for one-shot navigation and result events to the view. Every method here
     * sends on it with postValue, so it may be called from a background thread.
     */
    val actionEvent: SingleLiveEvent<PaymentViewContract> = SingleLiveEvent()
    val adapterPaymentMethod: PaymentMethodAdapter = PaymentMethodAdapter(resourceManger)
    val adapterAdditionalPaymentMethod: AdditionalPaymentMethodAdapter = AdditionalPaymentMethodAdapter(resourceManger)
    /**
     * Starts empty, and this class never writes it, so getPaymentData shows an empty balance
     * unless a value is set elsewhere.
     */
    private val txtWalletBalance: MutableLiveData<String> = MutableLiveData("")
    /**
     * Carries both outcomes of getWallet. A success wraps the response, and Error and Failure both
     * become exception states that carry only a message string.
     */
    val callGetWallet = MutableLiveData<StateData<BaseResponseData<WalletData>>>()
    var isDepositRequired = MutableLiveData(false)
    var isEnablePayDeposit = MutableLiveData(false)
    var depositedAmount = MutableLiveData("")
    var requiredDepositAmount = MutableLiveData("")

    fun onBackPressed() {
        actionEvent.postValue(PaymentViewContract.OnBackEvent)
    }

    fun onWalletPressed() {
        adapterPaymentMethod.lastCheckedPos = -1
        actionEvent.postValue(PaymentViewContract.OnWalletEvent)
    }

    fun onPaymentHistoryEvent() {
        actionEvent.postValue(PaymentViewContract.OnPaymentHistoryEvent)
    }

    fun onPayDepositEvent() {
        actionEvent.postValue(PaymentViewContract.OnPayDepositEvent)
    }
    /**
     * Reuses the single adapter instance, replacing its list on each call. It registers this
     * ViewModel as the click listener, so row clicks arrive in onRecyclerViewItemClick.
     */
    fun getPaymentMethodAdapter(paymentMethodsList: ArrayList<PaymentMethod>, bundleConstant: String?
    ): PaymentMethodAdapter {
        adapterPaymentMethod.setDataList(paymentMethodsList,bundleConstant)
        adapterPaymentMethod.setOnItemClickListener(this)
        return adapterPaymentMethod
    }

    /**
     * Unlike getPaymentMethodAdapter, this sets no click listener, so clicks on this list never
     * reach onRecyclerViewItemClick.
     */
    fun getAdditionalPaymentMethodAdapter(
        paymentMethodsList: ArrayList<PaymentMethod>
    ): AdditionalPaymentMethodAdapter {
        adapterAdditionalPaymentMethod.setDataList(paymentMethodsList)
        return adapterAdditionalPaymentMethod
    }

    fun getPaymentData(): CustomMaterialText {
        return CustomMaterialText(
            txtWalletBalance.value,
            context.resources.getString(R.string.Payments_WalletDetailTitle)
        )
    }

    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum,
        data: PaymentMethod
    ) {
        // PaymentSelect, SimpleClick and PaymentCardRemove are each forwarded unchanged as
        // OnCardItemClick with the same position and data. Every other ItemClickEnum value is
        // dropped silently.
        when (type) {
            ItemClickEnum.PaymentSelect -> {
                actionEvent.postValue(
                    PaymentViewContract.OnCardItemClick(
                        position,
                        ItemClickEnum.PaymentSelect,
                        data
                    )
                )
            }
            ItemClickEnum.SimpleClick -> actionEvent.postValue(PaymentViewContract.OnCardItemClick(position, type, data))
            ItemClickEnum.PaymentCardRemove -> {
                actionEvent.postValue(
                    PaymentViewContract.OnCardItemClick(
                        position,
                        ItemClickEnum.PaymentCardRemove,
                        data
                    )
                )
            }
            else -> {}
        }
    }

    fun getWallet(walletReqModel: GetWalletReqModel) {
        // Maps the three Result cases onto callGetWallet through onSuccess, onError and onFailure.
        safeCall(remoteRepository.getWallet(walletReqModel)) {
            when (it) {
                is Result.Success -> {
                    onSuccess(it.data)
                }
                is Result.Error -> {
                    onError(it.throwable)
                }
                is Result.Failure -> {
                    onFailure(it.errorModel)
                }
            }
        }
    }

    private fun onError(throwable: Throwable) {
        callGetWallet.postValue(StateData<BaseResponseData<WalletData>>().exception(throwable.message.toString()))
    }

    private fun onFailure(errorResponse: ErrorResponse?) {
        callGetWallet.postValue(StateData<BaseResponseData<WalletData>>().exception(errorResponse?.message.toString()))
    }

    private fun onSuccess(response: BaseResponseData<WalletData>?) {
        // Requires a non-null response body, because the not-null assertion throws on null.
        callGetWallet.postValue(StateData<BaseResponseData<WalletData>>().success(response!!))
    }

    /**
     * Writes with .value, so it must run on the main thread. A null walletData leaves all four
     * fields unchanged.
     */
    fun checkDepositRequired(walletData: WalletData?) {
        if (walletData != null) {
            // Elvis binds tighter than the comparison, so a missing depositRequired counts as 0.0.
            // For example, depositRequired 50.0 gives true and null gives false.
            isDepositRequired.value = walletData.paymentAccount?.depositRequired ?: 0.0 > 0.0
            // The pay-deposit action is enabled when nothing has been deposited yet. Deposit 0.0
            // or null gives true, and 20.0 gives false.
            isEnablePayDeposit.value = walletData.paymentAccount?.deposit ?: 0.0 <= 0.0
            depositedAmount.value = String.format(context.getString(R.string.Payments_DepositTitle), "${roundDecimal(walletData.paymentAccount?.deposit)} ${walletData.paymentAccount?.currencyCode}")

            // For example, deposit 0.0 with depositRequired 50.0 shows the required amount, while
            // any positive deposit shows the deposit-paid text instead.
            if (isEnablePayDeposit.value == true) {
                requiredDepositAmount.value = String.format(context.getString(R.string.Payments_DepositDetail), "${roundDecimal(walletData.paymentAccount?.depositRequired)} ${walletData.paymentAccount?.currencyCode}")
            } else {
                requiredDepositAmount.value = context.getString(R.string.Payments_DepositPaidDetail)
            }
        }
    }



    fun removePaymentCard(card: RemovePaymentCard) {
        Log.e("Tag_Remove_Card", Gson().toJson(card))
        safeCall(remoteRepository.removePaymentCard(card)) {
            when(it){
                is Result.Success->{
                    // Passes on the inner payload of the response, not the whole response wrapper.
                    actionEvent.postValue(PaymentViewContract.RemovePaymentCardOnSuccess(data = it.data.data))
                }
                is Result.Error->{
                    actionEvent.postValue(PaymentViewContract.RemovePaymentCardOnError(throwable = it.throwable))
                }
                is Result.Failure->{
                    actionEvent.postValue(PaymentViewContract.RemovePaymentCardOnFailure(errorResponse = it.errorModel))
                }
            }
        }
    }

}
