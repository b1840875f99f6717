/*
 * Shows a reservation summary with pickup and return locations and cost rows, and turns view-model
 * events into navigation. init binds the included row layouts to fields and then fills them with
 * fixed text. observeEvents maps back, payment-mode and reserve events to closing the screen or
 * opening a bottom sheet. Both sheets are given this activity, which also implements
 * OnBottomSheetClickListener, so an Ok click lands in onBottomSheetClick.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReservationDetailsBinding
import com.meldalin.android.databinding.LayoutReservationDetailsBinding
import com.meldalin.android.databinding.LayoutReservationLocationBinding
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.model.response.BottomSheetEnum

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationDetailsActivity :
    Hilt_ReservationDetailsActivity<ActivityReservationDetailsBinding, ReservationDetailViewModel>(),
    OnBottomSheetClickListener {

    override val layoutId = R.layout.activity_reservation_details

    /**
     * These lateinit bindings are only valid after init assigns them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickupLayout : LayoutReservationLocationBinding
    private lateinit var returnLayout : LayoutReservationLocationBinding
    /**
     * The five cost rows reuse one label/value layout, and only the total row gets a different
     * font and colour.
     */
    private lateinit var daysLayout : LayoutReservationDetailsBinding
    private lateinit var priceLayout : LayoutReservationDetailsBinding
    private lateinit var rentalCostLayout : LayoutReservationDetailsBinding
    private lateinit var taxLayout : LayoutReservationDetailsBinding
    private lateinit var totalLayout : LayoutReservationDetailsBinding


    override fun init() {
        pickupLayout = binding.layoutPickUpLocation
        returnLayout = binding.layoutReturnLocation
        daysLayout = binding.daysLayout
        priceLayout = binding.priceLayout
        rentalCostLayout = binding.rentalCostLayout
        taxLayout = binding.taxLayout
        totalLayout = binding.totalLayout

        // This must come after the assignments above, because setDummyData reads every one of
        // these fields.
        setDummyData()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {

            // Each event type has one reaction: back closes the screen, payment mode opens the
            // payment options sheet, and reserve opens the success sheet.
            when (it) {
                is ReservationDetailContract.OnBackEvent -> finish()

                is ReservationDetailContract.OnPaymentModeEvent -> {
                    val fragmentBottomSheet = PaymentOptionBottomSheet(this)
                    fragmentBottomSheet.show(supportFragmentManager, fragmentBottomSheet.tag)
                }

                is ReservationDetailContract.OnReserveBookingEvent -> {

                    // The sheet's texts are passed as plain string keys, so a renamed key here
                    // must be renamed wherever the sheet reads its arguments too.
                    val bundle = Bundle()
                    bundle.putBoolean("show_indicator", false)
                    bundle.putString("type", "Success")
                    bundle.putString("title", getString(R.string.Reservation_Sent_Title))
                    bundle.putString(
                        "message",
                        getString(R.string.NewReservation_ReservationSentMessage)
                    )

                    val fragmentBottomSheet = SuccessBottomSheetDialog(this)
                    // Arguments are attached before show so they are already set when the fragment
                    // is created.
                    fragmentBottomSheet.arguments = bundle
                    fragmentBottomSheet.show(
                        supportFragmentManager,
                        fragmentBottomSheet.tag
                    )
                }
            }
        }
    }

    // Fills the summary with fixed placeholder values and highlights the total row.
    private fun setDummyData(){
        pickupLayout.txtLocationType.text = getString(R.string.Pickup_Title)
        pickupLayout.txtFrom.text = getString(R.string.From_Title)

        returnLayout.txtLocationType.text = getString(R.string.Return_Title)
        returnLayout.txtFrom.text = getString(R.string.At_Title)

        daysLayout.txtLabel.text = getString(R.string.Days_C_Title)
        // All values are fixed strings, not computed; for example 36.00 rental plus 4.00 tax gives
        // the 40.00 total shown below.
        daysLayout.txtValue.text = "10 days"

        priceLayout.txtLabel.text = getString(R.string.Price_Title)
        priceLayout.txtValue.text = "10 USD / day"

        rentalCostLayout.txtLabel.text = getString(R.string.Rental_Cost_Title)
        rentalCostLayout.txtValue.text = "36.00 USD"

        taxLayout.txtLabel.text = getString(R.string.Tax_Title)
        taxLayout.txtValue.text = "4.00 USD"

        totalLayout.txtLabel.text = getString(R.string.Total_Title)
        totalLayout.txtValue.text = "40.00 USD"
        // ResourcesCompat.getFont may return null, in which case the default typeface is applied
        // to both views.
        val font = ResourcesCompat.getFont(this,R.font.gothammedium)
        totalLayout.txtLabel.typeface = font
        totalLayout.txtValue.typeface = font
        totalLayout.txtLabel.setTextColor(ContextCompat.getColor(this,R.color.colorText))
        totalLayout.txtValue.setTextColor(ContextCompat.getColor(this,R.color.colorText))

    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Any BottomSheetEnum value other than Ok is ignored.
        if (itemClick == BottomSheetEnum.Ok) {
            // finish only marks this screen to close, so starting the next activity right after
            // still works; no intent flags are set on it.
            finish()
            val intent = Intent(this, KeepVehicleActivity::class.java)
            startActivity(intent)

        }
    }

}
