/*
 * Shows each ride passed in the intent's bundle as one pager page and acts on the page in view.
 * Like, dislike and receipt taps reach the view model as events, come back through observeEvents
 * and are applied to currentRide(), the ride at the pager's position. The rating the view model
 * confirms dims the opposite thumb, and a rating error opens an error dialog.
 */
package com.meldalin.android.ui.main.menu.ridedetails

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRideDetailsBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.repository.response.RidesItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The details of one or more past rides, one page each: rate the ride, share its receipt
 */
@AndroidEntryPoint
class RideDetailsActivity : Hilt_RideDetailsActivity<ActivityRideDetailsBinding, RideDetailsViewModel>() {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    override val layoutId: Int = R.layout.activity_ride_details

    /**
     * Filled once in init and read by the adapter, the problem report and currentRide; empty when
     * the intent has no bundle or list.
     */
    private var rides: List<RidesItem> = emptyList()

    override fun init() {
        val bundle = intent.getBundleExtra(BundleConstant.OBJ_RIDE_DETAILS)
        rides = bundle?.getParcelableArrayList<RidesItem>(BundleConstant.OBJ_RIDE_ITEM) ?: emptyList()
        // The indicator shows only when the flag is present and true, so a missing bundle hides it
        // too.
        if (bundle?.getBoolean(BundleConstant.OBJ_IS_SHOW_INDICATOR) != true) {
            binding.llImageIndicator.gone()
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The pager has exactly one page per ride, each built for the ride at its position.
            override fun getItemCount(): Int = rides.size
            override fun createFragment(position: Int): Fragment = RideHistoryFragment.newInstance(rides[position])
        }
        viewModel.rating.observe(this) { showRating(it) }
        // a past ride, opened from the history, can be reported as a problem
        binding.root.findViewById<View>(R.id.btnProblemWithRide).apply {
            // Hidden unless the bundle marks the screen as opened from the history.
            visibility = if (bundle?.getBoolean(BundleConstant.OBJ_IS_FROM_HISTORY) == true) View.VISIBLE else View.GONE
            setOnClickListener {
                // The report receives the whole list, not only the ride on screen.
                startActivity(Intent(this@RideDetailsActivity, ProblemWithMyPassRideActivity::class.java)
                    .putParcelableArrayListExtra(BundleConstant.OBJ_RIDE_ITEM, ArrayList(rides)))
            }
        }
        viewModel.error.observe(this) { showErrorDialog(getString(R.string.Failed_Title), it, res) }
    }

    /**
     * Null when the list is empty; feedback then goes out with a null token, and no receipt is
     * shared.
     */
    private fun currentRide(): RidesItem? = rides.getOrNull(binding.viewPager.currentItem)

    private fun showRating(rating: Int) {
        // Example: rating 1 dims dislike to 0.4 and keeps like at full; rating 0 does the reverse;
        // the starting -1 leaves both at full.
        binding.imgLike.alpha = if (rating == 0) 0.4f else 1f
        binding.imgDislike.alpha = if (rating == 1) 0.4f else 1f
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                RideDetailsViewContract.OnBackEvent -> finish()

                // A like sends 1 and a dislike 0, with no location.
                RideDetailsViewContract.OnLikeEventEvent ->
                    viewModel.rideFeedback(currentRide()?.token, 1, null, null)

                RideDetailsViewContract.OnDisLikeEvent ->
                    viewModel.rideFeedback(currentRide()?.token, 0, null, null)

                RideDetailsViewContract.OnReceiptEvent -> shareReceipt(currentRide())

                else -> {}
            }
        }
    }

    /* the receipt goes out as text through the apps the rider has */
    private fun shareReceipt(ride: RidesItem?) {
        val bill = ride?.bill ?: return
        // A missing invoice number is dropped and a missing total shows as 0.0, so e.g. the text
        // is three lines: the app name, the invoice number, then the total title, a colon and
        // 12.5.
        val receipt = listOfNotNull(
            getString(R.string.app_name),
            bill.invoiceNumber,
            "${getString(R.string.Total_Title)}: ${bill.totalAmount ?: 0.0}"
        ).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, receipt)
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }
}
