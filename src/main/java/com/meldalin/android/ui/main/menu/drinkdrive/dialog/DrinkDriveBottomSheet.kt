/*
 * Shows one bottom sheet of a reaction-test flow, whose icon, texts and visible actions are chosen
 * by a BottomSheetType read from the fragment arguments. onCreateView inflates the binding, then
 * init reads the arguments and passes them to updateBottomSheet, and setListener wires the taps.
 * enumType is shared by the view setup, every click handler and onDismiss. Each tap reports a
 * BottomSheetEnum to the listener and dismisses the sheet; some taps first write the global
 * AppConstant.REACTION_TEST_TYPE and REACTION_TEST_INTRO_VISIBLE fields. The NoAttemptLeft type
 * also runs a countdown that onDismiss cancels.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetDrinkDriveBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetType
import com.meldalin.common.repository.response.DrinkNDriveData
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.content.res.ColorStateList

@AndroidEntryPoint
class DrinkDriveBottomSheet(
    listener: OnBottomSheetClickListener? = null
) : Hilt_DrinkDriveBottomSheet() {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    internal val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    /**
     * Created only in the NoAttemptLeft branch of updateBottomSheet and cancelled in onDismiss, so
     * it is null for every other type.
     */
    private var attemptTimer: CountDownTimer? = null
    /**
     * Assigned in init before any listener can fire; the click handlers and onDismiss read it.
     */
    private lateinit var enumType: BottomSheetType
    private var bundleArgs: Bundle? = null

    /**
     * Filled in by Hilt when the fragment attaches, so it is ready before init uses it in
     * onCreateView.
     */
    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var sessionManager: SessionManager

    internal lateinit var mBinding: BottomSheetDrinkDriveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the custom bottom sheet theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned root view itself.
        mBinding = BottomSheetDrinkDriveBinding.inflate(inflater, container, false)
        // init needs mBinding inflated first; setListener only reads enumType when a tap happens.
        init()
        setListener()
        return mBinding.root
    }

    private fun init() {
        mBinding.btnOkReady.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnOkReady.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // SRC_ATOP tints only the drawable's opaque pixels, so the background keeps its shape and
        // corners while taking the theme colour.
        mBinding.lnrTryAgain.background.setColorFilter(
            PorterDuffColorFilter(
                res.getThemeColor(R.color.firstColor),
                PorterDuff.Mode.SRC_ATOP
            )
        )
        mBinding.txtAttempt.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.txtTryAgain.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // The arguments Bundle is required: if it is absent, the !! on the next line throws a
        // NullPointerException. A missing "show_indicator" key just reads as false.
        bundleArgs = arguments
        disableDragEvent(bundleArgs?.getBoolean("show_indicator")!!)
        // "bottom_sheet_type" must hold a BottomSheetType; a missing key yields null, and the cast
        // to a non-null type throws.
        enumType = bundleArgs?.get("bottom_sheet_type") as BottomSheetType

        // "title", "message" and "button_text" must be present or their !! throws, while
        // "reaction_test_result" may be absent and then stays null.
        updateBottomSheet(
            enumTypes = enumType,
            reactionTestResult = bundleArgs?.getParcelable("reaction_test_result"),
            showIndicator = bundleArgs?.getBoolean("show_indicator")!!,
            showCloseButton = bundleArgs?.getBoolean("show_close_button")!!,
            title = bundleArgs?.getString("title")!!,
            message = bundleArgs?.getString("message")!!,
            buttonText = bundleArgs?.getString("button_text")!!
        )
    }

    private fun disableDragEvent(isScrolled: Boolean) {
        // Makes the sheet non-cancelable, so the back button and taps outside no longer close it
        // and only the dismiss() calls in the click handlers do. The passed flag does not change
        // this.
        if (dialog is BottomSheetDialog) {
            dialog?.setCancelable(false)
        }
    }

    private fun updateBottomSheet(
        reactionTestResult: DrinkNDriveData?,
        enumTypes: BottomSheetType,
        showIndicator: Boolean,
        showCloseButton: Boolean,
        title: String,
        message: String,
        buttonText: String
    ) {
        // Binds the remaining attempt count as text; it is null when there is no result or no
        // reaction test.
        mBinding.setAttemptLeft(reactionTestResult?.reactionTest?.availableAttempts?.toString())
        disableDragEvent(showIndicator)
        enumType = enumTypes
        mBinding.isCloseVisible = showCloseButton
        mBinding.isShowSlide = showIndicator
        mBinding.txtTitle.text = title
        mBinding.txtMessage.text = message
        mBinding.btnOkReady.text = buttonText
        // Every action view is hidden first, so each branch below only has to reveal what its type
        // needs.
        mBinding.btnOkReady.gone()
        mBinding.lnrTryAgain.gone()
        mBinding.lnrRestoreTime.gone()
        mBinding.btnTestRound.gone()

        // Types with no branch here fall to else and show no action at all, leaving only the close
        // icon when showCloseButton is true.
        when (enumType) {
            BottomSheetType.TestRoundRetry -> {
                mBinding.btnOkReady.visible()
                mBinding.btnTestRound.visible()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
            }

            BottomSheetType.TestRoundPassed -> {
                mBinding.btnOkReady.visible()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
            }

            BottomSheetType.DriveWarning -> {
                mBinding.btnOkReady.visible()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.security_test_icon))
            }

            BottomSheetType.RideTestPass -> {
                mBinding.btnOkReady.visible()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
            }

            BottomSheetType.BarelyPassedAccept -> {
                mBinding.btnOkReady.visible()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                mBinding.btnOkReady.backgroundTintList =
                    ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
                // Clearing the state list animator removes the default elevation change on press,
                // so the flat tint set above stays as it is.
                mBinding.btnOkReady.stateListAnimator = null
            }

            BottomSheetType.FailedRideTest -> {
                mBinding.lnrTryAgain.visible()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.drawer_failed_icon))
            }

            BottomSheetType.FailedSlowSpeedRide -> {
                mBinding.lnrTryAgain.visible()
                mBinding.btnOkReady.gone()
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                mBinding.btnOkReady.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorText
                    )
                )
                mBinding.btnOkReady.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorEditTextBg
                        )
                    )
                mBinding.btnOkReady.stateListAnimator = null
            }

            // Shows the restore-time row instead of actions and, when nextAttemptAt is known,
            // counts down until the next attempt is allowed.
            BottomSheetType.NoAttemptLeft -> {
                mBinding.imgStatus.setImageDrawable(res.getThemeDrawable(R.raw.drawer_failed_icon))
                mBinding.lnrRestoreTime.visible()
                mBinding.btnOkReady.gone()
                mBinding.btnOkReady.backgroundTintList =
                    ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
                mBinding.btnOkReady.stateListAnimator = null
                mBinding.btnOkReady.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                // nextAttemptAt is in epoch seconds; the timer runs in milliseconds
                reactionTestResult?.nextAttemptAt?.let {
                    // Example: nextAttemptAt 1000 and a current time of 940 seconds give (1000 −
                    // 940) × 1000 = 60000 ms. A time already past gives a negative length.
                    startTimer(
                        (it - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())) * 1000
                    )
                }
            }

            else -> {

            }
        }
    }


    private fun setListener() {
        // Sets both global flags to 1 before notifying, so the receiver of TryAgainTest can read
        // them.
        mBinding.btnTestRound.setOnClickListener {
            AppConstant.REACTION_TEST_TYPE = 1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = 1
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.TryAgainTest)
            dismiss()
        }
        // The reported event depends on enumType at tap time, and the retry path first resets
        // REACTION_TEST_TYPE to 0. Types with no branch ignore the tap.
        mBinding.btnOkReady.setOnClickListener {
            when (enumType) {
                BottomSheetType.TestRoundRetry -> {
                    AppConstant.REACTION_TEST_TYPE = 0
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.TryAgainTest)
                    dismiss()
                }

                BottomSheetType.TestRoundPassed -> {
                    AppConstant.REACTION_TEST_TYPE = 0
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.ReadyForTest)
                    dismiss()
                }

                BottomSheetType.DriveWarning -> {
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.ReadyForTest)
                    dismiss()
                }

                BottomSheetType.RideTestPass -> {
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.TestCompleted)
                    dismiss()
                }

                BottomSheetType.BarelyPassedAccept -> {
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.TestCompleted)
                    dismiss()
                }

                BottomSheetType.FailedSlowSpeedRide -> {
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.TestCompleted)
                    dismiss()
                }

                else -> {}
            }
        }
        // Shown for the failed ride types; it resets the test type to 0 and asks for another
        // attempt.
        mBinding.lnrTryAgain.setOnClickListener {
            AppConstant.REACTION_TEST_TYPE = 0
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.TryAgainTest)
            dismiss()
        }
        // Completed types dismiss first and then report TestCompleted, NoAttemptLeft reports
        // NoAttemptLeftTimer, and any other type only closes.
        mBinding.imgClose.setOnClickListener {
            when (enumType) {
                BottomSheetType.RideTestPass,
                BottomSheetType.BarelyPassedAccept,
                BottomSheetType.FailedSlowSpeedRide -> {
                    dismiss()
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.TestCompleted)
                }

                BottomSheetType.NoAttemptLeft -> {
                    onItemClickListener.onBottomSheetClick(BottomSheetEnum.NoAttemptLeftTimer)
                    dismiss()
                }

                else -> {
                    dismiss()
                }
            }
        }

    }

    private fun startTimer(timeInSeconds: Long) {
        // The timer object is built from the computed length and this sheet, and is kept so that
        // onDismiss can cancel it.
        attemptTimer = DrinkDriveBottomSheetStartTimerClosure(timeInSeconds, this@DrinkDriveBottomSheet)
        attemptTimer?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only NoAttemptLeft starts a timer, so it is the only case to cancel; this stops the
        // countdown from running on after the sheet has closed.
        if (enumType == BottomSheetType.NoAttemptLeft) {
            attemptTimer?.cancel()
        }
        super.onDismiss(dialog)
    }
}
