/*
 * Shows a bottom sheet that cannot be dragged and reports the outcome of an action. Its title,
 * message, button text, icon and follow-up behaviour all come from the fragment arguments.
 * onViewCreated sets the icon and two flags from the Type argument and stores the API_Call
 * argument. The OK button first branches on that stored string and falls back to the flags only
 * when no known value matches. Results go to an OnBottomSheetClickListener or a
 * SuccessDialogCloseListener activity, or cause the activity to finish or restart, and onDismiss
 * sends a further OnDismiss event after each dismissal.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.LayoutSuccessFailureBinding
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.SuccessDialogCloseListener
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.model.response.ProfileApiEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A listener given to the constructor is lost when the system recreates the fragment; if neither
 * the parent nor the activity implements the interface, it stays null and every listener call is
 * skipped.
 */
@AndroidEntryPoint
class SuccessBottomSheetDialog(private var onItemClickListener: OnBottomSheetClickListener? = null) : Hilt_SuccessBottomSheetDialog() {

    /**
     * Stays true only when the Title argument is missing or Type matches none of the listed error
     * types; the fallback OK path then sends Ok or calls the activity's close handler.
     */
    private var isCancel: Boolean = true
    /**
     * Set only for the UNAUTHENTICATED type; it makes the fallback OK path restart MainActivity in
     * a fresh task.
     */
    private var isUnauthenticated: Boolean = false
    private lateinit var mBinding: LayoutSuccessFailureBinding

    @Inject
    lateinit var res: ResourceManger
    @Inject
    lateinit var rideManager: RideManager

    /**
     * Empty unless the API_Call argument is present; the OK handler compares it against fixed
     * strings and enum values, and onDismiss checks it for Wallet_TopUp_Fail.
     */
    private var apiCallType:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
        if (savedInstanceState != null) onItemClickListener = (parentFragment ?: activity) as? OnBottomSheetClickListener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LayoutSuccessFailureBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default check icon, replaced below when Title is present and Type names an error type.
        mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
        mBinding.btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // Arguments are required; showing the sheet without them throws here.
        val args = arguments!!
        if (args.containsKey(BundleConstant.Title)) {
            mBinding.txtCongrats.text = args.getString(BundleConstant.Title)
            mBinding.txtMessage.text = args.getString(BundleConstant.Message)
            val button_Text = args.getString(BundleConstant.Button_Text)
            button_Text?.let {
                mBinding.btnOk.text = button_Text
            }

            // A missing Show_Indicator key reads as false, so the slide bar and close button are
            // hidden unless the caller passes true.
            if (!args.getBoolean(BundleConstant.Show_Indicator)) {
                mBinding.isShowViewSlide = false
                mBinding.isShowCloseBtn = false
            }

            // For example, Type WARNING gives the info icon and clears both flags, so with no
            // matching API_Call the OK button only dismisses; an unknown or missing Type keeps the
            // check icon and leaves isCancel true.
            val type = args.getString(BundleConstant.Type)

            if (type == ErrorTypeForBottomSheet.CANCEL.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_failed_icon))
                isCancel = false
                isUnauthenticated = false
            } else if (type == ErrorTypeForBottomSheet.WARNING.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                isCancel = false
                isUnauthenticated = false
            } else if (type == ErrorTypeForBottomSheet.OnXenditAddCardError.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_failed_icon))
                isCancel = false
                isUnauthenticated = false
            } else if (type == ErrorTypeForBottomSheet.OnXenditAddCardSuccess.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
                isCancel = false
                isUnauthenticated = false
            } else if (type == ErrorTypeForBottomSheet.UNAUTHENTICATED.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                isUnauthenticated = true
                isCancel = false
            } else if (type == ErrorTypeForBottomSheet.Oops.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                isUnauthenticated = false
                isCancel = false
            } else if (type == ErrorTypeForBottomSheet.TRY_AGAIN.errorType) {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                isUnauthenticated = false
                isCancel = false
            } else {
                mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
            }
        }
        if (args.containsKey(BundleConstant.API_Call)) {
            // If the key maps to null, toString() stores the text null, which matches no branch of
            // the OK handler.
            apiCallType = args.getString(BundleConstant.API_Call).toString()
        }
        // Without a Title, the host activity must implement SuccessDialogCloseListener or the cast
        // throws.
        mBinding.imgClose.setOnClickListener {
            dismiss()
            if (!args.containsKey(BundleConstant.Title)) {
                (requireActivity() as SuccessDialogCloseListener).handleDialogClose(true)
            }
        }
        // Branches on apiCallType first; only when no value matches do the isCancel and
        // isUnauthenticated flags decide what happens.
        mBinding.btnOk.setOnClickListener {
            if (apiCallType == "validate-payment") {
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
                dismiss()
            } else if (apiCallType == "Ride_Start") {
                // Clears the pending ride request and closes the screen only when no ride is still
                // running; otherwise the activity stays open.
                rideManager.setRideRequestData(null)
                if (rideManager.checkIsAnyRideRunning().not()) {
                    requireActivity().finish()
                }
                dismiss()
            } else if(apiCallType=="DND_Test_Request"){
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
                dismiss()
            }else if (apiCallType == "Ride_Feedback_Success") {
                // Starts MainActivity as a new task with the old stack cleared, then finishes this
                // activity so Back cannot return to it.
                requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                requireActivity().finish()
                dismiss()
            }else if(apiCallType=="Wallet_TopUp_Success")  {
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
                dismiss()
            }else if(apiCallType=="Wallet_TopUp_Fail")  {
                // Dismisses without a listener event; onDismiss also skips OnDismiss for this
                // type, so the caller receives nothing.
                dismiss()
                return@setOnClickListener
            }else if(apiCallType=="Add_Deposit")  {
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
                dismiss()
            }else if(apiCallType=="Add_Deposit_Success")  {
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDepositPaymentSuccess)
                dismiss()
            }else if(apiCallType=="Ride_Payment_Success")  {
                dismiss()
                // Ride_Payment_Success reports Ok rather than OnDismiss, unlike the wallet and
                // deposit branches above.
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.Ok)
            }else if(apiCallType== ErrorTypeForBottomSheet.OnPrimerAddCardError.errorType)  {
                dismiss()
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnPrimerAddCardError)
            }else if(apiCallType=="XenditAddCard")  {
                dismiss()
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnXenditAddCardSuceess)
            }else if(apiCallType=="XenditAddCardError")  {
                dismiss()
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnXenditAddCardError)
            }else if(apiCallType==ProfileApiEnum.PROFILE_API_CALL.apiCall)  {
                dismiss()
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnProfileDelete)
            }
            else {
                // With isCancel true, a sheet with a Title reports Ok to the listener, while one
                // without a Title calls the host activity's close handler.
                if (isCancel) {
                    dismiss()
                    if(args.containsKey(BundleConstant.Title)){
                        onItemClickListener?.onBottomSheetClick(BottomSheetEnum.Ok)
                    }else{
                        (requireActivity() as SuccessDialogCloseListener).handleDialogClose(true)
                    }
                } else {
                    if (isUnauthenticated) {
                        // The same fresh-task restart as the feedback branch, used here for the
                        // UNAUTHENTICATED type.
                        requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                        requireActivity().finish()
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be looked up once the dialog is shown, so dragging is
        // turned off in the show listener; this stops the user from swiping the sheet away.
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(
                com.meldalin.android.R.id.design_bottom_sheet
            )
            bottomSheetInternal?.let { sheet ->
                BottomSheetBehavior.from(sheet).isDraggable = false
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after each dismissal, including button paths that already sent an event, so
        // listeners can receive OnDismiss as well; Wallet_TopUp_Fail is the only call type this
        // check leaves out.
        if(apiCallType != "Wallet_TopUp_Fail" || apiCallType == "Ride_Request" ) {
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
        }
        if (isUnauthenticated) {
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
        }
    }


}
