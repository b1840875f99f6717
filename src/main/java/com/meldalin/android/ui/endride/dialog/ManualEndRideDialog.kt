/*
 * A bottom sheet for the end-of-ride lock step. The caller stores the ride, lock type and texts
 * through isShowOgbLock or setAnimationFileName before the sheet is shown, and onViewCreated reads
 * those fields once to choose the title, message, lock image and retry button. Tapping the retry
 * button asks the remote repository for the lock status of the ride's vehicle QR code. Only a
 * reported lock sends OnGetLockStatusSuccess to the listener and closes the sheet; anything else
 * shows an error dialog. Cancel reports OnAnimBottomSheetCancel and closes.
 */
package com.meldalin.android.ui.endride.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetFinishRideBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.ui.ble.LockType
import com.meldalin.common.ui.ble.RideType
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManualEndRideDialog(private val onItemClickListener: OnBottomSheetClickListener? = null) : Hilt_ManualEndRideDialog() {

    /**
     * These fields are filled only by the two setters at the bottom and read in onViewCreated, so
     * a setter must run before the view is created to have any effect.
     */
    private var isOgbLock: Boolean = false
    private var message: String? = null
    private var animationFileName: String? = null
    private var dialogTitle: String = ""
    private var lockType: String? = null
    private var currentSelectedRide: RideStartResponse? = null
    private var currentSelectedRideStatus: String? = null

    private lateinit var binding: BottomSheetFinishRideBinding

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var remoteRepository: RemoteRepository

    companion object {
        const val TAG = "ManualEndRideDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rebuilt by the system (rotation, restore): what the screen handed the sheet is gone, so it closes
        if (savedInstanceState != null) { showsDialog = false; dismiss() }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null skips inflation, so onViewCreated does not run and binding stays
        // unassigned for this instance.
        if (savedInstanceState != null) return null
        binding = BottomSheetFinishRideBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtCancel.setTextColor(res.getThemeColor(R.color.firstColor))

        binding.txtCancel.setOnClickListener {
            onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnAnimBottomSheetCancel)
            this.dismiss()
        }

        binding.txtMessage.text = message
        binding.isOgbLock = isOgbLock
        // The image choice runs in layers: this block covers only OGB locks, then the KingMeter
        // and Invers checks below run regardless of isOgbLock. With isOgbLock true and a KingMeter
        // type, the generic OGB animation is loaded first, then replaced by the element animation
        // into the same view.
        if (isOgbLock) {
            if (lockType == LockType.Sentinel.lockType) {
                val isCableLockEnabled = currentSelectedRide?.vehicle?.isCableLockEnabled

                // The cable image needs the flag to equal exactly 1. A null ride, a null vehicle,
                // or a flag of 0 or null all fall through to the image without a cable.
                if (currentSelectedRide != null && currentSelectedRide?.vehicle != null && isCableLockEnabled == 1) {
                    Glide.with(this)
                        .load(R.drawable.ic_sentinel_with_cable).into(binding.imgOgb)
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_sentinel_without_cable).into(binding.imgOgb)
                }

            } else if (lockType == LockType.Segway.lockType) {
                Glide.with(this)
                    .load(R.drawable.gif_segway_anim).into(binding.imgOgb)

            } else if (lockType == LockType.SegwayEBike.lockType) {
                Glide.with(this)
                    .load(R.drawable.gif_segway_ebike_anim).into(binding.imgOgb)

            } else {
                Glide.with(this)
                    .load(R.drawable.ogb_lock_animation).into(binding.imgOgb)
            }
            // A blank title keeps the layout's own title text.
            if (dialogTitle.isNotEmpty()) {
                binding.txtTitle.text = dialogTitle
            }
        }
        if (lockType == LockType.KingMeter.lockType) {
            Glide.with(this)
                .load(R.drawable.element_lock_animation).into(binding.imgOgb)
        }
        // The retry button is hidden for these five lock types only; Invers and unknown types keep
        // it.
        binding.isHideRetry = (lockType == LockType.KingMeter.lockType
                || lockType == LockType.AXA.lockType || lockType == LockType.Sentinel.lockType || lockType == LockType.Segway.lockType
                || lockType == LockType.SegwayEBike.lockType)

        if (lockType == LockType.Invers.lockType) {
            Glide.with(this)
                .load(R.drawable.invers_lock_animation).into(binding.imgOgb)
        }
        // Only setAnimationFileName sets this value, so the animation plays only when that setter
        // was used.
        animationFileName?.let {
            binding.imgLock.setAnimation(it)
            binding.imgLock.playAnimation()
        }

        // Only the label changes; both labels trigger the same lock-status request.
        if (currentSelectedRideStatus == RideType.CURRENT_RIDE_END.rideType) {
            binding.txtRetry.text = resources.getString(R.string.End_Ride)
        } else {
            binding.txtRetry.text = resources.getString(R.string.Retry)
        }

        binding.txtRetry.setOnClickListener {
            // The button stays disabled while the request is in flight, and each result branch
            // enables it again.
            it.disableButton()
            // Without a ride or vehicle, qrCode is null and the request is still sent.
            val rq = RideReqModel(qrCode = currentSelectedRide?.vehicle?.qrCode)
            callGetLockStatus(rq)
        }
    }

    private fun callGetLockStatus(rq: RideReqModel) {
        safeCall(remoteRepository.getLockStatus(rq)) { result ->
            when (result) {
                is Result.Success -> {
                    binding.txtRetry.enableButton()
                    // Only an isLocked value of exactly 1 counts as locked. For example, 0 or a
                    // missing data object shows the server message instead, and the sheet stays
                    // open.
                    if (result.data.data?.isLocked == 1) {
                        // The stored ride status is passed on so the listener can tell an end-ride
                        // request from a retry.
                        onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnGetLockStatusSuccess, currentSelectedRideStatus)
                        this.dismiss()
                    } else {
                        context?.showErrorDialog(getString(R.string.Failed_Title), result.data.message, res)
                    }
                }
                is Result.Error -> {
                    // context?. skips the dialog when the sheet is no longer attached.
                    context?.showErrorDialog(getString(R.string.Failed_Title), result.throwable.localizedMessage, res)
                    binding.txtRetry.enableButton()

                }
                is Result.Failure -> {
                    context?.showErrorDialog(getString(R.string.Failed_Title), result.errorModel?.message, res)
                    binding.txtRetry.enableButton()

                }
            }
        }
    }

    /**
     * This setter leaves isOgbLock, lockType, the title and the ride status untouched, so when
     * used alone the button reads Retry.
     */
    fun setAnimationFileName(
        message: String, animationFileName: String, currentSelectedRide: RideStartResponse?
    ) {
        this.animationFileName = animationFileName
        this.currentSelectedRide = currentSelectedRide
        this.message = message

    }

    /**
     * This sets everything except the animation file name. If both setters are called, message and
     * ride come from whichever ran last.
     */
    fun isShowOgbLock(
        isOgbLock: Boolean,
        message: String,
        title: String,
        type: String?,
        currentSelectedRide: RideStartResponse?,
        currentSelectedRideStatus: String?
    ) {
        this.isOgbLock = isOgbLock
        this.message = message
        this.dialogTitle = title
        this.lockType = type
        this.currentSelectedRide = currentSelectedRide
        this.currentSelectedRideStatus = currentSelectedRideStatus
    }

}
