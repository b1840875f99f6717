/*
 * Resolves theme colours and drawables for the UI. Each colour lookup reads the stored
 * configuration through SessionManager, and raw images are decoded into bitmaps.
 */
package com.meldalin.common.manager

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// Colours and drawables of the fleet's theme: the configuration's theme colours win over the resources
class ResourceManger(
    private val context: Context,
    private val resources: Resources,
    private val sessionManager: SessionManager
) {

    /**
     * Only the entries firstColor, secondColor and buttonTitleColor can be overridden. For
     * example, firstColor with firstGradientColor "#FF0000" gives 0xFFFF0000, while other entries
     * and null or empty fields give the resource colour.
     */
    fun getThemeColor(@ColorRes colorId: Int): Int {
        val theme = sessionManager.getConfig()?.configuration?.theme
        val themeColor = when (resources.getResourceEntryName(colorId)) {
            "firstColor" -> theme?.firstGradientColor
            "secondColor" -> theme?.secondGradientColor
            "buttonTitleColor" -> theme?.buttonTitleColor
            else -> null
        }
        if (!themeColor.isNullOrEmpty()) {
            try {
                return Color.parseColor(themeColor)
            } catch (e: IllegalArgumentException) {
                // not a colour: fall back on the resource
            }
        }
        return ContextCompat.getColor(context, colorId)
    }

    // a drawable, or an image kept under raw/
    fun getThemeDrawable(drawableId: Int): Drawable? {
        return if (resources.getResourceTypeName(drawableId) == "raw") {
            resources.openRawResource(drawableId).use { stream ->
                BitmapFactory.decodeStream(stream)?.let { BitmapDrawable(resources, it) }
            }
        } else {
            // mutate() gives this caller its own drawable state, so tinting it leaves other
            // drawables from the same resource unchanged.
            ContextCompat.getDrawable(context, drawableId)?.mutate()
        }
    }
}
