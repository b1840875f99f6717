/*
 * Holds a held pass's renewal views and the pass they show. show(pass) hides the views for a pass
 * without a subscription, or shows them and asks the view model for the subscription. The host
 * forwards the resulting events to onEvent, which matches the subscription's method against the
 * saved cards. Choosing a card launches Payment for a result; on success the subscription is
 * updated and show runs again.
 */
package com.meldalin.android.ui.main.menu.ridepass

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.utility.paymentMethodText
import com.meldalin.android.utility.paymentMethodTypeIcon
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.request.RetrieveRidePassSubscription
import com.meldalin.common.repository.request.RidePassPayment
import com.meldalin.common.repository.request.UpdateRidePassSubscription
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.PaymentGatewayType

/**
 * The renewal of a held pass, on the pass screen and in its details: only a pass with a subscription shows its renewal
 * views, with the subscription's card; a card the rider chooses in Payment becomes the subscription's card
 */
class RidePassRenewal(
    private val activity: BaseActivity<*, *>,
    val viewModel: RidePassViewModel,
    private val renewalViews: List<View>,
    private val txtCard: MaterialTextView,
    private val imgCard: AppCompatImageView,
    private val addPaymentMethod: View,
    private val showCard: (Boolean) -> Unit
) {
    /**
     * Set by show and read by the chooser's result and the update success; null until show runs.
     */
    private var pass: PassesItem? = null

    // Payment ends with RESULT_OK once a card is chosen there, which it keeps as the rider's payment method
    private val choosePaymentMethod = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val paymentMethod = activity.sessionManager.getPaymentMethod()
        // The update is sent only for RESULT_OK with a saved method; with no pass shown, the
        // subscription uuid is null.
        if (it.resultCode == Activity.RESULT_OK && paymentMethod != null) {
            viewModel.updatePaymentMethodForSubscription(UpdateRidePassSubscription(
                subscription_uuid = pass?.subscriptionUUID,
                payment = RidePassPayment(activity.sessionManager.getPaymentAccountData()?.uuid, PaymentMethodType.Card.type, paymentMethod.id)
            ))
        }
    }

    init {
        // The add-payment view opens the chooser, whatever pass is shown.
        addPaymentMethod.setOnClickListener { choose() }
    }

    fun show(pass: PassesItem) {
        this.pass = pass
        // Without a subscription uuid the views are hidden and nothing is requested; the pass is
        // still kept.
        if (pass.subscriptionUUID.isNullOrEmpty()) return renewalViews.forEach { it.gone() }
        renewalViews.forEach { it.visible() }
        // The reply comes back as a view model event, which the host must forward to onEvent.
        viewModel.retrieveRidePassSubscription(RetrieveRidePassSubscription(
            payment_account_uuid = activity.sessionManager.getPaymentAccountData()?.uuid,
            subscription_uuid = pass.subscriptionUUID
        ))
    }

    /* Payment lists the cards for the renewal */
    fun choose() = choosePaymentMethod.launch(Intent(activity, PaymentActivity::class.java)
        .putExtra(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.RidePassRenewActivity.className)
        .putExtra(BundleConstant.OBJ_IS_RIDE_PASS_RENEW, true))

    fun onEvent(event: RidePassViewContract) {
        when (event) {
            is RidePassViewContract.OnSuccessRetrieveRidePassSubScrip -> {
                // A missing default method matches no card, so the add-payment view shows instead
                // of the card.
                val methodId = event.data.data?.defaultPaymentMethod
                // the subscription's method is one of the rider's saved cards, shown once they are read
                activity.paymentManager.getPaymentCardsListData().observe(activity) { cards ->
                    val card = cards.firstOrNull { card -> card.id == methodId }
                    showCard(card != null)
                    addPaymentMethod.isVisible = card == null
                    card?.let { c ->
                        txtCard.paymentMethodText(c)
                        // The icon set depends on whether the account's gateway is Stripe.
                        imgCard.paymentMethodTypeIcon(c, activity.sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.STRIPE.gatewayName)
                    }
                }
            }

            // the subscription is read again; a screen that opened this one for a result reads the passes again
            is RidePassViewContract.OnSuccessUpdatePaymentMethodSubscription -> {
                // Marks the host's result as changed; show then requests the subscription again,
                // so the new card appears.
                activity.setResult(Activity.RESULT_OK)
                pass?.let { show(it) }
            }

            is RidePassViewContract.OnFailureRetrieveRidePassSubScrip -> activity.showErrorDialog(activity.getString(R.string.Failed_Title), event.errorResponse?.message, activity.res)

            is RidePassViewContract.OnErrorRetrieveRidePassSubScrip -> activity.showErrorDialog(activity.getString(R.string.Failed_Title), event.throwable.message, activity.res)

            is RidePassViewContract.OnFailureUpdatePaymentMethodSubscription -> activity.showErrorDialog(activity.getString(R.string.Failed_Title), event.errorResponse?.message, activity.res)

            is RidePassViewContract.OnErrorUpdatePaymentMethodSubscription -> activity.showErrorDialog(activity.getString(R.string.Failed_Title), event.throwable.message, activity.res)

            // A renew-card tap on the host also opens the chooser.
            RidePassViewContract.OnPaymentMethodRenewSelectionEvent -> choose()

            else -> {}
        }
    }
}
