package com.meldalin.common.extensions

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

// Receiver form of getDrawableBitmap(context, drawableId)
fun Context.getDrawableBitmap(@DrawableRes drawableId: Int): Bitmap? = getDrawableBitmap(this, drawableId)
