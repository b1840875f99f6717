/*
 * Shows a bottom sheet that asks the rider to confirm cancelling the auto-renewal of a ride pass,
 * which is passed in through the fragment arguments. onViewCreated reads the pass, fills the
 * description with its name and expiry date, and wires the cancel and close buttons. Tapping
 * cancel sends a removal request built from the session's payment account and the pass's
 * subscription uuid. The outcome goes to the hosting listener as a BottomSheetEnum plus a
 * BottomSheetMessage, and then the sheet closes. Because onDismiss also reports OnDismiss, each
 * closing path gives the listener two callbacks: the specific one first and OnDismiss after it.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetCancelRidepassRenewalBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RemoveRidePassSubscription
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class RidePassCancelRenewBottomSheet(
    listener: OnBottomSheetWithParcelizeListener? = null
) : Hilt_RidePassCancelRenewBottomSheet() {
    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetWithParcelizeListener }

    /**
     * Set in onCreateView, so any view work before that point would throw on this uninitialized
     * property.
     */
    private lateinit var mBinding: BottomSheetCancelRidepassRenewalBinding
    /**
     * Stays null when the arguments lack the pass; the description is then left as the layout's
     * text and the request carries a null subscription uuid.
     */
    private var ridePassItemModel: PassesItem? = null

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var res: ResourceManger

    private var mArgs: Bundle? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the custom bottom sheet theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomSheetCancelRidepassRenewalBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArgs = arguments
        init()
        setListener()
    }

    private fun init() {
        // Takes the background and text colour from ResourceManger's theme lookups rather than
        // from the layout.
        mBinding.btnCancelRenewal.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnCancelRenewal.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        arguments?.let {
            // API 33 and later use the type-safe getParcelable overload; older versions fall back
            // to the untyped one.
            ridePassItemModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BundleConstant.OBJ_CANCEL_RIDE_PASS_PLAN_RENEWAL, PassesItem::class.java)
            } else {
                it.getParcelable(BundleConstant.OBJ_CANCEL_RIDE_PASS_PLAN_RENEWAL)
            }
        }

        ridePassItemModel?.let {
            // expiresOn is in seconds
            val currentTime = (it.expiresOn ?: 0L) * 1000

            val date = DateExtension.getDate(currentTime, "dd MMM yyyy")
            "${String.format(getString(R.string.Cancel_Pass_Description), it.name, date)}".also { getString ->
                mBinding.txtCancelPassDescription.text = getString
            }
        }
    }

    private fun setListener() {
        mBinding.btnCancelRenewal.setOnClickListener {
            // Disabling the button blocks repeat taps from sending duplicate requests. With no
            // network it is enabled again right away so the rider can retry.
            mBinding.btnCancelRenewal.disableButton()
            if (Helpers.isNetworkAvailable(requireContext())) {
                val subscription = RemoveRidePassSubscription()
                subscription.payment_account_uuid = sessionManager.getPaymentAccountData()?.uuid.toString()
                subscription.subscription_uuid = ridePassItemModel?.subscriptionUUID
                removeRidePassSubscription(subscription)
            } else mBinding.btnCancelRenewal.enableButton()
        }
        mBinding.imgClose.setOnClickListener {
            val item = BottomSheetMessage()
            // This reports CloseClick first. The dismiss that follows then triggers onDismiss,
            // which sends OnDismiss as well.
            onItemClickListener.onBottomSheetDismiss(BottomSheetEnum.CloseClick, item)
            dismiss()
        }
    }

    private fun removeRidePassSubscription(subscription: RemoveRidePassSubscription) {
        remoteRepository.removeRidePassSubscription(subscription).safeCall {
            when (it) {
                is Result.Success -> {
                    // A Success counts as cancelled only when the body code equals RC_200. Any
                    // other code is reported as a generic failure.
                    if (it.data.code == AppConstant.RC_200) {
                        val data = BottomSheetMessage()
                        onItemClickListener.onBottomSheetDismiss(
                            BottomSheetEnum.OnRidePassRenewCancel,
                            data
                        )
                        dismiss()
                    }
                    else {
                        showBottomSheet(
                            getContext()?.getString(R.string.Failed_Title),
                            BundleAppConstant.Something_Went_Wrong,
                            true,
                            BottomSheetEnum.OnFail
                        )
                    }
                }

                is Result.Error -> showBottomSheet(
                    getContext()?.getString(R.string.Failed_Title),
                    it.throwable.localizedMessage,
                    true,
                    BottomSheetEnum.OnFail
                )

                is Result.Failure -> {
                    showBottomSheet(
                        getContext()?.getString(R.string.Failed_Title),
                        it.errorModel?.message.toString(),
                        true,
                        BottomSheetEnum.OnFail
                    )
                }

                else -> {}
            }
            // Runs after every result branch, including unmatched ones, so the button is never
            // left disabled once a response arrives.
            mBinding.btnCancelRenewal.enableButton()
        }
    }

    /**
     * Packs the failure details into a message flagged with isExtendRidePass, hands it to the
     * listener, and closes the sheet.
     */
    private fun showBottomSheet(
        resultTitle: String?,
        resultMessage: String?,
        isErrorStatus: Boolean,
        enumType: BottomSheetEnum
    ) {
        val itemSend = BottomSheetMessage()
        itemSend.title = resultTitle
        itemSend.message = resultMessage
        itemSend.isError = isErrorStatus
        itemSend.isExtendRidePass = true
        onItemClickListener.onBottomSheetDismiss(enumType, itemSend)
        dismiss()
    }

    /**
     * Runs for every way the dialog closes, including swipes and outside taps, so the listener
     * always receives OnDismiss last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val item = BottomSheetMessage()
        onItemClickListener.onBottomSheetDismiss(BottomSheetEnum.OnDismiss, item)
    }

    override fun dismiss() {
        // Clearing the set disposes any tracked subscriptions, so their results no longer reach
        // this sheet after it closes.
        compositeDisposable.clear()
        super.dismiss()
    }

    /**
     * A disposable added here stays tracked until dismiss clears the set.
     */
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }
}
