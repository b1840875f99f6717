/*
 * Shows a ride request as a bottom sheet before the ride starts: vehicle, battery, range and
 * pricing, the payment row, a pass or promo picker and a set of action buttons. onViewCreated
 * reads the ride request from the arguments, fills the views, resolves the payment method,
 * subscribes to Google Pay selection events and picks the buttons from whether a ride is already
 * running. The host activity, captured as OnBottomSheetClickListener, moves the flow on by calling
 * the public update methods and the 3D Secure callbacks, and gets RideStart, PaymentConfirmation,
 * RideTakeTest, RideContinue, PaymentOptionClick and OnDismiss back. Pressing Ride builds a
 * check-payment request from the selected pass or promo and the current payment method, sometimes
 * after a CVV sheet or a Google Pay step, and sends it through RemoteRepository.
 * rideRequestDetails, selectedPromo, paymentMethodId and rideCheckPaymentResponse carry state
 * between these steps.
 */
package com.meldalin.android.bottomsheetdialog

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.extenstion.addPaymentMethodHidden
import com.meldalin.android.extenstion.isBatterySupported
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.extenstion.setVehicleIcon
import com.meldalin.android.extenstion.showRangeAndFees
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.scanride.PromoSelectionBottomSheet
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.utility.paymentMethodTypeIcon
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.calculateTaxes
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.setDebouncedOnClickListener
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.model.response.ParkingOptionsEnum
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideCheckPayment
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.PurchasedPass
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.repository.response.RideCheckPaymentData
import com.meldalin.common.repository.response.RideCheckPaymentResponse
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.utility.PaymentGatewayType
import com.meldalin.common.utility.Result
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

/**
 * Also implements both child-sheet listener interfaces, so the promo picker, the CVV sheet and the
 * result sheet report back here, through onBottomSheetDismiss and onBottomSheetClick.
 */
@AndroidEntryPoint
class TopUpBottomSheetDialogFragment : Hilt_TopUpBottomSheetDialogFragment(), OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {

    /**
     * Overwritten in onCreateView with the host activity cast to the listener type. If the
     * activity does not implement it, the value is null and every event sent to the host is
     * skipped without error.
     */
    var onItemClickListener: OnBottomSheetClickListener? = null

    /**
     * Assigned in onCreateView; checkPaymentMethod and the public update methods touch views
     * through it, so calling them before the view exists throws for an uninitialized lateinit.
     */
    private lateinit var mBinding: BottomSheetTopupBinding

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var rideManager: RideManager

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Both launchers are registered in onViewCreated; the add-card one rechecks the payment method
     * only on RESULT_OK, the wallet one rechecks after any result.
     */
    private lateinit var launchAddCardActivityResult: ActivityResultLauncher<Intent>
    private lateinit var launchWalletActivityResult: ActivityResultLauncher<Intent>

    /**
     * Built once in createBatteryRangeToolTip and reused for every tap on the battery alert icon.
     */
    private var balloonToolTip: Balloon? = null

    /**
     * Mixed list of PurchasedPass and PurchasedPromosItem: the pass first, then unused promos,
     * then one appended "ride without" entry. It is sent whole to PromoSelectionBottomSheet
     * through putSerializable.
     */
    private var purchasePromoAndPass: ArrayList<Any> = arrayListOf()
    /**
     * Starts as a bare Any(), which matches neither branch in rideCheckPayment, so no pass or
     * promo uuid is sent until setPromoAndRidePassDetails or the picker sets a real item. An item
     * with a null or empty uuid also adds nothing.
     */
    private var selectedPromo: Any = Any()
    private var rideRequestDetails: RideRequestResponseModel? = null
    /**
     * Kept from onSuccess so on3DSecureSuccess can hand the same data to the host after the 3D
     * Secure step.
     */
    private var rideCheckPaymentResponse: RideCheckPaymentResponse? = null

    /**
     * Set by setPaymentCardDetails to the saved method's id, or to PaymentMethodType.Wallet.type
     * when none is saved. The Ride click and rideCheckPayment compare it with the literal ids
     * "Google Pay", "Bancontact", "iDeal Payment" and "wallet".
     */
    private var paymentMethodId: String? = null
    /**
     * Filled from the Google Pay bus events and sent as source_id when paymentMethodId is "Google
     * Pay".
     */
    private var gPayPaymentMethodId: String? = null

    /**
     * Holds the RxBus subscription added through collect(); onDismiss disposes it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set here, before the dialog is created, for the sheet to pick it up.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A safe cast, so a host without the interface gives null instead of throwing.
        onItemClickListener = (activity as? OnBottomSheetClickListener)
        mBinding = BottomSheetTopupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four action buttons get the same theme background and title colour from
        // ResourceManger.
        mBinding.btnContinue.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnContinue.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        mBinding.btnTopUp.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnTopUp.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        mBinding.btnTakeTest.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnTakeTest.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        mBinding.btnRide.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnRide.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        mBinding.txtAddPaymentMethod.setTextColor(res.getThemeColor(R.color.firstColor))
        // Built before the arguments are read; it needs only the context and the alert icon, which
        // both exist by now.
        createBatteryRangeToolTip()

        // A successful return from PaymentActivity may have added a card, so the payment row is
        // rebuilt.
        launchAddCardActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPaymentMethod()
            }
        }

        // The wallet screen may change the balance whatever it returns, so the row is rebuilt
        // without checking the result code.
        launchWalletActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkPaymentMethod()
        }

        TextViewCompat.setCompoundDrawableTintList(mBinding.txtAddPaymentMethod, ColorStateList.valueOf(res.getThemeColor(R.color.firstColor)))

        mBinding.includePaymentButton.imgWallet.setImageDrawable(res.getThemeDrawable(R.drawable.ic_wallet))

        // Without arguments rideRequestDetails stays null, none of these views are filled, and
        // later reads of the ride fall through their safe calls.
        arguments?.let { bundle ->
            rideRequestDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, RideRequestResponseModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)
            }

            mBinding.txtVehicleName.text = rideRequestDetails?.ride?.vehicle?.qrCode.toString()

            mBinding.imgBattery.setImageDrawable(Helpers.getBatteryImage(rideRequestDetails?.ride?.vehicle?.battery, requireActivity()))

            val ride = rideRequestDetails?.ride
            // The fee lambda gives the fee with taxes from the ride, or 0.0 without a ride. The
            // battery-supported flag is false when there is no vehicle.
            showRangeAndFees(requireActivity(), sessionManager, ride?.vehicle?.range, ride?.vehicle?.batteryWithPercentage,
                ride?.vehicle?.let { isBatterySupported(it) } == true, ride?.billingPlan, { fee -> ride?.calculateTaxes(fee) ?: 0.0 },
                mBinding.llBattery, mBinding.txtBatteryRange, mBinding.imgBatteryAlert, mBinding.txtFreeMin, mBinding.txtAmountPerMin,
                mBinding.txtFeatures1, mBinding.txtFeatures2, mBinding.llRidePricing)

            setVehicleIcon(mBinding.imgVehicleIcon, rideRequestDetails?.ride?.vehicle?.vehicleType)

            // Parking details show only when a billing plan exists and its title is not empty;
            // both other cases clear the flag.
            rideRequestDetails?.ride?.billingPlan?.let {
                if (!it.title.isNullOrEmpty()) {
                    mBinding.txtPriceDetails.text = it.title.toString()
                    mBinding.isParkingDetails = true
                } else {
                    mBinding.isParkingDetails = false
                }
            } ?: run {
                mBinding.isParkingDetails = false
            }
        }

        // Order: the payment row and paymentMethodId are resolved first, then the bus subscription
        // and click listeners that read paymentMethodId.
        checkPaymentMethod()

        listenSelectedPaymentMethod()

        setListener()

        // While a ride is running the sheet only offers Ride: the promo section, the add-method
        // link and the payment row are hidden or disabled, and every other button is hidden.
        if (rideManager.checkIsAnyRideRunning()) {
            gone(mBinding.sdllPurchasedPromo)
            gone(mBinding.sdTxtAddPaymentMethod)
            disable(mBinding.includePaymentButton.layoutPaymentButton)

            mBinding.isDrinkDriveTestRequired = false
            mBinding.isParkingRequired = false

            gone(mBinding.btnTakeTest)
            gone(mBinding.btnContinue)
            gone(mBinding.btnTopUp)

            visible(mBinding.btnRide)
            mBinding.btnRide.enableButton()

            mBinding.includePaymentButton.isRideRunning = true
        } else {
            mBinding.includePaymentButton.isRideRunning = false
            // a pre-ride consent comes first: its notice and Continue stand until it is given
            if (rideRequestDetails?.ride?.configurations?.preRideSafety != null) {
                // When no pre-ride safety is configured, this branch changes no button visibility;
                // the buttons stay as the layout sets them until the host calls an update method.
                mBinding.isDrinkDriveTestRequired = true
                gone(mBinding.btnRide)
                mBinding.btnRide.disableButton()
                visible(mBinding.btnContinue)
            }
        }

        // Passes and promos are offered only before a ride; a running ride keeps the section
        // hidden as set above.
        if (!rideManager.checkIsAnyRideRunning()) {
            val promoList: List<PurchasedPromosItem>? = rideRequestDetails?.ride?.purchasedPromos

            // Only the first purchased pass is offered.
            val ridePass = rideRequestDetails?.ride?.purchasedPass?.firstOrNull()

            setPromoAndRidePassDetails(promoList, ridePass)
        }
    }

    /**
     * Rebuilds the picker list and preselects its first entry. The section is hidden only when the
     * promo list has size 0 and there is no pass; a null list with no pass, or promos that are all
     * used, leave it visible with nothing selected, because the list ends up empty and the method
     * returns early. Example: pass P plus promos A (isUsed 0) and B (isUsed 1) gives [P, A], then
     * both kinds are present, so a "ride without pass and promos" item is appended and P is
     * selected.
     */
    private fun setPromoAndRidePassDetails(purchasedPromoList: List<PurchasedPromosItem>?, purchasedPass: PurchasedPass?) {
        // Cleared first so a repeat call does not stack entries.
        purchasePromoAndPass.clear()
        if ((purchasedPromoList?.size == 0) && (purchasedPass == null)) {
            gone(mBinding.sdllPurchasedPromo)
        } else {
            visible(mBinding.sdllPurchasedPromo)

            purchasedPass?.let {
                // The pass goes in before any promo, which is why index 0 is the pass whenever one
                // exists.
                purchasePromoAndPass.add(it)
            }

            purchasedPromoList?.let { list ->
                list.forEach { item ->
                    if (item.isUsed == 0) {
                        purchasePromoAndPass.add(item)
                    }
                }
            }

            if (purchasePromoAndPass.size > 0) {
                val purchasedPassObj = purchasePromoAndPass.find { it is PurchasedPass }
                val purchasedPromoObj = purchasePromoAndPass.find { it is PurchasedPromosItem }

                // The first entry is preselected and a "ride without" option is appended
                if (purchasedPassObj is PurchasedPass && purchasedPromoObj is PurchasedPromosItem) {
                    // Index 0 is the pass here because it was added first. The appended option is
                    // a PurchasedPromosItem carrying only a name.
                    val passObj: PurchasedPass = purchasePromoAndPass[0] as PurchasedPass
                    val ridePasswithObj = PurchasedPromosItem(name = context?.getString(R.string.PaymentSelection_RideWithoutPassAndPromosTitle))
                    purchasePromoAndPass.add(ridePasswithObj)
                    passObj.isSelected = true
                    selectedPromo = passObj
                    setSelectedPromoData()
                } else {
                    if (purchasedPassObj is PurchasedPass) {
                        // With a pass and no unused promos, the appended "ride without pass"
                        // option is a PurchasedPass, so the picker list keeps a single type.
                        val passObj: PurchasedPass = purchasePromoAndPass[0] as PurchasedPass
                        val ridePasswithoutObj = PurchasedPass(name = context?.getString(R.string.PaymentSelection_RideWithoutPassTitle))
                        purchasePromoAndPass.add(ridePasswithoutObj)
                        passObj.isSelected = true
                        selectedPromo = passObj
                        setSelectedPromoData()
                    } else {
                        if (purchasedPromoObj is PurchasedPromosItem) {
                            // With no pass, index 0 is the first unused promo in the order the
                            // server sent them.
                            val promoObj: PurchasedPromosItem = purchasePromoAndPass[0] as PurchasedPromosItem
                            val ridewithoutPromoObj = PurchasedPromosItem(name = context?.getString(R.string.PaymentSelection_RideWithoutTitle))
                            purchasePromoAndPass.add(ridewithoutPromoObj)
                            promoObj.isSelected = true
                            selectedPromo = promoObj
                            setSelectedPromoData()
                        }
                    }
                }
            } else {
                return
            }
        }
    }

    /**
     * Reacts only while the host activity is at least STARTED; other events and events arriving in
     * the background are dropped. A Stripe event supplies a payment method id and a Checkout event
     * a token, and both go into gPayPaymentMethodId before the check-payment request is sent. If
     * listen returns null nothing is subscribed.
     */
    private fun listenSelectedPaymentMethod() {
        RxBusObject.listen(RxBusEvent::class.java)?.subscribe { event ->
            if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                when (event) {
                    is RxBusEvent.SelectStripeGPayMethod -> {
                        gPayPaymentMethodId = event.paymentMethodId
                        rideCheckPayment()
                    }

                    is RxBusEvent.SelectCheckoutGPayMethod -> {
                        gPayPaymentMethodId = event.paymentMethodToken
                        rideCheckPayment()
                    }

                    else -> {

                    }
                }
            }
        }?.collect()
    }

    /**
     * Puts the name of the selected pass or promo in the picker row; a selection of any other type
     * leaves the text as it was. The cast relies on the fragment's dialog being the
     * BottomSheetDialog that BottomSheetDialogFragment creates, and expanding it keeps the whole
     * sheet on screen.
     */
    private fun setSelectedPromoData() {
        when (val promoObje: Any = selectedPromo) {
            is PurchasedPass -> {
                mBinding.txtPromo.text = promoObje.name
            }
            is PurchasedPromosItem -> {
                mBinding.txtPromo.text = promoObje.name
            }
        }

        (this.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListener() {
        // Opens PaymentActivity tagged with this sheet's class name; the result comes back through
        // launchAddCardActivityResult.
        mBinding.txtAddPaymentMethod.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.TopUpBottomSheet.className)

            activity?.let {
                val intent = Intent(it, PaymentActivity::class.java)
                intent.putExtras(bundle)
                launchAddCardActivityResult.launch(intent)
            }
        }

        mBinding.imgClose.setOnClickListener {
            this.dismiss()
        }

        // Nothing happens while the network is unavailable. A Checkout card that needs a CVV first
        // opens CVVAuthorizationBottomSheet, which reports the CVV through onBottomSheetClick as
        // CvvSuccessDialog. Google Pay starts the Google Pay request, and the request is sent
        // later from the bus listener. Every other case sends the check-payment request at once.
        mBinding.btnRide.setDebouncedOnClickListener {
            if (Helpers.isNetworkAvailable(requireContext())) {
                val paymentMethod = sessionManager.getPaymentAccountData()
                // Checkout cards may need the CVV before the ride can be paid
                if ((paymentMethod?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName) && (sessionManager.getPaymentAccountData()?.isCvvRequired == 1)) {
                    // iDeal, Bancontact and Google Pay skip the CVV sheet even on a gateway that
                    // asks for one.
                    if (paymentMethodId != "iDeal Payment" && paymentMethodId != "Bancontact" && paymentMethodId != "Google Pay") {
                        CVVAuthorizationBottomSheet(this).show(childFragmentManager, "javaClass")
                    } else {
                        if (paymentMethodId == "Google Pay" && activity != null) {
                            paymentManager.handleGooglePayRequest(requireActivity() as AppCompatActivity, 0.00, "OTHER")
                        } else {
                            rideCheckPayment()
                        }
                    }
                } else {
                    if (paymentMethodId == "Google Pay" && activity != null) {
                        paymentManager.handleGooglePayRequest(requireActivity() as AppCompatActivity, 0.00, "OTHER")
                    } else {
                        rideCheckPayment()
                    }
                }
            }
        }

        mBinding.btnTakeTest.setOnClickListener {
            // Both static test fields are reset to -1 before the host is told to start the test.
            AppConstant.REACTION_TEST_TYPE = -1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = -1
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.RideTakeTest)
        }

        mBinding.btnContinue.setOnClickListener {
            // The same reset as Take Test, followed by the RideContinue event so the host can
            // record pre-ride consent.
            AppConstant.REACTION_TEST_TYPE = -1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = -1
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.RideContinue)
        }

        mBinding.includePaymentButton.layoutPaymentButton.setOnClickListener {
            // Choosing a payment option is left to the host; this sheet only rebuilds its row when
            // updatePaymentDetailsAfterChange or checkPaymentMethod is called.
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.PaymentOptionClick)
        }

        // WalletActivity receives a nested Bundle: the intent extra OBJ_WALLET_AMOUNT holds a
        // Bundle with the top-up flag and, under the same key again, the payment account data.
        mBinding.btnTopUp.setOnClickListener {
            val paymentMethodData = sessionManager.getPaymentAccountData()

            val bundle = Bundle()
            bundle.putBoolean(BundleConstant.OBJ_IS_TOP_UP, true)
            bundle.putParcelable(BundleConstant.OBJ_WALLET_AMOUNT, paymentMethodData)

            activity?.let {
                val intent = Intent(it, WalletActivity::class.java)
                intent.putExtra(
                    BundleConstant.OBJ_WALLET_AMOUNT,
                    bundle
                )
                launchWalletActivityResult.launch(intent)
            }
        }

        // The picker runs as a child fragment on the back stack; its choice comes back through
        // onBottomSheetDismiss with PromoSelect.
        mBinding.llPurchasedPromo.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(BundleConstant.OBJ_PROMO_LIST, purchasePromoAndPass)
            val promoSelectionBottomSheet = PromoSelectionBottomSheet(this, res)
            promoSelectionBottomSheet.arguments = bundle
            childFragmentManager.beginTransaction().add(promoSelectionBottomSheet, "PromoSelectionBottomSheet").addToBackStack("PromoSelectionBottomSheet").commit()
        }
    }

    /**
     * Builds and sends the check-payment request. cvvVal is passed only from the CVV sheet.
     * Example: with paymentMethodId "Google Pay" the request carries method_type GooglePay.type,
     * source_id gPayPaymentMethodId and cvv null, and still carries the card bin when the gateway
     * is Checkout. For a saved Stripe card, method_type is Card.type, source_id the saved method's
     * id and bin null.
     */
    private fun rideCheckPayment(cvvVal: String? = null) {
        var binNo: String? = null
        // A bin is attached only for the Checkout gateway and never for Bancontact or iDeal.
        if (paymentMethodId != "Bancontact" && paymentMethodId != "iDeal Payment") {
            if (sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName) {
                binNo = sessionManager.getPaymentMethod()?.bin
            }
        }

        // Each field passes through toString, so a missing ride or vehicle value is sent as the
        // text of a null.
        val payment = RideCheckPaymentReqModel(
            ride_token = rideRequestDetails?.ride?.token.toString(),
            ride_uuid = rideRequestDetails?.ride?.uuid.toString(),
            qr_code = rideRequestDetails?.ride?.vehicle?.qrCode.toString(),
            vehicle_uuid = rideRequestDetails?.ride?.vehicle?.uuid.toString())

        // At most one of rider_pass_uuid and rider_promo_uuid is set, matching the single selected
        // item.
        when (val promoObje = selectedPromo) {
            is PurchasedPass -> {
                if (promoObje.riderPassUUID.isNullOrEmpty().not()) {
                    payment.rider_pass_uuid = promoObje.riderPassUUID
                }
            }
            is PurchasedPromosItem -> {
                if (promoObje.ridePromoUUID.isNullOrEmpty().not()) {
                    payment.rider_promo_uuid = promoObje.ridePromoUUID
                }
            }
        }

        val paymentMethodRequestData = RideCheckPayment(
            account_uuid = sessionManager.getPaymentAccountData()?.uuid.toString(),
            method_type = when {
                paymentMethodId == "wallet" -> {
                    PaymentMethodType.Wallet.type
                }

                paymentMethodId == "Bancontact" -> {
                    PaymentMethodType.BanContact.type
                }

                paymentMethodId == "iDeal Payment" -> {
                    PaymentMethodType.IdealPayment.type
                }

                paymentMethodId == "Google Pay" -> {
                    PaymentMethodType.GooglePay.type
                }

                sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.PRIMER.gatewayName -> {
                    PaymentGatewayType.PRIMER.gatewayName.lowercase(Locale.getDefault())
                }

                else -> {
                    PaymentMethodType.Card.type
                }
            },
            source_id = when {
                paymentMethodId == "wallet" || paymentMethodId == "Bancontact" || paymentMethodId == "iDeal Payment" -> {
                    null
                }

                paymentMethodId == "Google Pay" -> {
                    gPayPaymentMethodId
                }

                else -> {
                    sessionManager.getPaymentMethod()?.id.toString()
                }
            },
            cvv = when {
                paymentMethodId == "Bancontact" || paymentMethodId == "iDeal Payment" || paymentMethodId == "Google Pay" -> {
                    null
                }

                else -> {
                    cvvVal
                }
            },
            bin = binNo)

        payment.payment = paymentMethodRequestData

        // Disabled for the duration of the call to block repeat taps; onSuccess, onError and
        // onFailure each enable it again.
        mBinding.btnRide.disableButton()

        // safeCall delivers one of three outcomes: Success with the response, Error with a
        // throwable, or Failure with the server's error model.
        remoteRepository.rideCheckPayment(payment).safeCall { result ->
            when (result) {
                is Result.Success -> {
                    onSuccess(result.data)
                }

                is Result.Error -> {
                    onError(result.throwable)
                }

                is Result.Failure -> {
                    onFailure(result.errorModel)
                }
            }
        }
    }

    /**
     * Re-enables Ride so the user can retry, then shows the exception message in the failure
     * sheet.
     */
    private fun onError(throwable: Throwable) {
        mBinding.btnRide.enableButton()
        showBottomSheet(getString(R.string.Failed_Title), throwable.message.toString())
    }

    /**
     * The server-side variant: shows the error model's message under the same title.
     */
    private fun onFailure(errorModel: ErrorResponse?) {
        mBinding.btnRide.enableButton()
        showBottomSheet(getString(R.string.Failed_Title), errorModel?.message.toString())
    }

    /**
     * When the response has a nextAction and a host listener exists, the host handles it with
     * PaymentConfirmation and the sheet stays open until on3DSecureSuccess or on3DSecureFailure is
     * called. Otherwise the host gets RideStart with the payment and ride request data and the
     * sheet closes.
     */
    private fun onSuccess(response: BaseResponseData<RideCheckPaymentData>?) {
        mBinding.btnRide.enableButton()

        rideCheckPaymentResponse = response?.data?.ride
        if (rideCheckPaymentResponse?.nextAction != null && onItemClickListener != null) {
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.PaymentConfirmation, rideCheckPaymentResponse?.nextAction!!)
        } else {
            val bundle = HashMap<String, Any?>()
            bundle["ride_check_payment_data"] = rideCheckPaymentResponse
            bundle["ride_request_data"] = rideRequestDetails
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.RideStart, bundle)
            dismiss()
        }
    }

    /**
     * Sends the response stored by onSuccess, under the same two map keys as the direct RideStart
     * path.
     */
    fun on3DSecureSuccess() {
        val bundle = HashMap<String, Any?>()
        bundle["ride_check_payment_data"] = rideCheckPaymentResponse
        bundle["ride_request_data"] = rideRequestDetails
        onItemClickListener?.onBottomSheetClick(BottomSheetEnum.RideStart, bundle)
        dismiss()
    }

    /**
     * Leaves Ride disabled and shows the message in the failure sheet.
     */
    fun on3DSecureFailure(message: String, paymentId: String) {
        mBinding.btnRide.disableButton()
        showBottomSheet(getString(R.string.Failed_Title), message)
    }

    /**
     * Shows SuccessBottomSheetDialog as a failure notice with this fragment as its listener; an
     * OnDismiss event from it reaches onBottomSheetClick and closes this sheet as well.
     */
    private fun showBottomSheet(title: String, message: String?) {
        val args = Bundle()
        args.putBoolean(BundleConstant.show_Indicator, false)
        args.putString(BundleConstant.title, title)
        args.putString(BundleConstant.type, "Cancel")
        args.putString(BundleConstant.message, message)
        args.putString(BundleConstant.API_Call, "validate-payment")
        val fragmentB = SuccessBottomSheetDialog(this)
        fragmentB.arguments = args
        childFragmentManager.beginTransaction().add(fragmentB, "SuccessDialog").addToBackStack("SuccessDialog").commit()
    }

    /**
     * Rebuilds the payment row and lets addPaymentMethodHidden toggle the add-method views with
     * the cached card list. Called from onViewCreated and from both activity-result launchers.
     */
    fun checkPaymentMethod() {
        checkIdealBanContactEnable {
            setPaymentCardDetails()

            addPaymentMethodHidden(mBinding, rideRequestDetails, sessionManager, it, requireActivity(), rideManager)
        }
    }

    /**
     * Runs synchronously on the value already cached in PaymentManager's card list; when nothing
     * is cached the callback gets an empty list and no fetch is made.
     */
    private fun checkIdealBanContactEnable(onComplete: (List<PaymentMethod>) -> Unit) {
        paymentManager.getPaymentCardsListData().value?.let {
            onComplete.invoke(it)
        } ?: run {
            onComplete.invoke(ArrayList())
        }
    }

    /**
     * Shows the wallet balance and the chosen payment method, and sets paymentMethodId. For
     * Arabic, a negative amount puts the currency code first and the minus before the digits: if
     * roundDecimal gives -5.5 with code EUR the text is "EUR -5.5", while 5.5 shows "5.5 EUR".
     */
    private fun setPaymentCardDetails() {
        if (isArabic()) {
            val convertAmountToArabic = roundDecimal(sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0)
            if (convertAmountToArabic < BigDecimal.ZERO) {
                val strWallet = convertAmountToArabic.toString().replace("-", "")
                mBinding.includePaymentButton.txtWalletBalance.text = "${sessionManager.getPaymentAccountData()?.currencyCode} -${strWallet}"
            } else {
                mBinding.includePaymentButton.txtWalletBalance.text = "$convertAmountToArabic ${sessionManager.getPaymentAccountData()?.currencyCode}"
            }
        } else {
            mBinding.includePaymentButton.txtWalletBalance.text = "${roundDecimal(sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0)} ${sessionManager.getPaymentAccountData()?.currencyCode}"
        }

        // A zero balance hides the wallet icon and amount, a negative one shows them in the error
        // colour, and a positive one shows them in the normal colour.
        if ((sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0) == 0.0) {
            gone(mBinding.includePaymentButton.imgWallet)
            gone(mBinding.includePaymentButton.txtWalletBalance)
            mBinding.includePaymentButton.txtWalletBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText))
        } else if ((sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0) < 0.0) {
            mBinding.includePaymentButton.txtWalletBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorError))
            visible(mBinding.includePaymentButton.imgWallet)
            visible(mBinding.includePaymentButton.txtWalletBalance)
            mBinding.includePaymentButton.isPaymentMethodRequired = false
        } else {
            visible(mBinding.includePaymentButton.imgWallet)
            visible(mBinding.includePaymentButton.txtWalletBalance)
            mBinding.includePaymentButton.txtWalletBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText))
        }

        // With a saved method, txtEnd shows unless the balance is exactly zero, and the payment
        // method counts as required in every case.
        val paymentMethod = sessionManager.getPaymentMethod()
        paymentMethod?.let {
            // the row hidden while no method was chosen names the one chosen since
            visible(mBinding.includePaymentButton.layoutPaymentButton)
            if (sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0 > 0.0) {
                visible(mBinding.includePaymentButton.txtEnd)
                mBinding.includePaymentButton.isPaymentMethodRequired = true
            } else if (sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0 == 0.0) {
                gone(mBinding.includePaymentButton.txtEnd)
                mBinding.includePaymentButton.isPaymentMethodRequired = true
            } else if (sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0 < 0.0) {
                mBinding.includePaymentButton.isPaymentMethodRequired = true
                visible(mBinding.includePaymentButton.txtEnd)
            }

            mBinding.includePaymentButton.txtCard.text = StringBuilder().apply {
                // paymentMethodId is set here, inside the text builder, so it always matches the
                // method whose name is shown.
                paymentMethodId = paymentMethod.id
                if (paymentMethod.id == "Bancontact" || paymentMethod.id == "iDeal Payment" || paymentMethod.id == "Google Pay") {
                    append(paymentMethod.id)
                } else {
                    // Longer values are cut to their last four characters: "12345678" shows
                    // "5678".
                    if ((paymentMethod.last4?.length ?: 0) > 4) {
                        append(paymentMethod.last4?.takeLast(4))
                    } else {
                        append(paymentMethod.last4)
                    }
                }
            }.toString()

            // The icon helper is told whether the gateway is Stripe.
            mBinding.includePaymentButton.imgCard.paymentMethodTypeIcon(paymentMethod, sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.STRIPE.gatewayName)
        } ?: run {
            // With no saved method the wallet is used. The row shows only when the plan does not
            // require a method and the balance covers the minimum: minimum 2.0 and balance 5.0
            // shows it, balance 1.0 hides it. A ride without a billing plan never matches
            // isPaymentMethodRequired == 0, so the row is hidden.
            paymentMethodId = PaymentMethodType.Wallet.type
            mBinding.includePaymentButton.isPaymentMethodRequired = rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 1

            val minWalletBalanceRequired = rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
            val walletBalance = sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0
            // Without a saved method the wallet is used when the plan allows it
            if (rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 0 && sessionManager.getPaymentMethod() == null && walletBalance >= minWalletBalanceRequired) {
                // A balance at or below zero that still passes the minimum check, for example 0.0
                // against a minimum of 0.0, shows the wallet icon and amount again, though the
                // zero-balance branch above hid them.
                if (walletBalance <= 0.0) {
                    visible(mBinding.includePaymentButton.imgWallet)
                    visible(mBinding.includePaymentButton.txtWalletBalance)

                    val convertAmountToArabic = roundDecimal(sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0)
                    if (isArabic()) {
                        if (convertAmountToArabic < BigDecimal.ZERO) {
                            val strWallet = convertAmountToArabic.toString().replace("-", "")
                            mBinding.includePaymentButton.txtWalletBalance.text = "${sessionManager.getPaymentAccountData()?.currencyCode} -${strWallet}"
                        } else {
                            mBinding.includePaymentButton.txtWalletBalance.text = "${roundDecimal(sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0)} ${sessionManager.getPaymentAccountData()?.currencyCode}"
                        }
                    } else {
                        mBinding.includePaymentButton.txtWalletBalance.text = "${roundDecimal(sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0)} ${sessionManager.getPaymentAccountData()?.currencyCode}"
                    }
                }

                visible(mBinding.includePaymentButton.layoutPaymentButton)
            } else {
                gone(mBinding.includePaymentButton.layoutPaymentButton)
            }
        }
    }

    /**
     * Called by the host once pre-ride consent is given; hides the safety notice.
     */
    fun hidePreRideSafetyWarningMessage() {
        mBinding.isDrinkDriveTestRequired = false
    }

    /**
     * Chooses the buttons after pre-ride consent. A reaction test (value 1) shows only Take Test
     * and leaves Top Up untouched. Otherwise, when the plan requires a payment method, a saved
     * method with a negative balance swaps Ride for Top Up. Example: required 1, method saved,
     * balance -3.0 shows Top Up; the same without a saved method shows Ride. Continue is always
     * hidden at the end.
     */
    fun updateButtonsViewAfterPreRide() {
        val walletBalance = sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0
        val isPaymentMethod = sessionManager.getPaymentMethod() != null

        val isPaymentRequired = rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired
        val isReactionTimeRequired = rideRequestDetails?.ride?.configurations?.reactionTest?.reactionTest

        if (isReactionTimeRequired == 1) {
            visible(mBinding.btnTakeTest)
            gone(mBinding.btnRide)
            mBinding.btnRide.disableButton()
        } else {
            if (isPaymentRequired == 1) {
                if (isPaymentMethod && walletBalance < 0.0) {
                    gone(mBinding.btnRide)
                    mBinding.btnRide.disableButton()
                    visible(mBinding.btnTopUp)
                    mBinding.btnTopUp.enableButton()
                } else {
                    visible(mBinding.btnRide)
                    mBinding.btnRide.enableButton()
                    gone(mBinding.btnTopUp)
                    gone(mBinding.btnTakeTest)
                }
            } else {
                visible(mBinding.btnRide)
                mBinding.btnRide.enableButton()
                gone(mBinding.btnTopUp)
                gone(mBinding.btnTakeTest)
            }
        }

        gone(mBinding.btnContinue)
    }

    /**
     * Called by the host after the test. Ride becomes the only button, and the notice area is
     * reused for a pay-to-park note when the option is PAY_TO_PARK and the fee with taxes is above
     * zero. The notice is hidden first when asked, then may be shown again with the parking text,
     * replacing the safety text. parkingFees is null only when the request has no ride.
     */
    fun updateViewAfterTestDone(isHideReactionTime: Boolean) {
        val parkingFees = rideRequestDetails?.ride?.calculateTaxes(rideRequestDetails?.ride?.billingPlan?.parking_fees ?: 0.0)

        visible(mBinding.btnRide)
        mBinding.btnRide.enableButton()
        gone(mBinding.btnContinue)
        gone(mBinding.btnTakeTest)
        gone(mBinding.btnTopUp)

        if (isHideReactionTime) {
            mBinding.isDrinkDriveTestRequired = false
        }

        if (parkingFees != null) {
            if (rideRequestDetails?.ride?.configurations?.parkingOptions == ParkingOptionsEnum.PAY_TO_PARK.parkingOptions && parkingFees > 0.0) {
                mBinding.isDrinkDriveTestRequired = true
                mBinding.txtWarningMessage.text = requireActivity().getString(R.string.Pay_To_Park_Info_Title)
                mBinding.txtWarningSubMessage.text = String.format(requireActivity().getString(R.string.Pay_To_Park_Info_Description),
                    "${roundDecimal(parkingFees)} ${sessionManager.getPaymentAccountData()?.currencyCode}")
            }
        }
    }

    /**
     * Rebuilds only the payment row; unlike checkPaymentMethod it leaves the add-method views as
     * they are.
     */
    fun updatePaymentDetailsAfterChange() {
        setPaymentCardDetails()
    }

    /**
     * The tooltip is created once and reused: tapping the alert icon dismisses any open balloon
     * before showing it above the icon, and tapping the balloon closes it.
     */
    private fun createBatteryRangeToolTip() {
        val builder = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_battery_tooltip_baloon)
            .setArrowSize(15)
            .setWidthRatio(0.55f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setTextSize(16f)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setCornerRadius(10f)
            .setAlpha(1f)
            .setBackgroundColorResource(R.color.colorInfoWindow)
            .setBalloonAnimation(BalloonAnimation.FADE)
        builder.lifecycleOwner = builder.lifecycleOwner

        balloonToolTip = builder.build()

        balloonToolTip?.setOnBalloonClickListener {
            balloonToolTip?.dismiss()
        }

        mBinding.imgBatteryAlert.setOnClickListener {
            balloonToolTip?.dismiss()
            balloonToolTip?.showAlignTop(mBinding.imgBatteryAlert, 100, 0)
        }
    }

    /**
     * Receives the picker's choice. Only a PurchasedPass or PurchasedPromosItem replaces
     * selectedPromo; the row text and the expanded state are refreshed either way. The isSelected
     * flags of the list entries are not changed here.
     */
    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        when (itemClick) {
            BottomSheetEnum.PromoSelect -> {
                when (data) {
                    is PurchasedPass -> {
                        selectedPromo = data
                    }

                    is PurchasedPromosItem -> {
                        selectedPromo = data
                    }
                }

                setSelectedPromoData()
            }

            else -> {

            }
        }
    }

    /**
     * Tells the host first, then disposes the bus subscription so Google Pay events no longer
     * trigger requests from this sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)

        compositeDisposable.dispose()
        super.onDismiss(dialog)
    }

    /**
     * Events from child sheets. CvvSuccessDialog must carry the CVV as a String, or the cast
     * throws; OnDismiss closes this sheet too.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.CvvSuccessDialog -> {
                rideCheckPayment(data as String)
            }

            BottomSheetEnum.OnDismiss -> {
                this.dismiss()
            }

            else -> {

            }
        }
    }

    /**
     * A member extension, so a subscription made in this fragment joins this fragment's
     * compositeDisposable and is released in onDismiss.
     */
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }
}
