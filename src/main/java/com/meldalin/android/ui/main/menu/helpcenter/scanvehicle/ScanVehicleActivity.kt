package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

import android.app.Activity
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityScanVehicleBinding
import com.meldalin.android.manager.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reads a vehicle's code for a support ticket and hands it back to the caller
 */
@AndroidEntryPoint
class ScanVehicleActivity : Hilt_ScanVehicleActivity<ActivityScanVehicleBinding, ScanVehicleViewModel>() {

    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_scan_vehicle

    override fun init() {
        // a code handed in (a scanned link) is answered at once
        intent.getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE)?.let { viewModel.onVehicleScanned(it) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                ScanVehicleViewContract.OnBackEvent -> finish()
                is ScanVehicleViewContract.OnVehicleScanned -> {
                    setResult(Activity.RESULT_OK, Intent().putExtra(BundleConstant.OBJ_SCAN_VEHICLE_ID, it.vehicleId))
                    finish()
                }
            }
        }
    }
}
