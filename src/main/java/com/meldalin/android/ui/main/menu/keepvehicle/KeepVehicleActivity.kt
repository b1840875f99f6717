/*
 * Shows the user's vehicle keep reservations and sends taps to the right screens. init styles the
 * new-reservation button from themed resources, hides the fleet code field and shows the terms
 * text, then attaches the view model's adapter to the list. observeEvents turns each
 * KeepVehicleContract event from the view model's actionEvent into a view change or navigation.
 * The view model owns the adapter and raises every event, while this activity only renders state
 * and starts other activities.
 */
package com.meldalin.android.ui.main.menu.keepvehicle

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityKeepVehicleBinding
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsActivity
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class KeepVehicleActivity : Hilt_KeepVehicleActivity<ActivityKeepVehicleBinding, KeepVehicleViewModel>() {

    override val layoutId: Int = R.layout.activity_keep_vehicle

    override fun init() {
        binding.imgKeepMap.setImageDrawable(res.getThemeDrawable(R.raw.keep_view_icon))
        // The !! throws a NullPointerException if no themed drawable is found for button_bg, so
        // that resource must exist in each theme.
        binding.layoutNewReservation.btnApply.setBackground(res.getThemeDrawable(R.drawable.button_bg)!!)
        binding.layoutNewReservation.btnApply.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        binding.layoutNewReservation.txtInputFleetCode.gone()
        binding.layoutNewReservation.txtTermsCondition.visible()
        binding.layoutNewReservation.btnApply.text = resources.getString(R.string.Keep_New_reservation)

        binding.rvKeepVehicles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that adapter changes never resize the list view itself, so it can
        // skip a full re-layout on item updates.
        binding.rvKeepVehicles.setHasFixedSize(true)
        // getAdapter also registers the view model as the row click listener, which is how row
        // taps come back here as OnKeepsItemClick.
        binding.rvKeepVehicles.adapter = viewModel.getAdapter()

        binding.layoutNewReservation.btnApply.setOnClickListener {
            val intent = Intent(this, NewReservationActivity::class.java)
            startActivity(intent)
        }
    }

    override fun observeEvents() {
        // Observing with the activity as lifecycle owner delivers events only while it is started
        // and drops the observer on destroy.
        viewModel.actionEvent.observe(this@KeepVehicleActivity, {
            when (it) {
                is KeepVehicleContract.OnBackEvent -> {
                    finish()
                }
                is KeepVehicleContract.OnYourKeepEvent -> {
                    // Your Keep tab: this tab is highlighted and the other dimmed, and the list is
                    // hidden in favour of the empty-state, tag and days views, so adapter rows
                    // never show on this tab.
                    binding.btnYourKeep.setTextColor(ContextCompat.getColor(this@KeepVehicleActivity, R.color.firstColor))
                    binding.btnPastKeep.setTextColor(ContextCompat.getColor(this@KeepVehicleActivity, R.color.colorTerms))
                    binding.rvKeepVehicles.gone()
                    binding.llEmpty.visible()
                    binding.txtKeepTag2.visible()
                    binding.llDays.visible()
                }
                is KeepVehicleContract.OnPastKeepEvent -> {
                    // Past Keep tab: the exact reverse of the Your Keep branch, showing the list
                    // and hiding the empty-state, tag and days views.
                    binding.btnYourKeep.setTextColor(ContextCompat.getColor(this@KeepVehicleActivity, R.color.colorTerms))
                    binding.btnPastKeep.setTextColor(ContextCompat.getColor(this@KeepVehicleActivity, R.color.firstColor))
                    binding.rvKeepVehicles.visible()
                    binding.llEmpty.gone()
                    binding.txtKeepTag2.gone()
                    binding.llDays.gone()
                }
                is KeepVehicleContract.OnKeepsItemClick -> {
                    val vehicleModel = it.keepVehicleModel
                    val bundle = Bundle()
                    // The model goes inside a Bundle that is then stored as an extra under the
                    // same key. KeepDetailsActivity must first read that Bundle and then the
                    // parcelable in it.
                    bundle.putParcelable(BundleConstant.OBJ_KEEP_DETAILS, vehicleModel)
                    val intent = Intent(this@KeepVehicleActivity, KeepDetailsActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_KEEP_DETAILS, bundle)
                    startActivity(intent)
                }
            }
        })
    }

}
