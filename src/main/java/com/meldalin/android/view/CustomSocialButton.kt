/*
 * Frame around one inflated icon view, exposed so callers can set its image and clicks.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalin.android.databinding.CustomSocialButtonBinding

/**
 * A social network button on the home menu (Facebook, Twitter, Instagram)
 */
class CustomSocialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Attaching during inflation makes the layout's root this frame's child.
     */
    private val binding: CustomSocialButtonBinding =
        CustomSocialButtonBinding.inflate(LayoutInflater.from(context), this, true)

    val iconButton get() = binding.iconButton
}
