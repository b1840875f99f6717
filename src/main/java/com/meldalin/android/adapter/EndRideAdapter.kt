/*
 * Shows a list of rides, one row each, with battery, vehicle icon and a helmet or tailbox control,
 * and highlights one row as selected. The adapter keeps the selected index and the Context
 * captured when views are created, and ViewHolder.bind reads both to choose colours and enable the
 * control. Tapping a row's top area moves the selection, rebinds every row and reports a simple
 * click to the listener. Tapping the helmet/tailbox area reports a tailbox click only for LIVE
 * rides. onCreateViewHolder must run before bind, because bind reads the lateinit context.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowEndRideBinding
import com.meldalin.android.extenstion.isBatterySupportedForRunningRide
import com.meldalin.android.extenstion.setVehicleIcon
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.model.response.RideStatusEnum
import com.meldalin.common.model.response.VehicleClassEnum
import com.meldalin.common.repository.response.RideStartResponse
import java.util.ArrayList

class EndRideAdapter(var rides: ArrayList<RideStartResponse>) :
    RecyclerView.Adapter<EndRideAdapter.ViewHolder>() {
    /**
     * Optional listener; while it is null, taps still move the selection but nothing is notified.
     */
    private var onItemClickListener: OnRecyclerViewItemClick<RideStartResponse>? = null

    /**
     * Index of the highlighted row; starting at 0 makes the first row appear selected. It is not
     * checked against the size of rides.
     */
    private var selectedPosition = 0

    /**
     * Assigned in onCreateViewHolder before any holder exists, so bind can read it without a null
     * check.
     */
    private lateinit var context: Context

    /**
     * Rebinds every row, because both the previously selected row and the new one change colours.
     */
    fun setCurrentSelectedPosition(index: Int) {
        this.selectedPosition = index
        notifyDataSetChanged()
    }

    /**
     * A null model is ignored; position must be a valid index or the list assignment throws.
     */
    fun modifyItem(position: Int, model: RideStartResponse?) {
        model?.let {
            rides[position] = it
            notifyItemChanged(position)
        }
    }

    /**
     * Keeps the given list itself, so later edits to it only show after another notify call.
     */
    fun setDataList(helpModelList: ArrayList<RideStartResponse>) {
        rides = helpModelList
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<RideStartResponse>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowEndRideBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rideStartResponse = rides[position]
        holder.bind(rideStartResponse, holder)

        // The lambda captures position and model as they were at bind time, and it forwards the
        // click only when the status equals LIVE.
        holder.viewBinding.layoutHelmetView.setOnClickListener {
            if (rideStartResponse.status == RideStatusEnum.LIVE.status) {
                onItemClickListener?.onRecyclerViewItemClick(
                    position,
                    ItemClickEnum.TailBoxClick,
                    rideStartResponse
                )
            }
        }

        // notifyDataSetChanged rebinds all rows so the old selection loses its highlight before
        // the listener hears of the new one.
        holder.viewBinding.constraintTop.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            onItemClickListener?.onRecyclerViewItemClick(
                position,
                ItemClickEnum.SimpleClick,
                rideStartResponse
            )
        }

    }

    override fun getItemCount(): Int {
        return rides.size
    }

    inner class ViewHolder(private val binding: RowEndRideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposed so onBindViewHolder can attach click listeners to the row's views.
         */
        var viewBinding: RowEndRideBinding = binding


        fun bind(model: RideStartResponse, holder: ViewHolder) {
            binding.bean = model

            val battery = model.vehicle?.battery
            val drawableBattery = Helpers.getBatteryImage(battery, context)
            binding.imgBattery.setImageDrawable(drawableBattery)

            // Comparing with true treats a null vehicle as unsupported, which hides both battery
            // views.
            if (model.vehicle?.isBatterySupportedForRunningRide() == true) {
                binding.imgBattery.visible()
                binding.txtBattery.visible()
            } else {
                binding.imgBattery.gone()
                binding.txtBattery.gone()
            }

            // With selectedPosition 2, the row at adapter position 2 gets the colorText background
            // with white text, and every other row gets colorSocial with colorText text.
            if (selectedPosition == holder.bindingAdapterPosition) {
                binding.lnrChild.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorText)
                binding.txtUniqueId.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.txtLockCode.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.txtBattery.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.imgBattery.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
                // The helmet/tailbox control is enabled only when the row is selected and LIVE;
                // every other combination disables it.
                if (model.status == RideStatusEnum.LIVE.status) {
                    binding.layoutHelmetView.enable()
                    binding.imgTailBoxIcon.enableButton()
                    binding.txtTailBox.enableButton()
                } else {
                    binding.layoutHelmetView.disable()
                    binding.imgTailBoxIcon.disableButton()
                    binding.txtTailBox.disableButton()
                }
            } else {
                binding.lnrChild.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorSocial)
                binding.txtUniqueId.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                binding.txtLockCode.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                binding.txtBattery.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                binding.imgBattery.backgroundTintList = ContextCompat.getColorStateList(context, R.color.transparent)
                binding.layoutHelmetView.disable()
                binding.imgTailBoxIcon.disableButton()
                binding.txtTailBox.disableButton()
            }

            binding.imgVehicleIcon.setVehicleIcon(model.vehicle?.vehicleType)

            // The flags are integers; comparing with 1 also yields false when vehicle is null.
            val isTailboxAttached = model.vehicle?.isTailBoxAttached == 1
            // Helmet view is only offered for OMNI, SEGWAY and OKAI vehicle classes
            val vehicleClass = model.vehicle?.vehicleType?.jsonMemberClass
            val isLocalVehicle =
                vehicleClass == VehicleClassEnum.OMNI.vehicleClass ||
                        vehicleClass == VehicleClassEnum.SEGWAY.vehicleClass ||
                        vehicleClass == VehicleClassEnum.OKAI.vehicleClass
            val isHelmetAttached = model.vehicle?.isHelmetAttached == 1
            // A flag of 0 counts as external; a null vehicle gives false, because null is not 0.
            val isExternalVehicle = model.vehicle?.isBluetoothFlowEnabled == 0
            // For example, tailbox 0, class OKAI, Bluetooth flag 0 and helmet 1 shows the layout,
            // while a Bluetooth flag of 1 hides it. A tailbox flag of 1 shows it regardless of the
            // other values.
            val visibleHelmetTailBoxLay =
                isTailboxAttached || (isLocalVehicle && isExternalVehicle && isHelmetAttached)

            if (visibleHelmetTailBoxLay) {
                binding.layoutHelmetView.visible()
            } else {
                binding.layoutHelmetView.gone()
            }

            // When both a tailbox and a helmet are attached, the tailbox icon and label win.
            if (isTailboxAttached) {
                binding.imgTailBoxIcon.setImageResource(R.drawable.ic_tailbox)
                binding.txtTailBox.text = context.getString(R.string.Tailbox)
            } else {
                binding.imgTailBoxIcon.setImageResource(R.drawable.ic_helmet)
                binding.txtTailBox.text = context.getString(R.string.Helmet)
            }
        }
    }
}
