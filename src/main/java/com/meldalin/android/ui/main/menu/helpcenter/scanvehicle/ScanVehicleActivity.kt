package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageProxy
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityScanVehicleBinding
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.ui.scanride.decodeQrCode
import com.meldalin.android.ui.scanride.startQrCamera
import com.meldalin.common.permissions.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reads a vehicle's QR code from the camera for a support ticket and hands it back to the caller
 */
@AndroidEntryPoint
class ScanVehicleActivity : Hilt_ScanVehicleActivity<ActivityScanVehicleBinding, ScanVehicleViewModel>() {

    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_scan_vehicle

    /* the camera is asked for when the screen opens; allowed, it shows in the scanner */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startQrCamera(binding.previewView, ::onCameraFrame)
    }

    override fun init() {
        if (PermissionHelper.checkCameraPermission(this)) startQrCamera(binding.previewView, ::onCameraFrame)
        else cameraPermission.launch(Manifest.permission.CAMERA)
    }

    /* a vehicle's QR code read in the scanner is the answer */
    internal fun onCameraFrame(image: ImageProxy) {
        if (isFinishing) return
        decodeQrCode(image)?.let { viewModel.onVehicleScanned(it) }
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
