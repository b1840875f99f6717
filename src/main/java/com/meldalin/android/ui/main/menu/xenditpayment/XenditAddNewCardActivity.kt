/*
 * Collects the details of a new Xendit card, checks the four input fields and passes them to the
 * view model, which forwards them to PaymentManager. The outcome comes back as a
 * XenditPaymentEvent through the view model's observer. A REQUIRES_ACTION status with a web action
 * opens XenditWebviewActivity for verification. An ACTIVE status shows a success sheet, and errors
 * show a failure sheet. The webview result and the bottom-sheet clicks both end by finishing the
 * activity, and the success path needs the result launcher that init registers.
 */
package com.meldalin.android.ui.main.menu.xenditpayment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.R.drawable
import com.meldalin.android.R.string
import com.meldalin.android.databinding.ActivityXenditAddNewCardBinding
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebviewActivity
import com.meldalin.android.utility.CardNumberMask
import com.meldalin.android.utility.DateMask
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnCardNumberSet
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.manager.XenditPaymentEvent
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.model.response.XenditPaymentConfirmationCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class XenditAddNewCardActivity :
    Hilt_XenditAddNewCardActivity<ActivityXenditAddNewCardBinding, XenditAddNewCardViewModel>(),
    OnBottomSheetClickListener, OnCardNumberSet {

    override val layoutId: Int
        get() = R.layout.activity_xendit_add_new_card

    /**
     * Set by the Luhn check whenever a card number arrives through onCardNumber; the save path
     * validates through the input views instead.
     */
    private var isCardNumberValid = false
    /**
     * Assigned in init and launched only when a save response asks for web verification.
     */
    private lateinit var launchXenditVerificationActivityResult: ActivityResultLauncher<Intent>

    override fun init() {
        var sessionModel = sessionManager.riderData
        binding.txtInputCardHolder.setText("${sessionModel?.fullName}")
        binding.btnSaveCard.background = res.getThemeDrawable(drawable.button_bg)
        binding.btnSaveCard.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        setListener()

        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // registration belongs in init rather than at the moment the webview is opened.
        launchXenditVerificationActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    // The webview reports completion through this boolean extra; null data or a
                    // missing extra counts as false and shows the failure sheet.
                    if (data?.getBooleanExtra(
                            "XENDIT_FINISH_WITH_STATUS",
                            false
                        ) == true
                    ) {
                        finishActivity()
                    } else {
                        showBottomSheet(
                            getString(string.Failed_Title),
                            getString(string.Error_Add_Card),
                            ErrorTypeForBottomSheet.OnXenditAddCardError.errorType,
                            "XenditAddCardError"
                        )
                    }
                }
            }

    }

    override fun observeEvents() {
        getViewModel().actionEvent.observe(this) {
            when (it) {
                is XenditAddNewCardViewContract.OnBackEvent -> {
                    finishActivity()
                }
                is XenditAddNewCardViewContract.OnSaveEvent -> {
                    // The button is disabled and loading is shown before validation, so repeated
                    // taps cannot start a second request; both are undone here only when
                    // validation fails.
                    binding.btnSaveCard.disableButton()
                    getViewModel().isLoading.set(true)
                    if (validateCreditCard()) {
                        getViewModel().saveXenditCard(
                            binding.txtInputCardNumber.getText(),
                            binding.txtInputCardHolder.getText(),
                            binding.txtInputExpiryDate.getText(),
                            binding.txtInputCVV.getText()
                        )
                        Helpers.hideKeyboard(binding.txtInputCVV, this)
                    } else {
                        binding.btnSaveCard.enableButton()
                        getViewModel().isLoading.set(false)
                    }
                }
            }
        }

        // The observer is nullable, so when PaymentManager returns null, no save result is handled
        // at all.
        getViewModel().saveXenditCardObserver()?.observe(this) {
            when (it) {
                is XenditPaymentEvent.AddCardSuccess -> {
                    // Only the first action is examined, and it must be of WEB type with a
                    // non-empty URL; anything else is logged to Bugfender and treated as a failed
                    // card.
                    if (it.xenditPaymentResponse.status == XenditPaymentConfirmationCode.REQUIRES_ACTION.status) {
                        if (it.xenditPaymentResponse.actions?.firstOrNull()?.urlType == XenditPaymentConfirmationCode.WEB.status && !(it.xenditPaymentResponse.actions?.firstOrNull()?.url.isNullOrEmpty())) {
                            // The title and URL travel inside a nested Bundle stored under the
                            // OBJ_URL extra, so the webview has to read that extra as a Bundle,
                            // not as a string.
                            val bundle = Bundle()
                            bundle.putString(BundleConstant.OBJ_TITLE, "Add a new card")
                            bundle.putString(BundleConstant.OBJ_URL, it.xenditPaymentResponse.actions?.firstOrNull()?.url)
                            var intent: Intent =
                                Intent(this@XenditAddNewCardActivity, XenditWebviewActivity::class.java)
                            intent.putExtra(BundleConstant.OBJ_URL, bundle)
                            launchXenditVerificationActivityResult.launch(intent)
                        } else {
                            Bugfender.d("Xendit Payment", "Failed: " + getString(string.Error_Add_Card))
                            showBottomSheet(
                                getString(string.Failed_Title),
                                getString(string.Error_Add_Card),
                                ErrorTypeForBottomSheet.OnXenditAddCardError.errorType,
                                "XenditAddCardError"
                            )
                        }
                    } else if (it.xenditPaymentResponse.status == "ACTIVE") {
                        // An ACTIVE card needs no verification, so the success sheet is shown with
                        // an empty message; any status other than these two shows nothing.
                        showBottomSheet(
                            getString(string.Success_Title),
                            "",
                            ErrorTypeForBottomSheet.OnXenditAddCardSuccess.errorType,
                            "XenditAddCard"
                        )
                    }
                }
                is XenditPaymentEvent.AddCardError -> {
                    // The message "Error_Add_Card" is replaced by the localized string, and any
                    // other message is shown as it is; a null message appears as the text "null"
                    // through the string template.
                    showBottomSheet(
                        getString(string.Failed_Title),
                        if (it.message == "Error_Add_Card") getString(string.Error_Add_Card) else "${it.message}",
                        ErrorTypeForBottomSheet.OnXenditAddCardError.errorType,
                        "XenditAddCardError"
                    )
                }
                is XenditPaymentEvent.AddCardFailure -> {
                    showBottomSheet(
                        getString(string.Failed_Title),
                        "${it.message}",
                        ErrorTypeForBottomSheet.OnXenditAddCardError.errorType,
                        "XenditAddCardError"
                    )
                }
            }
        }
    }

    private fun setListener() {
        // getChildEditText may return null, and then no hint or watcher is attached to that field.
        val expDate = binding.txtInputExpiryDate.getChildEditText()
        // The hint shows the expected layout, while the DateMask watcher is left to handle the
        // text as it is typed.
        expDate?.hint = "MM/YYYY"
        expDate?.addTextChangedListener(DateMask())

        val cardNumber = binding.txtInputCardNumber.getChildEditText()
        cardNumber?.addTextChangedListener(CardNumberMask.CreditCardNumberFormattingTextWatcher())
    }

    private fun validateCreditCard(): Boolean {
        // && short-circuits, so the fields are checked in this order and checking stops at the
        // first one whose validate() returns false.
        return binding.txtInputCardNumber.validate() && binding.txtInputCardHolder.validate() && binding.txtInputExpiryDate.validate() && binding.txtInputCVV.validate()
    }

    /**
     * Every outcome message in this screen goes through this sheet; it is not cancelable, so back
     * presses and outside taps do not dismiss it.
     */
    private fun showBottomSheet(title: String, message: String, type: String? = null, apiCall: String? = null) {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.Show_Indicator, false)
        bundle.putString(BundleConstant.Title, title)
        bundle.putString(BundleConstant.Type, type)
        bundle.putString(BundleConstant.Message, message)
        bundle.putString(BundleConstant.API_Call, apiCall)
        val successBottomSheetDialog =
            SuccessBottomSheetDialog(this@XenditAddNewCardActivity)
        successBottomSheetDialog.isCancelable = false
        successBottomSheetDialog.arguments = bundle
        successBottomSheetDialog.show(
            supportFragmentManager,
            "SuccessBottomSheetDialog"
        )
    }

    /**
     * Both add-card choices, error and success, finish the activity; any other item is ignored.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.OnXenditAddCardError, BottomSheetEnum.OnXenditAddCardSuceess -> {
                finishActivity()
            }
            else -> {}
        }
    }

    /**
     * Back goes through finishActivity, like every other exit in this screen.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Walks from the rightmost digit and doubles every second digit. Spaces are stripped first,
     * but any other non-digit makes toInt throw NumberFormatException.
     */
    private fun isValidCreditCardNumber(creditCardNumber: String): Boolean { // using Luhn algorithm
        if (creditCardNumber.isEmpty()) {
            return false
        }
        val leaveCardNo = creditCardNumber.replace(" ", "")
        var sum = 0
        var alternate = false
        for (i in leaveCardNo.length - 1 downTo 0) {
            var n = leaveCardNo.substring(i, i + 1).toInt()
            if (alternate) {
                n *= 2
                if (n > 9) {
                    // Sums the two digits of a doubled value: 7 doubles to 14, and 14 % 10 + 1
                    // gives 5, the same as 1 + 4.
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        // Trace for "18": 8 adds 8, then 1 is doubled to 2, the sum is 10 and 10 % 10 is 0, so the
        // number passes.
        return sum % 10 == 0
    }

    /**
     * A null card number becomes the text "null" through toString, which is not empty and so
     * reaches the digit loop.
     */
    override fun onCardNumber(cardNumber: String?) {
        isCardNumberValid = isValidCreditCardNumber(cardNumber.toString())
    }
}
