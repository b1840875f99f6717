/*
 * Wraps an inflated icon button layout in a frame and exposes the inner icon view.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalin.android.databinding.CustomIconButtonBinding

/**
 * A round icon button (back, close)
 */
class CustomIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with attach set to true puts the layout's root inside this frame.
     */
    private val binding: CustomIconButtonBinding =
        CustomIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    val iconButton get() = binding.iconButton

    /**
     * The listener goes on the frame itself, not on the inner icon view.
     */
    fun onClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }
}
