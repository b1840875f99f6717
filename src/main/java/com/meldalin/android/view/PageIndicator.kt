/*
 * Draws a horizontal row of page dots and restyles them as the page changes. createPageIndicator()
 * rebuilds the row from scratch and remembers the drawable used for dots that are not current.
 * handleViewPagerScroll() then updates the existing dots in place, so it only has dots to change
 * after createPageIndicator() has run. The current dot is fully opaque and the others sit at 40%
 * alpha.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.meldalin.common.manager.ResourceManger

/**
 * Dots under a pager: one per page, the current one drawn with the selected drawable
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Drawable id for dots that are not current, stored by createPageIndicator(). It stays 0 until
     * then, and handleViewPagerScroll() sets no image for a zero id.
     */
    private var unselectedDrawable: Int = 0

    init {
        orientation = HORIZONTAL
    }

    fun createPageIndicator(count: Int, drawable: Int, position: Int, res: ResourceManger) {
        // Clears the dots from an earlier call so repeated calls don't append; a count of 0 leaves
        // the row empty.
        removeAllViews()
        unselectedDrawable = drawable
        for (index in 0 until count) {
            val dot = ImageView(context)
            // The current dot gets the themed drawable from ResourceManger and the others the
            // plain one, both from the same id.
            dot.setImageDrawable(
                if (index == position) res.getThemeDrawable(drawable) else ContextCompat.getDrawable(context, drawable)
            )
            dot.alpha = if (index == position) 1f else 0.4f
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Set directly on the params, so the 8 is in pixels, not dp.
            params.marginEnd = 8
            addView(dot, params)
        }
    }

    fun handleViewPagerScroll(count: Int, position: Int, selectedDrawable: Int, margin: Int) {
        // minOf keeps the loop within the dots that exist; for example, a count of 5 with 3 dots
        // touches only indices 0 to 2.
        for (index in 0 until minOf(count, childCount)) {
            val dot = getChildAt(index) as? ImageView ?: continue
            val drawable = if (index == position) selectedDrawable else unselectedDrawable
            if (drawable != 0) dot.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            // After the alpha, the margin line gives only the first dot the start margin, which
            // shifts the whole row; the others get 0.
            dot.alpha = if (index == position) 1f else 0.4f
            (dot.layoutParams as? LayoutParams)?.marginStart = if (index == 0) margin else 0
        }
    }
}
