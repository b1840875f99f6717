/*
 * Runs the new-reservation screen. Taps and view-model calls post NewReservationContract events
 * into the view model's actionEvent. One observer turns each event into finishing the screen,
 * opening a bottom sheet or starting the details screen. The sheets report back through the three
 * listener callbacks this class implements: a chosen location fills the pickup button and enables
 * Continue, a chosen time slot fills the date and time labels, and any bottom-sheet click clears
 * isCalendarOpen so the dates sheet can open again.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityNewReservationBinding
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectLocationBottomSheet
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectTimeSlotListener
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationContract.OnBackEvent
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationContract.OnContinueEvent
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationContract.OnSelectDatesEvent
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationContract.OnSelectLocationEvent
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity
import com.meldalin.android.ui.main.menu.keepvehicle.selectlocation.SelectLocationListener
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewReservationActivity : Hilt_NewReservationActivity<ActivityNewReservationBinding,
        NewReservationViewModel>(),
    SelectLocationListener, SelectTimeSlotListener, OnBottomSheetClickListener {

    // Keeps the dates sheet from being opened twice until it reports back
    private var isCalendarOpen = false
    override val layoutId: Int
        get() = R.layout.activity_new_reservation

    override fun init() {
        binding.cvReservation.setOnClickListener {
            // The card tap goes through the event stream instead of opening the sheet directly, so
            // the isCalendarOpen check in the observer also covers it.
            viewModel.actionEvent.postValue(OnSelectDatesEvent)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this, Observer {
            when (it) {
                is OnBackEvent -> {
                    finish()
                }
                is OnSelectLocationEvent -> {
                    SelectLocationBottomSheet().apply {
                        show(supportFragmentManager, this.tag)
                    }
                }
                is OnSelectDatesEvent -> {
                    // A repeat request before the open sheet reports back is dropped, so two dates
                    // sheets cannot stack.
                    if (isCalendarOpen) return@Observer
                    SelectDatesBottomSheet(this).apply {
                        show(supportFragmentManager, this.tag)
                        // The flag is cleared only in onBottomSheetClick.
                        isCalendarOpen = true
                    }
                }
                is OnContinueEvent -> {
                    // The details screen is started with a bare Intent, so no chosen location,
                    // dates or time slot travel with it.
                    ReservationDetailsActivity::class.java.run {
                        Intent(this@NewReservationActivity, this).apply {
                            startActivity(this)
                        }
                    }
                }
            }
        })
    }

    override fun selectPickupLocation(position: Int, locationName: String) {
            binding.btnPickupLocation.text = locationName
            // Switches the button to colorText once it shows a real location.
            binding.btnPickupLocation.setTextColor(
                    ContextCompat.getColor(
                        this,
                    R.color.colorText))
        // Continue becomes usable and fully opaque only after a pickup location has been chosen.
        binding.btnContinue.isEnabled = true
        binding.btnContinue.alpha = 1f
    }

    override fun onSelectTimeSlot(timeSlot: String, startDate: String, endDate: String) {
        binding.txtPickupDate.text = startDate
        binding.txtReturnDate.text = endDate
        binding.txtPickupTime.text = timeSlot
        // The same slot is shown for both pickup and return.
        binding.txtReturnTime.text = timeSlot
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Runs for every bottom-sheet click whatever itemClick and data are, so any such click
        // lets the dates sheet be opened again.
        isCalendarOpen = false
    }
}
