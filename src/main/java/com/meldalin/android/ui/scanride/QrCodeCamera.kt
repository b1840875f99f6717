/*
 * Sets up CameraX for QR scanning and decodes single frames with ZXing. The camera routine binds a
 * back-camera preview and a frame analyser to the activity's lifecycle, and it hands each frame to
 * the caller. The decoder turns a frame's brightness plane into text.
 */
package com.meldalin.android.ui.scanride

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bugfender.sdk.Bugfender
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/* the back camera shows in the preview and each frame goes to onFrame; the bound camera goes to onCamera */
fun AppCompatActivity.startQrCamera(previewView: PreviewView, onFrame: (ImageProxy) -> Unit, onCamera: (Camera) -> Unit = {}) {
    val providerFuture = ProcessCameraProvider.getInstance(this)
    // The provider arrives asynchronously, and binding runs on the main thread once it is ready.
    // Any failure is only logged under the activity's class name, and onCamera is then never
    // called.
    providerFuture.addListener({
        try {
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Only the newest frame is kept, so frames that arrive while onFrame is running are
            // dropped.
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            // use closes each frame after onFrame returns, and the analyser needs that before it
            // delivers the next frame, so onFrame must not keep the image.
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { image -> image.use { onFrame(it) } }
            val provider = providerFuture.get()
            // Unbinding first releases any use cases this provider bound earlier.
            provider.unbindAll()
            onCamera(provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis))
        } catch (e: Exception) {
            Bugfender.d(javaClass.simpleName, "Camera: ${e.message}")
        }
    }, ContextCompat.getMainExecutor(this))
}

/* the text of the QR code a camera frame (its luminance plane) shows, or null */
fun decodeQrCode(image: ImageProxy): String? {
    val plane = image.planes[0]
    // The read moves the buffer's position, so decode each frame only once.
    val luminance = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
    // The row stride serves as the data width because rows may be padded. For example, with width
    // 640 and stride 704, the source crops 640 bytes from each 704-byte row.
    val source = PlanarYUVLuminanceSource(luminance, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
    return try {
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text.trim()
    } catch (e: ReaderException) {
        null
    }
}
