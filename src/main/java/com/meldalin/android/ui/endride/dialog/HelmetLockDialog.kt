/*
 * Shows a themed bottom sheet that either offers a helmet unlock or only shows helmet-lock
 * guidance, chosen by the lock status the caller passes in. setHelmetLockView must run before the
 * view is created, because onViewCreated reads those fields once to pick the title, message,
 * buttons and image. The unlock button sends the ride uuid through the remote repository. Success
 * dismisses the sheet; an error or failure re-enables the button and, while the fragment is still
 * attached, shows an error dialog.
 */
package com.meldalin.android.ui.endride.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.Glide
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetHelmetLockBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.manager.DialogManager
import com.meldalin.common.extensions.clickWithDebounce
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.HelmetEnum
import com.meldalin.common.model.response.VehicleClassEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelmetLockDialog : Hilt_HelmetLockDialog() {

    lateinit var binding: BottomSheetHelmetLockBinding
    private var message: String? = null
    private var dialogTitle: String = ""
    /**
     * Only the HelmetUnLock lockType value shows the unlock and skip buttons; any other value,
     * including the empty default, takes the lock branch.
     */
    private var lockStatus: String = ""
    /**
     * Compared with vehicle class values to choose between the animated helmet drawables and the
     * tailbox images.
     */
    private var lockType: String? = null
    private var currentSelectedRide: RideStartResponse? = null

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Only stores the values in plain fields, so later calls have no effect on a view that is
     * already built.
     */
    fun setHelmetLockView(
        message: String,
        title: String,
        currentSelectedRide: RideStartResponse?,
        lockStatus: String,
        lockType: String?
    ) {
        this.message = message
        this.dialogTitle = title
        this.currentSelectedRide = currentSelectedRide
        this.lockStatus = lockStatus
        this.lockType = lockType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the bottom sheet theme applies to it.
        this.setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding field is set here and must exist before onViewCreated and the click handlers
        // use it.
        binding = BottomSheetHelmetLockBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.isOgbLock = true

        // An empty title hides the title view instead of showing a blank line.
        if (dialogTitle.isNotEmpty()) {
            binding.txtTitle.text = dialogTitle
        } else {
            binding.txtTitle.gone()
        }
        // A null message and an empty message both hide the message view.
        if (!message.isNullOrEmpty()) {
            binding.txtMessage.text = message
            binding.txtMessage.visible()
        } else {
            binding.txtMessage.gone()
        }

        if (lockStatus == HelmetEnum.HelmetUnLock.lockType) {
            binding.btnUnLock.visible()
            binding.btnSkip.visible()
            binding.btnUnLock.background = res.getThemeDrawable(R.drawable.button_bg)
            binding.btnUnLock.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

            // OMNI, SEGWAY and OKAI get the animated unlock drawable; any other value, including
            // null, gets the tailbox helmet-out image.
            if (lockType == VehicleClassEnum.OMNI.vehicleClass ||
                lockType == VehicleClassEnum.SEGWAY.vehicleClass ||
                lockType == VehicleClassEnum.OKAI.vehicleClass) {
                    Glide
                    .with(this)
                    .load(R.drawable.ic_helmet_unlock_animation)
                    .into(binding.imgOgb)
            } else {
                Glide
                    .with(this)
                    .load(R.drawable.tailbox_helmet_out)
                    .into(binding.imgOgb)
            }
        } else {
            // In the lock branch the title is hidden even when a title was set above, and only the
            // cancel text is offered.
            binding.txtCancel.visible()
            binding.txtTitle.gone()

            if (lockType == VehicleClassEnum.OMNI.vehicleClass ||
                lockType == VehicleClassEnum.SEGWAY.vehicleClass ||
                lockType == VehicleClassEnum.OKAI.vehicleClass) {
                    Glide
                    .with(this)
                    .load(R.drawable.ic_helmet_lock_animation)
                    .into(binding.imgOgb)
            } else {
                Glide
                    .with(this)
                    .load(R.drawable.tailbox_helmet_in)
                    .into(binding.imgOgb)
            }
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSkip.setOnClickListener {
            dismiss()
        }

        binding.btnUnLock.clickWithDebounce {
            // Disabling the button first stops repeat taps from sending more requests while one is
            // pending; each result branch enables it again.
            binding.btnUnLock.disableButton()
            val rq = RidePauseResumeReqModel()
            // With no current ride, ride_uuid stays null and the request is still sent.
            rq.ride_uuid = currentSelectedRide?.uuid
            callUnLockHelmet(rq)
        }
    }

    /**
     * helmet unlock onclick functionality code
     */
    private fun callUnLockHelmet(rq: RidePauseResumeReqModel) {
        remoteRepository.unLockHelmet(rq).safeCall {
            when (it) {
                is Result.Success -> {
                    Bugfender.d("${rq.ride_uuid}", "success to helmet unlock request :: ${it.data.message}")
                    binding.btnUnLock.enableButton()
                    // Both branches dismiss, so the isLocked value is only read here and does not
                    // change the outcome.
                    if (it.data.data?.isLocked == 1) {
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
                is Result.Error -> {
                    binding.btnUnLock.enableButton()
                    Bugfender.d("${rq.ride_uuid}", "fail to helmet unlock request :: ${it.throwable.message}")
                    // Stops after logging and re-enabling when the fragment is detached, because
                    // requireContext and getString need an attached fragment.
                    if (!isAdded) return@safeCall
                    dialogManager.showErrorDialog(
                        requireContext(),
                        getString(R.string.Failed_Title),
                        it.throwable.message,
                        res
                    ) {
                        // Runs when the error dialog's callback fires and enables the button
                        // again.
                        binding.btnUnLock.enableButton()
                    }
                }
                is Result.Failure -> {
                    binding.btnUnLock.enableButton()
                    // errorModel may be null, so both the log and the dialog can receive a null
                    // message.
                    Bugfender.d("${rq.ride_uuid}", "fail to helmet unlock request :: ${it.errorModel?.message}")
                    if (!isAdded) return@safeCall
                    dialogManager.showErrorDialog(
                        requireContext(),
                        getString(R.string.Failed_Title),
                        it.errorModel?.message,
                        res
                    ) {
                        binding.btnUnLock.enableButton()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag used when showing this dialog.
         */
        const val TAG: String = "HelmetLockDialog"
    }
}
