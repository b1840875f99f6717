/*
 * A FrameLayout raised 4 dp with an outline rounded by 8 dp, so the elevation shadow follows
 * rounded corners while children are not clipped to them.
 */
package com.meldalin.common.utility.shadowlayout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

// A frame that casts a soft shadow around its rounded outline
class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * At density 2.0 this is 16 px.
     */
    private val cornerRadius = 8f * resources.displayMetrics.density

    init {
        elevation = 4f * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = false
    }
}
