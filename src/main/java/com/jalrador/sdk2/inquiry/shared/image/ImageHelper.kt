package com.jalrador.sdk2.inquiry.shared.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import javax.inject.Inject

// Prepares captured images for upload.
interface ImageHelper {
  // The image itself when neither side is longer than maxDimension, else a scaled-down JPEG copy of it.
  fun downscale(file: File, maxDimension: Int): File
}

class RealImageHelper @Inject constructor() : ImageHelper {
  override fun downscale(file: File, maxDimension: Int): File {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    var sampleSize = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > maxDimension) sampleSize *= 2
    if (sampleSize == 1) return file
    val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return file
    val scaled = File(file.parentFile, "scaled_" + file.nameWithoutExtension + ".jpg")
    scaled.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return scaled
  }
}
