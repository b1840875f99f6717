/*
 * Shows the rider's past rides so one can be picked for an issue report. init reads the rides from
 * the intent, keeps them in rides, and turns each into a display model for the view model's
 * adapter in the same order. A tap comes back as OnRideSelected with a list position, which
 * indexes rides to find that ride's uuid. The report screen is then opened with that uuid and the
 * ticket type this screen received, and this screen finishes.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityProblemWithMyPassRideBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.model.FinancialIssueModel
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity
import com.meldalin.common.extensions.checkMileOkKmTwoDecimal
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.repository.response.RidesItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * A problem with a past ride: the rider picks the ride, then describes the issue
 */
@AndroidEntryPoint
class ProblemWithMyPassRideActivity :
    Hilt_ProblemWithMyPassRideActivity<ActivityProblemWithMyPassRideBinding, ProblemWithMyPassRideViewModel>() {

    override val layoutId: Int = R.layout.activity_problem_with_my_pass_ride

    /**
     * Kept parallel to the adapter's list: position i in the list is rides[i].
     */
    private var rides: List<RidesItem> = emptyList()

    override fun init() {
        binding.rcvIssue.layoutManager = LinearLayoutManager(this)
        binding.rcvIssue.adapter = viewModel.financialAdapter
        // With no extra the list is empty and no rides are shown.
        rides = intent.getParcelableArrayListExtra<RidesItem>(BundleConstant.OBJ_RIDE_ITEM) ?: emptyList()
        // The name falls back to the ride uuid when there is no vehicle QR code. Image bytes are
        // decoded to a bitmap, or null when there are none. createdAt is multiplied by 1000 before
        // formatting, so it is read as seconds. Cost joins the rounded total and the currency
        // code, then trims, so with no currency only the amount remains.
        viewModel.setRides(ArrayList(rides.map { FinancialIssueModel(name = it.vehicle?.qrCode ?: it.uuid, viewType = 2,
            bitMap = it.rideImage?.let { image -> BitmapFactory.decodeByteArray(image, 0, image.size) },
            date = it.detail?.createdAt?.let { start -> DateExtension.getDate(start * 1000, "dd.MM.yyyy, HH:mm") },
            distance = checkMileOkKmTwoDecimal(it.detail?.distance, sessionManager),
            cost = "${roundDecimal(it.bill?.totalAmount)} ${it.billingPlan?.currencyCode ?: ""}".trim()) }))
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                ProblemWithMyPassRideViewContract.OnBackEvent -> finish()
                is ProblemWithMyPassRideViewContract.OnRideSelected -> {
                    val intent = Intent(this, ReportBikeIssueActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_TICKET_TYPE, getIntent().getStringExtra(BundleConstant.OBJ_TICKET_TYPE))
                    // An out-of-range position gives null instead of throwing.
                    intent.putExtra(BundleConstant.OBJ_RIDE_DETAILS, rides.getOrNull(it.position)?.uuid)
                    startActivity(intent)
                    // Finishing takes the list off the back stack, so going back from the report
                    // skips it.
                    finish()
                }
            }
        }
    }
}
