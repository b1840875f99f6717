/*
 * Shows a list of rides from the view model, or instead an empty-record view or a location prompt.
 * init binds the list to the view model's adapter and registers a connectivity callback. Both that
 * callback and onResume run callRideHistory, so the screen is checked again on each resume and
 * each time the callback fires. The view model answers through actionEvent: update and error
 * events redo the empty check, and simple item clicks open the ride details screen for that ride.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRideHistoryBinding
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.RidesItem
import com.meldalin.common.utility.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RideHistoryActivity :
    Hilt_RideHistoryActivity<ActivityRideHistoryBinding, RideHistoryViewModel>() {

    override val layoutId: Int get() {
        return R.layout.activity_ride_history
    }

    /**
     * Themed images and colours are set here before the list is built; connectionNotifier is
     * registered last.
     */
    override fun init() {
        binding.includeNoRecord.imgNoRecord.setImageDrawable(res.getThemeDrawable(R.raw.no_record))
        binding.includeEnableLocation.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.enable_location_icon))
        binding.includeEnableLocation.btnEnableLocation.background =
            res.getThemeDrawable(R.drawable.button_bg)
        binding.includeEnableLocation.btnEnableLocation.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.includeAppbar.setTitle(resources.getString(R.string.Menu_RideHistoryTitle))
        val rcvIssue = binding.rcvIssue
        rcvIssue.setHasFixedSize(true)
        rcvIssue.layoutManager = LinearLayoutManager(this)
        // The adapter belongs to the view model, so rows come from whatever data the view model
        // loads into it.
        rcvIssue.adapter = viewModel.adapterRideHistory
        // The callback ignores its three arguments and only re-runs the online and location
        // checks.
        connectionNotifier { _, _, _ ->
            callRideHistory()
        }
    }

    // Loads history only when online with location granted and enabled; otherwise shows cached state or the location prompt.
    private fun callRideHistory() {
        if (isNetworkAvailable && PermissionUtils.isAccessFineLocationGranted(this) && PermissionUtils.isLocationEnabled(
                this
            )
        ) {
            this.viewModel.getRideHistory()
            // The list is not checked for emptiness here; that waits for the view model's OnUpdate
            // or OnError event.
            binding.setIsLocationDisable(false)
        } else if (PermissionUtils.isAccessFineLocationGranted(this) && PermissionUtils.isLocationEnabled(
                this
            )
        ) {
            // The outer branch already means location is granted and enabled, so here the list is
            // only judged from the data held in the view model.
            if (!isNetworkAvailable) {
                setData()
                binding.setIsLocationDisable(false)
            }
        } else {
            // Without permission or with location off, nothing is fetched and the empty check is
            // skipped.
            binding.setIsLocationDisable(true)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { action ->
            when (action) {
                is RideHistoryViewContract.OnBackEvent -> finish()
                is RideHistoryViewContract.OnError -> {
                    // The error message is not used; an error and an update both show or hide the
                    // empty view from the list size.
                    setData()
                }
                is RideHistoryViewContract.OnUpdate -> {
                    setData()
                }
                is RideHistoryViewContract.OnItemClick -> {
                    when (action.type) {
                        ItemClickEnum.SimpleClick -> {
                            // The single clicked ride is sent as a one-element list under
                            // OBJ_RIDE_ITEM, and the bundle is nested inside the intent under
                            // OBJ_RIDE_DETAILS.
                            val list: ArrayList<RidesItem> = arrayListOf()
                            list.add(action.rideHistoryModel)
                            val bundle = Bundle()
                            bundle.putParcelableArrayList(
                                BundleConstant.OBJ_RIDE_ITEM,
                                list
                            )
                            // Details opened from here get the indicator flag false and the
                            // from-history flag true.
                            bundle.putBoolean(BundleConstant.OBJ_IS_SHOW_INDICATOR, false)
                            bundle.putBoolean(BundleConstant.OBJ_IS_FROM_HISTORY, true)
                            startActivity(
                                Intent(this, RideDetailsActivity::class.java).putExtra(
                                    BundleConstant.OBJ_RIDE_DETAILS,
                                    bundle
                                )
                            )

                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Registered here rather than in init, yet still only once per activity instance.
        binding.includeEnableLocation.btnEnableLocation.setOnClickListener {
            checkPermissionAndLocationNavigate()
        }
    }

    private fun setData() {
        // With 0 rides, showNoRecord(true); with any rides, showNoRecord(false).
        if (viewModel.rideHistoryArrayList.size == 0) {
            showNoRecord(true)
        } else {
            showNoRecord(false)
        }
    }

    private fun showNoRecord(isHide: Boolean) {
        // The same flag goes to both the included view and the root binding.
        binding.includeNoRecord.setIsShowView(isHide)
        binding.setIsShowView(isHide)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the checks so a permission or location setting changed while away takes effect
        // on return.
        callRideHistory()
    }
}
