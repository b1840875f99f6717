/*
 * Base for dot loaders: while attached, it advances selectedDot every animDuration ms and redraws.
 * Subclasses draw the dots, the selected one in selectedPaint and the rest in defaultPaint. The
 * selected colour is read on attach from the colour resource named firstColor through the injected
 * ResourceManger. It falls back to dark grey when that resource is missing or res is not yet set.
 */
package com.meldalin.common.utility.dotloaders

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Dots that light up one after the other while something loads; the lit dot takes the theme colour
@AndroidEntryPoint
abstract class DotsLoaderBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DotsLoaderBaseView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var res: ResourceManger

    var noOfDots = 3
    var dotsRadius = 6f * resources.displayMetrics.density
    var animDuration = 300L
    protected var selectedDot = 0

    protected val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    protected val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Posts itself again each time, so detaching has to remove it. The index wraps: with 3 dots it
     * goes 0, 1, 2, 0.
     */
    private val tick = object : Runnable {
        override fun run() {
            selectedDot = (selectedDot + 1) % noOfDots
            invalidate()
            postDelayed(this, animDuration)
        }
    }

    protected fun themeColor(): Int {
        val colorId = resources.getIdentifier("firstColor", "color", context.packageName)
        return if (colorId != 0 && this::res.isInitialized) res.getThemeColor(colorId) else Color.DKGRAY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        selectedPaint.color = themeColor()
        postDelayed(tick, animDuration)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
