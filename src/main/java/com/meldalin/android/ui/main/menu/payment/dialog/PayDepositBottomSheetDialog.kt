/*
 * Bottom sheet that shows the deposit the payment account requires and pays it with the stored
 * card. onViewCreated fills the amount, the message and the card label, and the pay button calls
 * payDeposit. payDeposit refuses when no card id is stored; otherwise it posts a
 * WalletAddMoneyReqModel for the deposit amount and reports the outcome to onItemClickListener.
 * When the answer carries a nextAction, the sheet stays open until on3DSecureSuccess or
 * on3DSecureFailure is called. Every other outcome closes the sheet, and each dismissal reports
 * OnDismiss.
 */
package com.meldalin.android.ui.main.menu.payment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetAddDepositBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.PaymentType
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Pays the deposit the fleet asks for with the rider's chosen card
 */
@AndroidEntryPoint
class PayDepositBottomSheetDialog(listener: OnBottomSheetClickListener? = null) :
    Hilt_PayDepositBottomSheetDialog() {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var mBinding: BottomSheetAddDepositBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetAddDepositBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnPay.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnPay.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        val account = sessionManager.getPaymentAccountData()
        // For example, depositRequired 20.0 and currencyCode EUR give "20.0 EUR"; with no account
        // data it reads "0.0 ".
        mBinding.txtDepositAmount.text = "${account?.depositRequired ?: 0.0} ${account?.currencyCode ?: ""}"
        // The amount text just set is passed as the format argument of Deposit_Message.
        mBinding.txtDepositMessage.text = getString(R.string.Deposit_Message, mBinding.txtDepositAmount.text)
        val paymentMethod = sessionManager.getPaymentMethod()
        mBinding.txtAddPaymentMethod.text = paymentMethod?.last4?.let { "**** $it" }
            ?: getString(R.string.Add_Payment_Method)

        mBinding.imgClose.setOnClickListener { dismiss() }
        mBinding.btnPay.setOnClickListener { payDeposit() }
    }

    private fun payDeposit() {
        val account = sessionManager.getPaymentAccountData()
        val paymentMethod = sessionManager.getPaymentMethod()
        // isNullOrEmpty covers both no stored method and a method with an empty id. OnFail is
        // reported with the Add Payment Method text, and the dismiss that follows also reports
        // OnDismiss.
        if (paymentMethod?.id.isNullOrEmpty()) {
            onItemClickListener.onBottomSheetClick(
                BottomSheetEnum.OnFail,
                BottomSheetMessage(message = getString(R.string.Add_Payment_Method), isError = true)
            )
            dismiss()
            return
        }
        // This stops a second tap from starting a second payment while the first is pending.
        mBinding.btnPay.isEnabled = false
        val request = WalletAddMoneyReqModel().apply {
            // With no account data the amount is 0.0 and account_uuid is null.
            amount = account?.depositRequired ?: 0.0
            payment = PaymentType(
                account_uuid = account?.uuid,
                method_type = PaymentMethodType.Card.type,
                source_id = paymentMethod?.id
            )
        }
        collect(
            remoteRepository.walletAddDeposit(request)
                .observeOn(AndroidSchedulers.mainThread())
                .safeCall { result ->
                    mBinding.btnPay.isEnabled = !(result is Result.Success && result.data.data?.nextAction != null)
                    when (result) {
                        is Result.Success -> {
                            // A nextAction means the payment needs another step before it is done,
                            // so the host gets PaymentConfirmation with the full response.
                            if (result.data.data?.nextAction != null) {
                                // stays open: the next action's outcome comes back through on3DSecureSuccess/on3DSecureFailure
                                onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentConfirmation, result.data)
                            } else {
                                // The host receives three events in order: PaymentSuccess with the
                                // data, OnDepositPaymentSuccess, and then OnDismiss through
                                // dismiss.
                                onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentSuccess, result.data)
                                onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDepositPaymentSuccess)
                                dismiss()
                            }
                        }
                        is Result.Failure -> {
                            // The server's error message may be null; it is passed on as it is.
                            onItemClickListener.onBottomSheetClick(
                                BottomSheetEnum.OnFail,
                                BottomSheetMessage(message = result.errorModel?.message, isError = true)
                            )
                            dismiss()
                        }
                        is Result.Error -> {
                            // A transport or parsing error reports the throwable's message, which
                            // may be null.
                            onItemClickListener.onBottomSheetClick(
                                BottomSheetEnum.OnFail,
                                BottomSheetMessage(message = result.throwable.message, isError = true)
                            )
                            dismiss()
                        }
                    }
                }
        )
    }

    // the card's 3-D Secure check passed: the deposit is paid
    fun on3DSecureSuccess() {
        // PaymentSuccess is not reported on this path, only OnDepositPaymentSuccess, followed by
        // OnDismiss from dismiss.
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDepositPaymentSuccess)
        dismiss()
    }

    // the card's 3-D Secure check failed: the deposit is not paid
    fun on3DSecureFailure(message: String, paymentId: String) {
        mBinding.btnPay.isEnabled = true
        onItemClickListener.onBottomSheetClick(
            BottomSheetEnum.OnFail,
            BottomSheetMessage(message = message, isError = true)
        )
        dismiss()
    }

    /**
     * This runs for every dismissal, so OnDismiss follows each success, failure and refusal
     * reported above.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDismiss)
    }
}
