/*
 * Backs the ride pass screen by turning user actions and server responses into events on one
 * stream that the screen observes. Button handlers post fixed contract events, and each remote
 * call goes through safeCall, whose Result is mapped to a Success, Error or Failure event. The
 * saved payment method is read from the session manager, either pushed through LiveData or
 * returned directly with a callback. The plan adapter sends item taps back here, and they are
 * re-posted as OnPlanItemClick events.
 */
package com.meldalin.android.ui.main.menu.ridepass

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meldalin.android.R
import com.meldalin.android.adapter.RidePassPlanAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.ui.main.menu.ridepass.RidePassViewContract.*
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.PurchaseRidePassReqModel
import com.meldalin.common.repository.request.RetrieveRidePassSubscription
import com.meldalin.common.repository.request.UpdateRidePassSubscription
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class RidePassViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager,
    resourceManger: ResourceManger
) : BaseViewModel(), OnRecyclerViewItemClick<PassesItem> {
    /**
     * Carries every navigation request and every remote-call outcome to the observer. postValue
     * lets callbacks from background threads post safely.
     */
    val actionEvent = SingleLiveEvent<RidePassViewContract>()

    val txtRidePassMsg = MutableLiveData("")

    val adapterRidePassPlan = RidePassPlanAdapter(context, resourceManger)
    var arrRidePassModelList: ArrayList<PassesItem> = ArrayList()

    private val paymentMethodLiveData = MutableLiveData<PaymentMethod>()
    val paymentMethod: LiveData<PaymentMethod> get() = paymentMethodLiveData

    init {
        // Built once at construction by filling the app name into the explore message's format
        // string.
        txtRidePassMsg.value =
            context.getString(R.string.RidePass_Explore_your_city, context.getString(R.string.app_name))
    }

    /**
     * Asynchronous variant: posts the session's payment method from viewModelScope, so observers
     * may receive null when none is saved.
     */
    fun getUserSessionPaymentMethod() {
        viewModelScope.launch {
            paymentMethodLiveData.postValue(sessionManager.getPaymentMethod())
        }
    }

    /**
     * Synchronous variant: the callback runs before the return, with true exactly when a method is
     * stored. The getter is read again for the return value, so both reads must agree. With
     * nothing saved, onComplete(false) runs and null is returned.
     */
    fun getUserSessionPaymentMethod(onComplete: (isUserSelectedPayment: Boolean) -> Unit): PaymentMethod? {
        return if (sessionManager.getPaymentMethod() != null) {
            onComplete(true)

            sessionManager.getPaymentMethod()
        } else {
            onComplete(false)

            null
        }
    }

    fun onBackPressed() = actionEvent.postValue(OnBackEvent)

    fun onPaymentMethodRenewSelectionPressed() = actionEvent.postValue(OnPaymentMethodRenewSelectionEvent)

    fun onPaymentMethodExtendSelectionPressed() = actionEvent.postValue(OnPaymentMethodExtendSelectionEvent)

    fun onRidePassExtendPressed() = actionEvent.postValue(OnRidePassExtendEvent)

    fun onRidePassCancelRenewalPressed() = actionEvent.postValue(OnRidePassCancelRenewalEvent)

    /**
     * Always returns the same adapter field and registers this view model as its click listener,
     * so taps on plans come back through onRecyclerViewItemClick.
     */
    fun setRidePassAdapter(ridePassList: ArrayList<PassesItem>?): RidePassPlanAdapter {
        adapterRidePassPlan.setDataList(ridePassList)
        adapterRidePassPlan.setOnItemClickListener(this)

        return adapterRidePassPlan
    }

    /**
     * On success, the nested data.data payload becomes the pass list event. Error forwards the
     * throwable, and Failure forwards the server's error model.
     */
    fun getRidePassCall() {
        safeCall(remoteRepository.getRidePasses(CommonRequest())) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(GetRidePassOnSuccess(result.data.data))
                is Result.Error -> actionEvent.postValue(GetRidePassOnError(result.throwable))
                is Result.Failure -> actionEvent.postValue(GetRidePassOnFailure(result.errorModel))
            }
        }
    }

    /**
     * Only success gets an extend-specific event. Error and failure use the generic ride pass
     * events.
     */
    fun purchaseExtendRidePass(purchaseRidePassReqModel: PurchaseRidePassReqModel) {
        safeCall(remoteRepository.purchaseRidePass(purchaseRidePassReqModel)) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(OnSuccessExtendRidePass(result.data))
                is Result.Error -> actionEvent.postValue(OnErrorRidePass(result.throwable))
                is Result.Failure -> actionEvent.postValue(OnFailureRidePass(result.errorModel))
            }
        }
    }

    /**
     * Maps the subscription lookup's three outcomes to the matching retrieve events, passing
     * result.data whole on success.
     */
    fun retrieveRidePassSubscription(subscription: RetrieveRidePassSubscription) {
        safeCall(remoteRepository.retrieveRidePassSubscription(subscription)) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(OnSuccessRetrieveRidePassSubScrip(result.data))
                is Result.Error -> actionEvent.postValue(OnErrorRetrieveRidePassSubScrip(result.throwable))
                is Result.Failure -> actionEvent.postValue(OnFailureRetrieveRidePassSubScrip(result.errorModel))
            }
        }
    }

    /**
     * Same mapping as the other calls, tagged for payment-method updates on the subscription.
     */
    fun updatePaymentMethodForSubscription(updateRidePassSubscription: UpdateRidePassSubscription) {
        safeCall(remoteRepository.updateRidePassSubscription(updateRidePassSubscription)) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(OnSuccessUpdatePaymentMethodSubscription(result.data))
                is Result.Error -> actionEvent.postValue(OnErrorUpdatePaymentMethodSubscription(result.throwable))
                is Result.Failure -> actionEvent.postValue(OnFailureUpdatePaymentMethodSubscription(result.errorModel))
            }
        }
    }

    /**
     * Forwards the adapter's position, click type and item unchanged, so the screen decides how
     * each click type is handled.
     */
    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: PassesItem) {
        actionEvent.postValue(OnPlanItemClick(position, type, data))
    }
}
