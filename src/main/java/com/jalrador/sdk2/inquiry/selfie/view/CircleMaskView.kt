package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

// Covers the camera preview with the mask colour, leaving a round window in the middle for the face.
class CircleMaskView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : View(context, attrs) {
  // The window's diameter as a share of the view's smaller side.
  var circleSize: Float = 0.8f
    set(value) { field = value; invalidate() }

  var maskColor: Int = Color.BLACK
    set(value) { field = value; invalidate() }

  private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

  init {
    setLayerType(LAYER_TYPE_HARDWARE, null)
  }

  override fun onDraw(canvas: Canvas) {
    canvas.drawColor(maskColor)
    canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) * circleSize / 2f, clear)
  }
}
