/*
 * Hosts the card payment SDK's PaymentForm for one of two flows: collecting and tokenising a new
 * card, or finishing 3-D Secure for a pending payment. The choice comes from the optional
 * next_action extra. New cards are sent to the view model to be stored, while 3-D Secure success
 * starts the view model's countdown, whose verification results come back through actionEvent.
 * Every outcome ends the activity with RESULT_OK or RESULT_CANCELED and a CHECKOUT_RESULT_DATA
 * string for the caller. init must run before any form or 3-D Secure callback, because it attaches
 * the listeners and sets the URLs those callbacks depend on.
 */
package com.meldalin.android.ui.main.menu.payment.checkout

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.checkout.android_sdk.PaymentForm
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityAddCheckoutPaymentBinding
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.response.NextAction
import com.meldalin.common.utility.DataStatus

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutPaymentActivity: Hilt_CheckoutPaymentActivity<ActivityAddCheckoutPaymentBinding, CheckoutPaymentViewModel>(), OnBottomSheetClickListener{

    override val layoutId: Int = R.layout.activity_add_checkout_payment

    /**
     * Read lazily on first use in init. It is null when the launcher sent no extra, which selects
     * the card-entry flow.
     */
    private val nextAction : NextAction? by lazy { intent?.getParcelableExtra("next_action") }

    /**
     * Assigned in init before handle3DS receives them as the success and failure targets of the
     * redirect.
     */
    private lateinit var checkoutSuccessUrl : String
    private lateinit var checkoutFailureUrl : String

    override fun init() {
        binding.PaymentProcessProgressBar.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP)
        )
        // Copied onto the view model before startCountDown can be reached from the 3-D Secure
        // listener.
        viewModel.nextAction = nextAction

        checkoutSuccessUrl = "https://payments.example/success.html"
        checkoutFailureUrl = "https://payments.example/failed.html"

        // With no payment account data or an empty publishable key, the form is left unconfigured
        // and no listener is attached.
        sessionManager.getPaymentAccountData()?.let { paymentAccountData ->
            if (paymentAccountData.publishableKey.isNullOrEmpty().not()) {
                val environment = Environment.LIVE
                binding.mPaymentForm
                    .setEnvironment(environment)
                    .setKey(paymentAccountData.publishableKey.toString())

                // A pending redirect link means the card still has to pass 3DS, so the form is skipped
                nextAction?.let {
                    if (it.redirectLink.isNullOrEmpty().not()){
                        binding.mPaymentForm
                            .set3DSListener(m3DSecureListener)
                            .handle3DS(it.redirectLink,checkoutSuccessUrl,checkoutFailureUrl)
                        // Returning here skips the card-entry setup, so in 3-D Secure mode
                        // mFormListener is never attached and only m3DSecureListener reports back.
                        return
                    }
                }
                val params = android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
                // LayoutParams margins are in raw pixels, not dp, so the spacing varies with
                // screen density.
                params.setMargins(20, 30, 20, 0)
                binding.mPaymentForm
                    .setFormListener(mFormListener)
                    .setPayButtonText(getString(R.string.Save_Title))
                    .setPayButtonLayout(params)
                    .includeBilling(false)
            }
        }
    }


    /**
     * Turns each view model event into UI changes and an activity result. The store events end the
     * card-entry flow and the verify events end the 3-D Secure flow.
     */
    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is CheckoutPaymentViewContract.OnBackEvent -> {
                    finish()
                }
                is CheckoutPaymentViewContract.StoreCKOCardRequestOnSuccess -> {
                    // Hides the progress bar that onFormSubmit showed, as each store outcome does.
                    binding.progressBar.gone()
                    binding.mPaymentForm.clearForm()
                    val intent = Intent()
                    intent.putExtra("CHECKOUT_RESULT_DATA", "Card Added")
                    setResult(RESULT_OK, intent)
                    finish()
                }
                is CheckoutPaymentViewContract.StoreCKOCardRequestOnError -> {
                    binding.progressBar.gone()
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        it.throwable.message.toString(),
                        "Add_Checkout_Payment"
                    )
                }
                is CheckoutPaymentViewContract.StoreCKOCardRequestOnFailure -> {
                    binding.progressBar.gone()
                    binding.mPaymentForm.clearForm()
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        getString(R.string.Error_Payment),
                        "Add_Checkout_Payment"
                    )
                }
                is CheckoutPaymentViewContract.VerifyPaymentSuccess -> {
                    // A response that is not yet verified is ignored unless isLastVerifyPayment is
                    // set, so polling continues until verification succeeds or the last attempt is
                    // spent.
                    if (it.response.data?.is_verified == true){
                        viewModel.stopCountDown()
                        val intent = Intent()
                        intent.putExtra("CHECKOUT_RESULT_DATA", getString(R.string.Success_Payment))
                        setResult(RESULT_OK, intent)
                        finish()
                    }else if (viewModel.isLastVerifyPayment){
                        viewModel.stopCountDown()
                        intent.putExtra("CHECKOUT_RESULT_DATA", getString(R.string.Error_Payment))
                        setResult(RESULT_CANCELED, intent)
                        finish()
                    }
                }
                is CheckoutPaymentViewContract.VerifyPaymentOnError -> {
                    // Errors before the last attempt are ignored in the same way, letting the
                    // countdown retry.
                    if (viewModel.isLastVerifyPayment){
                        viewModel.stopCountDown()
                        intent.putExtra("CHECKOUT_RESULT_DATA", getString(R.string.Error_Payment))
                        setResult(RESULT_CANCELED, intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Pairs the session's payment account uuid with the SDK card token and hands the request to
     * the view model. The result arrives later as a StoreCKOCard event.
     */
    private fun saveCheckoutCard(response: CardTokenisationResponse) {
        val storeCKOCards = StoreCKOCards()
        storeCKOCards.payment = StoreCKOCards.CKOPaymentType(sessionManager.getPaymentAccountData()?.uuid.toString(),response.token)
        viewModel.storeCKOCards(storeCKOCards)
    }

    /**
     * The SDK calls onFormSubmit first, then onTokenGenerated on success or onError or
     * onNetworkError on failure. Both failure paths hide the progress bar again.
     */
    private val mFormListener = object : PaymentForm.PaymentFormCallback {
        override fun onFormSubmit() {
            binding.progressBar.visible()
        }

        override fun onTokenGenerated(response: CardTokenisationResponse) {
            saveCheckoutCard(response)
        }

        override fun onError(response: CardTokenisationFail) {
            binding.progressBar.gone()
            showSuccessFailedDialog(DataStatus.ERROR.toString(), response.errorType, "Add_Checkout_Payment")
        }

        override fun onNetworkError(error: NetworkError) {
            binding.progressBar.gone()
            showSuccessFailedDialog(
                DataStatus.ERROR.toString(),
                error.message.toString(),
                "Add_Checkout_Payment"
            )
        }

        // Leaving the form cancels the whole flow, and the countdown is stopped in case it is
        // running.
        override fun onBackPressed() {
            binding.mPaymentForm.clearForm()
            viewModel.stopCountDown()
            intent.putExtra("CHECKOUT_RESULT_DATA", getString(R.string.Error_Payment))
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * On success, the processing overlay is shown and the view model's countdown starts
     * verification, whose results come back as VerifyPayment events. On failure, the activity
     * finishes as cancelled.
     */
    private val m3DSecureListener = object : PaymentForm.On3DSFinished{
        override fun onSuccess(token: String) {
            binding.layoutPaymentProcess.visible()
            viewModel.startCountDown()
        }

        override fun onError(errorMessage: String) {
            finishActivity()
        }
    }



    /**
     * The dialog's title and type are picked by matching title against the DataStatus names. Any
     * other title leaves them unset and adds only the message. The apiCallType is stored only on
     * the success branch.
     */
    private fun showSuccessFailedDialog(title : String, message: String, apiCallType: String = "") {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.Show_Indicator, false)
        when {
            title == DataStatus.SUCCESS.name -> {
                bundle.putString(BundleConstant.Title, getString(R.string.Success_Payment))
                bundle.putString(BundleConstant.API_Call, apiCallType)
            }
            title == DataStatus.ERROR.name || title == DataStatus.EXCEPTION.name -> {
                bundle.putString(BundleConstant.Title, getString(R.string.Failed_Title))
                bundle.putString(BundleConstant.Type, "Cancel")
            }
        }
        bundle.putString(BundleConstant.Message, message)
        val successPrivateFragment = SuccessBottomSheetDialog(this)
        successPrivateFragment.arguments = bundle
        successPrivateFragment.show(supportFragmentManager, successPrivateFragment.tag)
    }

    // Bottom sheet clicks need no handling here
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.OnDismiss -> {
            }
            else -> {
            }
        }
    }

    /**
     * Shared by the 3-D Secure error and the alert's YES button. It stops the countdown before
     * reporting the cancelled result and finishing.
     */
    private fun finishActivity(){
        viewModel.stopCountDown()
        val intent = Intent()
        intent.putExtra("CHECKOUT_RESULT_DATA", getString(R.string.Error_Payment))
        setResult(RESULT_CANCELED, intent)
        finish()
    }


    /**
     * Back presses never close the screen directly. The user has to confirm cancellation in
     * showAlert.
     */
    override fun onBackPressed() {
        showAlert()
    }

    private fun showAlert(){
        val dialog: AlertDialog?
        val builder =
            com.google.android.material.dialog.MaterialAlertDialogBuilder(
                this,
                R.style.RoundedCornersDialog
            )

        builder.setTitle("Alert!")
        builder.setMessage("Are you sure you want to cancel this transaction?")
        builder.setPositiveButton("YES") { pDialog, _ ->
            finishActivity()
        }
        builder.setNeutralButton("NO", null)

        dialog = builder.create()
        // With cancelling and outside touches disabled, the dialog closes only through YES, which
        // finishes the activity, or NO, whose null listener just dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }



}
