/*
 * Bottom sheet that shows the promo passed in its arguments and lets the rider buy it.
 * onViewCreated reads the promo, the session's payment account and stored card, and fills the
 * texts. The two payment buttons set methodType, which starts as the wallet, and the purchase
 * button calls purchase. purchase either sends the rider to add a card or posts a
 * PurchasePromoReqModel, then reports the outcome to onItemClickListener as PaymentSuccess or
 * OnFail. Each dismissal reports OnDismiss, and the pending request is cleared when the view is
 * destroyed.
 */
package com.meldalin.android.bottomsheetdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomPromoBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.Payment
import com.meldalin.common.repository.request.PurchasePromoReqModel
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A promo on offer: its price and terms; the rider buys it from the wallet or with the selected card
 */
@AndroidEntryPoint
class PromoBottomSheetListener(listener: OnBottomSheetClickListener? = null) :
    Hilt_PromoBottomSheetListener() {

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

    private lateinit var mBinding: BottomPromoBinding
    private val compositeDisposable = CompositeDisposable()
    /**
     * If the argument is missing, promo stays null: the texts are empty, the price reads 0.0 and
     * the request carries null promo fields.
     */
    private var promo: PurchasedPromosItem? = null
    /**
     * Only the two payment buttons change this; purchase reads it to choose the method type and
     * whether a source_id is sent.
     */
    private var methodType = PaymentMethodType.Wallet.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomPromoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promo = arguments?.getParcelable(BundleConstant.OBJ_PROMO_LIST)
        mBinding.bean = promo
        mBinding.txtTitle.text = promo?.name
        mBinding.txtDescription.text = promo?.description
        // With promoPrice 4.5 and currencyCode EUR the text reads "4.5 EUR"; with neither, it
        // reads "0.0 " with a trailing space.
        mBinding.txtPrice.text = "${promo?.promoPrice ?: 0.0} ${sessionManager.getPaymentAccountData()?.currencyCode ?: ""}"
        val paymentMethod = sessionManager.getPaymentMethod()
        // The card row is shown only when the session holds a payment method.
        mBinding.isCardVisible = paymentMethod != null
        // A stored card ending in 1234 shows as "**** 1234".
        mBinding.txtAddPaymentMethod.text = paymentMethod?.last4?.let { "**** $it" } ?: getString(R.string.Add_Payment_Method)
        // the wallet pays unless the rider picks the card
        val account = sessionManager.getPaymentAccountData()
        mBinding.btnWalletAmount.setButtonText("${account?.walletBalance ?: 0.0} ${account?.currencyCode ?: ""}")
        mBinding.btnWalletAmount.onClickListener { methodType = PaymentMethodType.Wallet.type }
        // This copies the label just set, so the card button shows either the masked number or the
        // Add Payment Method text.
        mBinding.btnPaymentMethodCard.setButtonText(mBinding.txtAddPaymentMethod.text.toString())
        mBinding.btnPaymentMethodCard.onClickListener { methodType = PaymentMethodType.Card.type }
        mBinding.btnPurchase.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnPurchase.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.imgClose.setOnClickListener { dismiss() }
        mBinding.btnPurchase.setOnClickListener { purchase() }
    }

    private fun purchase() {
        val paymentMethod = sessionManager.getPaymentMethod()
        // If the card is chosen but none is stored, no request is sent: the host is asked to open
        // the payment dialog, and the dismiss that follows also reports OnDismiss.
        if (methodType == PaymentMethodType.Card.type && paymentMethod == null) {
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.OpenPaymentDialog)
            dismiss()
            return
        }
        // This stops a second tap from sending a second purchase while the first is pending; the
        // result handler turns it back on for every outcome.
        mBinding.btnPurchase.isEnabled = false
        // The subscription is kept so that onDestroyView can dispose it if the view goes away
        // before the answer arrives.
        compositeDisposable.add(
            remoteRepository.purchasePromo(
                PurchasePromoReqModel(
                    promo_uuid = promo?.uuid,
                    promo_code = promo?.promoCode,
                    payment = Payment(
                        account_uuid = sessionManager.getPaymentAccountData()?.uuid,
                        method_type = methodType,
                        source_id = if (methodType == PaymentMethodType.Card.type) paymentMethod?.id else null
                    )
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .safeCall { result ->
                    mBinding.btnPurchase.isEnabled = true
                    // On Failure or Error the sheet stays open with the button re-enabled, so the
                    // rider can try again.
                    when (result) {
                        is Result.Success -> {
                            // The host receives PaymentSuccess with the response data first;
                            // dismiss then triggers OnDismiss.
                            onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentSuccess, result.data)
                            dismiss()
                        }
                        is Result.Failure -> onItemClickListener.onBottomSheetClick(
                            BottomSheetEnum.OnFail, BottomSheetMessage(message = result.errorModel?.message, isError = true)
                        )
                        is Result.Error -> onItemClickListener.onBottomSheetClick(
                            BottomSheetEnum.OnFail, BottomSheetMessage(message = result.throwable.message, isError = true)
                        )
                    }
                }
        )
    }

    /**
     * This runs for every dismissal, including after a successful purchase and after the add-card
     * redirect, so the host sees OnDismiss after those events.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDismiss)
    }

    override fun onDestroyView() {
        // clear disposes the pending purchase, so its callback cannot touch mBinding after the
        // view is gone, and the container stays usable.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
