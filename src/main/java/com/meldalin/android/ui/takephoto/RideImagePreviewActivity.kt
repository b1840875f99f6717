/*
 * Previews a captured photo from the file path in the launching intent and, on confirm, uploads it
 * through TakePhotoViewModel. Back or retake ends the screen with RESULT_CANCELED. A successful
 * upload ends it with RESULT_OK and the stored image name under OBJ_END_RIDE_SHARE_IMAGE. A failed
 * upload re-enables the button and shows a message, so the user can try again.
 */
package com.meldalin.android.ui.takephoto

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityPreviewRideImageBinding
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Shows the photo just taken: retake it, or use it (it is uploaded and its name handed back)
 */
@AndroidEntryPoint
class RideImagePreviewActivity :
    Hilt_RideImagePreviewActivity<ActivityPreviewRideImageBinding, TakePhotoViewModel>() {

    override val layoutId: Int = R.layout.activity_preview_ride_image

    private var imagePath: String? = null

    override fun init() {
        binding.isShowCameraView = false
        binding.isHideTakePhotoBtn = true
        binding.buttonSharePhoto.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.buttonSharePhoto.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        imagePath = intent.getStringExtra(BundleConstant.OBJ_SHARE_IMAGE)
        // decodeFile returns null for a file it cannot decode, which leaves the preview blank
        // instead of throwing.
        imagePath?.let { binding.imgPreview.setImageBitmap(BitmapFactory.decodeFile(it)) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                TakePhotoViewContract.OnBackEvent,
                TakePhotoViewContract.OnRetakeEvent -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                TakePhotoViewContract.OnSharePhotoEvent -> {
                    // With no path there is nothing to upload, so the tap is ignored.
                    val path = imagePath ?: return@observe
                    // The "location" extra is JSON text parsed into a LatLng. When it is absent,
                    // the latitude and longitude sent with the upload are null.
                    val location = intent.getStringExtra("location")?.let { json -> Gson().fromJson(json, LatLng::class.java) }
                    // Stays disabled while the upload runs. Only the failure branch turns it back
                    // on, because success finishes the screen.
                    binding.buttonSharePhoto.disable()
                    viewModel.uploadParkingImage(File(path), location?.latitude, location?.longitude)
                }

                is TakePhotoViewContract.OnUploadSuccess -> {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(BundleConstant.OBJ_END_RIDE_SHARE_IMAGE, it.imageName)
                    )
                    finish()
                }

                is TakePhotoViewContract.OnUploadFailure -> {
                    binding.buttonSharePhoto.enable()
                    // A null message falls back to the generic failed title, which is what the
                    // view model's second-step failure produces.
                    binding.txtDescriptionMessage.text = it.message ?: getString(R.string.Failed_Title)
                }

                else -> {}
            }
        }
    }
}
