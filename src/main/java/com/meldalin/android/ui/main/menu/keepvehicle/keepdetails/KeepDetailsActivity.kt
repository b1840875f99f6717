/*
 * Shows the details of one kept vehicle reservation that arrives in the launching intent. init
 * reads the model, sets the status and message texts, and then shows or hides the cancel controls
 * and summary views according to the model's status string. Every status branch ends by filling
 * the return location, scooter, cost, tax and total rows. observeEvents turns the view model's
 * events into finishing the screen or opening a cancel bottom sheet that reports back to this
 * activity as its listener.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityKeepDetailsBinding
import com.meldalin.android.databinding.LayoutReservationDetailsBinding
import com.meldalin.android.databinding.LayoutReservationLocationBinding
import com.meldalin.android.model.KeepVehicleModel
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.keepVehicleModelStatus
import com.meldalin.android.utility.keepVehicleStatusMessage
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.inVisible
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeepDetailsActivity :
    Hilt_KeepDetailsActivity<ActivityKeepDetailsBinding, KeepDetailsViewModel>(),
    OnBottomSheetClickListener {

    override val layoutId = R.layout.activity_keep_details
    /**
     * These bindings for the included row layouts are assigned in init before setDummyData reads
     * them; calling setDummyData earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var layoutReturnLocation: LayoutReservationLocationBinding
    private lateinit var layoutScooterId: LayoutReservationDetailsBinding
    private lateinit var layoutRentalCost: LayoutReservationDetailsBinding
    private lateinit var layoutTax: LayoutReservationDetailsBinding
    private lateinit var layoutTotal: LayoutReservationDetailsBinding


    override fun init() {
        // The cancel button takes its background and text colour from res before any status branch
        // decides whether it is shown.
        binding.btnCancelReservation.background =
            res.getThemeDrawable(R.drawable.button_bg)
        binding.btnCancelReservation.setTextColor(
            res.getThemeColor(R.color.buttonTitleColor)
        )

        // This must run before the status branch below, because each branch calls setDummyData,
        // which writes into these row bindings.
        layoutReturnLocation = binding.layoutReturnLocation
        layoutScooterId = binding.layoutScooterId
        layoutRentalCost = binding.layoutRentalCost
        layoutTax = binding.layoutTax
        layoutTotal = binding.layoutTotal


        // The model sits two levels deep: a Bundle is stored in the intent under OBJ_KEEP_DETAILS,
        // and the parcelable is inside that Bundle under the same key.
        val keepDetailsBundle =
            intent.getBundleExtra(BundleConstant.OBJ_KEEP_DETAILS)

        val model =
            keepDetailsBundle!!.getParcelable<KeepVehicleModel>(
                BundleConstant.OBJ_KEEP_DETAILS
            )

        // A missing bundle or model throws at one of the two !! assertions, so the intent must
        // carry both. After this line the model is known to be non-null for the calls that follow.
        binding.txtStatus.keepVehicleModelStatus(model!!)
        binding.txtMessage.keepVehicleStatusMessage(model)

        // Statuses are matched as exact, case-sensitive strings. For example, "rejected" in lower
        // case falls to else, and that is the only branch that shows the cancel button and the
        // policy text.
        when(model.status) {
            "Rejected" -> {
                binding.viewDivider.gone()
                binding.btnCancelReservation.gone()
                binding.txtCancelPolicy.gone()
                // Rejected hides the whole detail summary block and the reservation date, but
                // shows the day count and the status message.
                binding.txtReservationDetails.inVisible()
                binding.txtReservationDate.gone()
                binding.llDetailSummary.gone()

                binding.txtReservationDateDays.visible()
                binding.txtMessage.visible()
                setDummyData()
            }
            "Started" -> {
                // Started only removes the cancel controls and leaves the details, date and
                // summary as the layout defines them.
                binding.viewDivider.gone()
                binding.btnCancelReservation.gone()
                binding.txtCancelPolicy.gone()
                setDummyData()
            }
            "Cancelled" -> {
                // Cancelled matches Rejected except that the message is hidden and the summary
                // block is kept.
                binding.viewDivider.gone()
                binding.btnCancelReservation.gone()
                binding.txtCancelPolicy.gone()
                binding.txtReservationDetails.inVisible()
                binding.txtReservationDate.gone()
                binding.txtMessage.gone()
                binding.txtReservationDateDays.visible()
                setDummyData()
            }
            else -> {
                binding.btnCancelReservation.visible()
                binding.txtCancelPolicy.visible()
                setDummyData()
            }
        }
    }

    override fun observeEvents() {
        // The activity is the lifecycle owner, so events are handled only while it is active, and
        // this callback is detached when the activity is destroyed.
        viewModel.actionEvent.observe(this) {
            when (it) {
                is KeepDetailsContract.OnBackEvent -> {
                    finish()
                }
                is KeepDetailsContract.OnCancelReservation -> {
                    //Show Cancel Reserve Dialog
                    val bundle = Bundle()
                    // The dialog reads these keys by their literal spelling, so any rename must be
                    // made on both sides.
                    bundle.putBoolean("show_indicator", false)
                    bundle.putString("type", "Cancel")
                    bundle.putString("title", getString(R.string.Cancel_Reservation_Title))
                    bundle.putString("message", getString(R.string.Cancel_Reservation_Message))
                    // The activity is passed as the listener, so clicks in the dialog come back to
                    // onBottomSheetClick.
                    val onBottomSheetClickListener: OnBottomSheetClickListener = this@KeepDetailsActivity
                    val successBottomSheetDialog =
                        SuccessBottomSheetDialog(onBottomSheetClickListener)
                    successBottomSheetDialog.arguments = bundle
                    successBottomSheetDialog.show(
                        supportFragmentManager, successBottomSheetDialog.tag
                    )
                }
            }
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {

    }

    // Fills the summary rows with fixed placeholder values
    private fun setDummyData(){
        layoutReturnLocation.txtLocationType.text = "Return:"
        layoutReturnLocation.txtFrom.text = "At:"

        layoutScooterId.txtLabel.text = getString(R.string.Scooter_ID)
        layoutScooterId.txtValue.text = "234234"

        layoutRentalCost.txtLabel.text = getString(R.string.Rental_Cost_Title)
        layoutRentalCost.txtValue.text = "36.00 USD"

        layoutTax.txtLabel.text = getString(R.string.Tax_Title)
        layoutTax.txtValue.text = "4.00 USD"

        // Only the total row gets the medium font and colorText. The other rows keep their layout
        // defaults.
        val font = ResourcesCompat.getFont(this@KeepDetailsActivity, R.font.gothammedium)
        layoutTotal.txtLabel.typeface = font
        layoutTotal.txtValue.typeface = font
        layoutTotal.txtLabel.setTextColor(ContextCompat.getColor(this@KeepDetailsActivity, R.color.colorText))
        layoutTotal.txtValue.setTextColor(ContextCompat.getColor(this@KeepDetailsActivity, R.color.colorText))
        layoutTotal.txtLabel.text = getString(R.string.Total_Title)
        layoutTotal.txtValue.text = "40.00 USD"
    }
}
