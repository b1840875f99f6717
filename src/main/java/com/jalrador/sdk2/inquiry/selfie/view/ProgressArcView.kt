package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

// The ring around the face window that fills as the poses are captured.
class ProgressArcView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : View(context, attrs) {
  // From 0 (empty) to 1 (the whole ring).
  var progress: Float = 0f
    set(value) { field = value.coerceIn(0f, 1f); invalidate() }

  var startAngle: Float = -90f

  var strokeColor: Int
    get() = paint.color
    set(value) { paint.color = value; invalidate() }

  // The ring's inner diameter as a share of the view's smaller side.
  var innerCircleSize: Float = 0.8f

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = 6 * resources.displayMetrics.density
    color = Color.WHITE
  }
  private val bounds = RectF()

  override fun onDraw(canvas: Canvas) {
    val radius = minOf(width, height) * innerCircleSize / 2f + paint.strokeWidth / 2f
    bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
    canvas.drawArc(bounds, startAngle, 360f * progress, false, paint)
  }
}
