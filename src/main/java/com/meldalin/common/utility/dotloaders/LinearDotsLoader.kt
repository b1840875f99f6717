/*
 * Lays out and draws the dots left to right, one radius apart, centred vertically.
 */
package com.meldalin.common.utility.dotloaders

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

// The dots in a row
class LinearDotsLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DotsLoaderBaseView(context, attrs, defStyleAttr) {

    private val dotSpacing get() = dotsRadius

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For 3 dots of radius 12 px, the wanted size is 3·24 + 2·12 = 96 by 24 px; resolveSize
        // lets the parent's spec cap or replace it.
        val width = (noOfDots * 2 * dotsRadius + (noOfDots - 1) * dotSpacing).toInt()
        val height = (2 * dotsRadius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        for (index in 0 until noOfDots) {
            val x = dotsRadius + index * (2 * dotsRadius + dotSpacing)
            canvas.drawCircle(x, y, dotsRadius, if (index == selectedDot) selectedPaint else defaultPaint)
        }
    }
}
