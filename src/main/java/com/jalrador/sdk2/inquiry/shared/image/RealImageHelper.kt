package com.jalrador.sdk2.inquiry.shared.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import javax.inject.Inject

// Small bitmaps of the user's images for the screens that list them.
class RealImageHelper @Inject constructor() {
  // The image scaled down by powers of two until its longer side is under twice maxSize; null when
  // the file is not an image.
  fun thumbnail(absoluteFilePath: String, maxSize: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(absoluteFilePath, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sampleSize = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) sampleSize *= 2
    return BitmapFactory.decodeFile(absoluteFilePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
  }
}
