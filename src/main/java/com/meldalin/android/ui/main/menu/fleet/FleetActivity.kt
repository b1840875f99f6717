/*
 * Lists the user's fleets and lets them join a fleet by code. On init, on every resume and
 * whenever connectivity is reported, it checks network, fine-location permission and location
 * services, and only asks the view model for fleets when all three hold. Fleet results replace the
 * list adapter. Join results re-enable the Apply button and open a bottom sheet, and closing that
 * sheet clears the code field and reloads the fleets.
 */
package com.meldalin.android.ui.main.menu.fleet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityFleetBinding
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetDialogCloseListener
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.model.response.ResultStatus
import com.meldalin.common.repository.request.JoinFleetReqModel
import com.meldalin.common.repository.response.FleetsItem
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.utility.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FleetActivity: Hilt_FleetActivity<ActivityFleetBinding, FleetViewModel>(),
    FleetDialogCloseListener {

    override val layoutId: Int = R.layout.activity_fleet

    /**
     * Theme-dependent drawables and colours are applied in code here, before the list and the
     * listeners are wired.
     */
    override fun init() {
        binding.layoutEmptyView.imgFleetIcon.setImageDrawable(res.getThemeDrawable(R.raw.no_fleet_icon))
        binding.includeEnableLocation.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.ride_pass_logo_icon))
        binding.includeEnableLocation.btnEnableLocation.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.includeEnableLocation.btnEnableLocation.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.layoutFleetCode.btnApply.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.layoutFleetCode.btnApply.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.rvFleetList.layoutManager = LinearLayoutManager(this)
        // The connectivity callback ignores its three arguments and reruns callAllFleets, so a
        // reconnect goes through the same network and location checks as onResume.
        connectionNotifier { _, _, _ -> callAllFleets() }
        setListener()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is FleetViewContract.OnBackEvent -> finish()
            }
        }

        // Only SUCCESS is handled. Any other status, or a null body, data or fleet list, leaves
        // the current adapter and rows in place.
        viewModel.callBackUserFleets.observe(this) { state ->
            when (state.status) {
                DataStatus.SUCCESS -> {
                    state.data?.let { baseResponse ->
                        baseResponse.data?.let {
                            it.fleets?.let { fleetList ->
                                binding.rvFleetList.adapter = viewModel.getAdapter(fleetList as ArrayList<FleetsItem>)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

        // Apply is re-enabled for every status because setListener disabled it before sending the
        // request. Without this the button would stay disabled after the first attempt.
        viewModel.callJoinFleet.observe(this) { state ->
            binding.layoutFleetCode.btnApply.enableButton()
            when (state.status) {
                DataStatus.SUCCESS -> {
                    val title = getString(R.string.Success_Title)
                    showFleetBottomSheet(title, "${state.data?.message}", ResultStatus.SUCCESS)
                }
                // The view model reports both repository errors and failures through exception(),
                // so this branch shows their message text.
                DataStatus.EXCEPTION, DataStatus.ERROR -> {
                    val title = getString(R.string.Failed_Title)
                    showFleetBottomSheet(title, "${state.errorMessage}", ResultStatus.ERROR)
                }
                else -> {
                    // Any other status falls back to the generic error message with an error
                    // result.
                    val title = getString(R.string.Failed_Title)
                    showFleetBottomSheet(title, BundleAppConstant.something_Went_Wrong, ResultStatus.ERROR)
                }
            }
        }

        binding.includeEnableLocation.btnEnableLocation.setOnClickListener {
            checkPermissionAndLocationNavigate()
        }
    }

    private fun setListener() {
        binding.layoutFleetCode.btnApply.setOnClickListener {
            // A request is sent only when the field validates and the network is available. If the
            // network is down nothing happens, and the button stays enabled for another try.
            if (binding.layoutFleetCode.txtInputFleetCode.validate()) {
                val joinFleetReq = JoinFleetReqModel()
                joinFleetReq.code = binding.layoutFleetCode.txtInputFleetCode.getChildEditText()?.text.toString()

                if (isNetworkAvailable) {
                    // The button is disabled before the call so repeated taps cannot queue several
                    // join requests while one is pending.
                    binding.layoutFleetCode.btnApply.disableButton()
                    viewModel.joinFleet(joinFleetReq)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up permission or location changes made while the screen
        // was in the background.
        callAllFleets()
    }

    private fun callAllFleets() {
        // Fleets are fetched only when network, fine-location permission and location services are
        // all available, and the location prompt is then hidden.
        if (isNetworkAvailable && PermissionUtils.isAccessFineLocationGranted(this@FleetActivity) && PermissionUtils.isLocationEnabled(this@FleetActivity)) {
            viewModel.getAllFleets()
            binding.isLocationDisable = false
        } else {
            // The location prompt flag depends only on location, not on the network. With location
            // enabled but no network, the flag is false and no request is made. With permission
            // denied, the flag is true whatever the network state.
            binding.isLocationDisable = !PermissionUtils.isAccessFineLocationGranted(this@FleetActivity) || !PermissionUtils.isLocationEnabled(this@FleetActivity)
        }
    }

    /**
     * Passes the title, the message and the result status to the bottom sheet as arguments, with
     * the indicator turned off.
     */
    private fun showFleetBottomSheet(title: String, message: String, resultStatus: ResultStatus) {
        val bundle = Bundle()

        bundle.putBoolean("show_indicator", false)
        bundle.putString("title",title)
        bundle.putString("message",message)
        bundle.putSerializable("result_status",resultStatus)

        val bottomSheet = FleetSuccessBottomSheet()
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager,bottomSheet.tag)
    }

    /**
     * The isDismissed value is ignored. The field is cleared and the fleets are reloaded after
     * every close, checking only the network and not location as callAllFleets does.
     */
    override fun bottomSheetDialogCloseEvent(isDismissed: Boolean) {
        binding.layoutFleetCode.txtInputFleetCode.setText("")
        if (isNetworkAvailable) {
            viewModel.getAllFleets()
        }
    }
}
