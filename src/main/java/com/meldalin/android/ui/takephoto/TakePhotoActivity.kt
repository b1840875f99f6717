/*
 * Captures a parking photo through the camera preview contract, saves it as a JPEG in the cache
 * directory and hands its path to RideImagePreviewActivity. A RESULT_OK from the preview, with its
 * data holding the uploaded image name, is passed straight back to this activity's caller. Any
 * other preview result keeps this screen open for another shot. The "location" extra is forwarded
 * unchanged to the preview.
 */
package com.meldalin.android.ui.takephoto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityTakePhotoBinding
import com.meldalin.android.manager.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * The parking photo taken at the end of a ride; its uploaded name goes back to the ride screen
 */
@AndroidEntryPoint
class TakePhotoActivity : Hilt_TakePhotoActivity<ActivityTakePhotoBinding, TakePhotoViewModel>() {

    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_take_photo

    /**
     * Registered as a field, so the launcher exists before the activity starts, as the result API
     * requires. A null bitmap, as on cancel, does nothing.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        bitmap?.let { showPreview(savePhoto(it)) }
    }

    private val launchPreview = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    override fun init() {
        binding.buttonTakePhoto.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.buttonTakePhoto.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    }

    private fun savePhoto(bitmap: Bitmap): File {
        // The timestamp gives each capture its own file; nothing in this class deletes these
        // files.
        val file = File(cacheDir, "parking_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws; 90 is the quality on the 0 to 100 JPEG
        // scale.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun showPreview(file: File) {
        val intent = Intent(this, RideImagePreviewActivity::class.java)
        intent.putExtra(BundleConstant.OBJ_SHARE_IMAGE, file.absolutePath)
        intent.putExtra("location", getIntent().getStringExtra("location"))
        launchPreview.launch(intent)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                TakePhotoViewContract.OnBackEvent -> finish()

                // The preview-picture contract takes no input, so null is passed.
                TakePhotoViewContract.OnTakePhotoEvent -> takePicture.launch(null)

                TakePhotoViewContract.OnFlashLightEvent -> {
                    binding.toggleFlashLight.isChecked = !binding.toggleFlashLight.isChecked
                }

                else -> {}
            }
        }
    }
}
