// Stands in for androidx.activity 1.6's PickVisualMediaRequest and its PickVisualMedia contract
// (ActivityResultContracts.PickVisualMedia): the activity library aapt v1 can package here (1.3.1,
// capped with core 1.6.0) predates them. Picks one image: the system photo picker where the device
// has it (API 33+), else the document picker on images.
package androidx.activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickVisualMediaRequest(val mimeType: String = "image/*")

class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
  /**
   * Unlike androidx, devices before API 33 never get the photo picker here.
   */
  override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
    if (Build.VERSION.SDK_INT >= 33) {
      Intent(MediaStore.ACTION_PICK_IMAGES).setType(input.mimeType)
    } else {
      Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input.mimeType)
    }

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
    intent.takeIf { resultCode == Activity.RESULT_OK }?.data
}
