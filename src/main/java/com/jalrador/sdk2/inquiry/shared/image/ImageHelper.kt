package com.jalrador.sdk2.inquiry.shared.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import javax.inject.Inject

// Makes captured images ready to upload.
interface ImageHelper {
  // The image at [path] as a JPEG no larger than the server takes; the file itself when it already is.
  fun prepareForUpload(path: String): File
}

class RealImageHelper @Inject constructor() : ImageHelper {
  override fun prepareForUpload(path: String): File {
    val file = File(path)
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    if (bounds.outWidth <= 0 || maxOf(bounds.outWidth, bounds.outHeight) <= MAX_SIDE_PX) return file
    val bitmap = thumbnail(path, MAX_SIDE_PX) ?: return file
    val scale = MAX_SIDE_PX.toFloat() / maxOf(bitmap.width, bitmap.height)
    val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
    val out = File(file.parentFile, file.nameWithoutExtension + "_upload.jpg")
    out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    return out
  }

  // The image scaled down by powers of two until its longer side is under twice maxSize; null when
  // the file is not an image (the screens that list the user's images show these).
  fun thumbnail(absoluteFilePath: String, maxSize: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(absoluteFilePath, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sampleSize = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) sampleSize *= 2
    return BitmapFactory.decodeFile(absoluteFilePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
  }

  private companion object {
    const val MAX_SIDE_PX = 1920
    const val JPEG_QUALITY = 85
  }
}
