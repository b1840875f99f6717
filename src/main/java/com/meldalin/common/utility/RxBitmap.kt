package com.meldalin.common.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.rxjava3.core.Observable
import java.net.URL

object RxBitmap {

    // downloads the image at the URL (subscribe off the main thread)
    fun downloadBitMap(url: String, context: Context): Observable<Bitmap> = Observable.fromCallable {
        URL(url).openStream().use { stream ->
            BitmapFactory.decodeStream(stream) ?: throw IllegalArgumentException("Not an image: $url")
        }
    }
}
