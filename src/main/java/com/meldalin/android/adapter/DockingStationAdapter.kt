/*
 * Binds a list of docking-station vehicles to rows that show the battery or range, an alarm bell
 * and a Reserve/Cancel button. setDataList supplies the vehicles and the verification flag, and
 * each bind resets the button, then styles it from checkReserveButtonEnable and, when reservations
 * are enabled, from whether the reservation's rider uuid matches the session rider. A Reserve tap
 * opens a confirmation dialog that forwards a Reserve event to the item listener, while a Cancel
 * tap or a bell tap is forwarded at once. The context and the battery tooltip are captured in
 * onCreateViewHolder and shared by every row and by the dialog.
 */
package com.meldalin.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meldalin.android.R
import com.meldalin.android.databinding.DialogReservationBinding
import com.meldalin.android.databinding.RowDockingStationBinding
import com.meldalin.android.extenstion.calculateReservation
import com.meldalin.android.extenstion.isAlarmSupported
import com.meldalin.android.extenstion.isBatterySupported
import com.meldalin.android.extenstion.setRydablesVehicleIcon
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClickOther
import com.meldalin.common.extensions.checkMileOkKm
import com.meldalin.common.extensions.checkReserveButtonEnable
import com.meldalin.common.extensions.disableAlpha
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableAlpha
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.ReservationsItem
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.utility.ReserveButton
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class DockingStationAdapter(
    private val sessionManager: SessionManager,
    private val res: ResourceManger
) : RecyclerView.Adapter<DockingStationAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setDataList; rows index straight into it, so its size is the item
     * count.
     */
    private var helpModelList: List<VehiclesItem> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClickOther? = null
    /**
     * Assigned in onCreateViewHolder; bind, the helper methods and the dialog all read it, so none
     * of them may run before a holder has been created.
     */
    private lateinit var context: Context

    /**
     * One tooltip shared by all rows; each new holder rebuilds it, so the most recently built
     * instance is the one shown.
     */
    private var balloonToolTip: Balloon? = null
    private var onBellClickListener: OnBellClickListener? = null
    /**
     * Passed on to checkReserveButtonEnable on every bind; it changes only through setDataList.
     */
    private var isUserVerificationRequired = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDockingStationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        // Runs once per created holder, not per bind, because the tooltip is not tied to a row.
        createBatteryRangeToolTip()
        return ViewHolder(binding)
    }

    /**
     * The whole list is swapped, so every visible row is rebound; the verification flag falls back
     * to false when the caller omits it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(
        helpModelList: List<VehiclesItem>,
        isUserVerificationRequired: Boolean = false
    ) {
        this.helpModelList = helpModelList
        this.isUserVerificationRequired = isUserVerificationRequired
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClickOther) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnBellClickListener(onBellClickListener: OnBellClickListener) {
        this.onBellClickListener = onBellClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(model = helpModelList[position])

    override fun getItemCount(): Int = helpModelList.size

    inner class ViewHolder(private val binding: RowDockingStationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every view this sets must be set on each path, or a row keeps
         * state from the vehicle it showed before.
         */
        fun bind(model: VehiclesItem) {
            binding.bean = model

            // A null battery value is passed through as null and left to Helpers.getBatteryImage.
            binding.imgBattery.setImageDrawable(
                Helpers.getBatteryImage(
                    model.battery?.toInt(),
                    context
                )
            )

            binding.imgVehicleIcon.setRydablesVehicleIcon(model)

            if (model.isAlarmSupported()) {
                binding.imgBell.visible()
            } else {
                binding.imgBell.gone()
            }

            // Dismissing first lets a tap on another row move the same tooltip there; it opens
            // above the alert icon, shifted 100 px sideways.
            binding.imgBatteryAlert.setOnClickListener {
                balloonToolTip?.dismiss()
                balloonToolTip?.showAlignTop(binding.imgBatteryAlert, 100, 0)

            }

            // A known range wins and also shows the alert icon; without a range, the battery
            // percentage is shown only if the vehicle supports it, otherwise the whole battery
            // block is hidden.
            if (model.range != null) {
                val text = String.format(context.getString(R.string.Range), model.range?.checkMileOkKm(
                    sessionManager))
                binding.txtBatteryRange.text = text
                binding.llBattery.visible()
                binding.imgBatteryAlert.visible()
            } else {
                if (model.isBatterySupported()) {
                    binding.llBattery.visible()
                    binding.txtBatteryRange.text = model.getBatteryWithPercentage()
                    binding.imgBatteryAlert.gone()
                } else {
                    binding.llBattery.gone()
                    binding.imgBatteryAlert.gone()
                }
            }

            // Resets the button to the plain Reserve look so that a Cancel style left by a
            // recycled row does not carry over.
            binding.btnStatus.background = null
            binding.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.colorText))
            binding.btnStatus.setIconTintResource(R.color.colorText)
            binding.btnStatus.text = context.getText(R.string.Reserve_Title)

            when (model.checkReserveButtonEnable(
                sessionManager,
                isUserVerificationRequired
            )) {

                // Hide and Visible only toggle the shadow, leaving the button in the reset state
                // above.
                ReserveButton.ReserveHide -> binding.shadowBtnStatus.visibility = View.GONE

                ReserveButton.ReserveVisible -> binding.shadowBtnStatus.visibility = View.VISIBLE

                ReserveButton.ReserveEnable -> {

                    binding.btnStatus.enableButton()
                    binding.imgBell.enableButton()

                    // Only a service flag of 1 restores full opacity here; ReserveDisable below
                    // dims the row only when the flag is 0.
                    if (model.serviceFlag == 1) {
                        binding.constraintMain.enableAlpha()
                    }

                    // A reservation with a rider uuid is taken as held: if the uuid is the session
                    // rider's, the button becomes a white Cancel button; if it is another rider's,
                    // it stays a disabled Reserve button. With no rider uuid or no reservation
                    // object, Reserve is enabled.
                    model.reservations?.let {
                        if (isReserve(it)) {
                            //When, someone reserved the vehicle
                            if (isReserveByMe(it)) {
                                //When the  Reserved user  is me
                                binding.btnStatus.setBackgroundResource(R.drawable.bg_rectangle_doc_status)

                                binding.btnStatus.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                binding.btnStatus.setIconTintResource(R.color.white)
                                binding.btnStatus.text = context.getText(R.string.Cancel)
                                binding.btnStatus.visible()

                                enableVehicleReserveButton(binding)

                            } else {
                                disableVehicleReserveButton(binding)
                            }

                            //When, no one reserved the vehicle
                        } else {
                            showReserveButton(binding)
                        }
                    } ?: run {
                        //Reservation object is null
                        showReserveButton(binding)
                    }

                }

                // Only the button is disabled; the bell keeps whatever state it had.
                ReserveButton.OnlyReserveButton -> {
                    binding.btnStatus.disableButton()
                }

                ReserveButton.ReserveDisable -> {
                    binding.btnStatus.disableButton()
                    binding.imgBell.disableButton()
                    if (model.serviceFlag == 0) {
                        binding.constraintMain.disableAlpha()
                    }
                }

                else -> {}
            }


            // The label decides the action, so the Reserve title opens the dialog and any other
            // text, which is Cancel in practice, sends a Cancel event; renaming either string
            // changes which path runs.
            binding.btnStatus.setOnClickListener {

                if (binding.btnStatus.text == context.getText(R.string.Reserve_Title)) {
                    showDocStationReserveDialog(bindingAdapterPosition, model)
                } else {
                    onItemClickListener?.onRecyclerViewItemClick(
                        bindingAdapterPosition,
                        ItemClickEnum.Cancel,
                        model
                    )
                }
            }

            // Bell taps go to the item listener as BellClick, whatever the reservation state.
            binding.imgBell.setOnClickListener {
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.BellClick,
                    model
                )
            }

        }
    }

    /**
     * Styling for the rider's own reservation is done by the caller; this only makes the button
     * and bell clickable.
     */
    private fun enableVehicleReserveButton(binding: RowDockingStationBinding) {
        binding.btnStatus.enableButton()
        binding.imgBell.enableButton()
    }

    /**
     * Used when another rider holds the vehicle: the row shows the Reserve look, but neither the
     * button nor the bell responds.
     */
    private fun disableVehicleReserveButton(binding: RowDockingStationBinding) {
        binding.btnStatus.background = null
        binding.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        binding.btnStatus.setIconTintResource(R.color.colorText)
        binding.btnStatus.text = context.getText(R.string.Reserve_Title)
        binding.btnStatus.visible()
        binding.btnStatus.disableButton()
        binding.imgBell.disableButton()
    }

    /**
     * Enables Reserve without touching the bell, which keeps the state set earlier in bind.
     */
    private fun showReserveButton(binding: RowDockingStationBinding) {
        Log.d("myTag", "showReserveButton")
        binding.btnStatus.background = null
        binding.btnStatus.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        binding.btnStatus.setIconTintResource(R.color.colorText)
        binding.btnStatus.text = context.getText(R.string.Reserve_Title)
        binding.btnStatus.visible()
        binding.btnStatus.enableButton()
    }

    /**
     * A positive deposit already on the account means none is needed; otherwise a positive
     * depositRequired means one is. Null fields count as 0, so deposit 0 with depositRequired 50
     * gives true, and deposit 20 gives false whatever depositRequired holds.
     */
    fun isDepositRequired(): Boolean {
        val pData = sessionManager.paymentAccountData
        if ((pData?.deposit?.toInt() ?: 0) > 0) {
            return false
        } else {
            if ((pData?.depositRequired?.toInt() ?: 0) > 0) {
                return true
            }
        }
        return false
    }


    /**
     * The dialog cannot be dismissed from outside, so it closes only through the close icon or the
     * Reserve button. The cost text comes from calculateReservation for this vehicle.
     */
    private fun showDocStationReserveDialog(position: Int, model: VehiclesItem) {
        val builder = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog)
        val bottomSheetItemBinding: DialogReservationBinding =
            DialogReservationBinding.inflate(LayoutInflater.from(context), null, false)
        bottomSheetItemBinding.imgSuccess.setImageDrawable(this.res.getThemeDrawable(R.raw.reservation_icon))
        bottomSheetItemBinding.btnReserve.background = res.getThemeDrawable(R.drawable.button_bg)
        bottomSheetItemBinding.btnReserve.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        bottomSheetItemBinding.txtReservationCost.calculateReservation(model)

        builder.setView(bottomSheetItemBinding.root)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        dialog.show()
        // Set after show so that the full-width layout applies to the window that is now on
        // screen.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        bottomSheetItemBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // The position captured when the row button was tapped is the one forwarded with the
        // Reserve event.
        bottomSheetItemBinding.btnReserve.setOnClickListener {
            dialog.dismiss()
            this.onItemClickListener?.onRecyclerViewItemClick(
                position,
                ItemClickEnum.Reserve,
                model
            )
        }

    }


    /**
     * Any non-null, non-empty rider uuid counts as a reservation.
     */
    fun isReserve(reservationsItem: ReservationsItem): Boolean {
        return !reservationsItem.riderUuid.isNullOrEmpty()
    }

    fun isReserveByMe(reservationsItem: ReservationsItem): Boolean {
        // Called only after isReserve, so riderUuid is non-empty here; with no session rider data
        // the null-safe equals returns false, so the reservation is treated as another rider's.
        return sessionManager.riderData?.uuid.equals(reservationsItem.riderUuid.toString())
    }


    private fun createBatteryRangeToolTip() {

        // The balloon is 55% of the screen width, has its arrow at the bottom aligned to the
        // anchor, and fades in and out.
        val builder = Balloon.Builder(context).apply {
            setLayout(R.layout.layout_battery_tooltip_baloon)
            setArrowSize(15)
            setWidthRatio(0.55f)
            // wrap content height
            setHeight(Int.MIN_VALUE)
            setTextSize(16f)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setCornerRadius(10f)
            setAlpha(1f)
            setBackgroundColorResource(R.color.colorInfoWindow)
            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(lifecycleOwner)
        }

        balloonToolTip = builder.build()
        // Tapping the balloon itself closes it.
        balloonToolTip?.setOnBalloonClickListener {
            balloonToolTip?.dismiss()
        }

    }

    /**
     * Callback that carries only the row position and no vehicle.
     */
    interface OnBellClickListener {
        fun onRecyclerViewItemClick(position: Int)
    }

}
