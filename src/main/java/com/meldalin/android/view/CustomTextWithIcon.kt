/*
 * Shows an icon and text read from layout attributes, plus a pin label that appears only when
 * pinText holds text.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.meldalin.android.R
import com.meldalin.android.databinding.CustomTextWithIconBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible

/**
 * A help cell: icon, text and an optional pin label
 */
class CustomTextWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CustomTextWithIconBinding =
        CustomTextWithIconBinding.inflate(LayoutInflater.from(context), this, true)

    val iconButton: AppCompatImageView get() = binding.iconButton

    val textView: AppCompatTextView get() = binding.textView

    /**
     * Setting null or empty hides the label, and any other value shows it.
     */
    var pinText: String? = null
        set(value) {
            field = value
            binding.btnPin.text = value
            if (value.isNullOrEmpty()) binding.btnPin.gone() else binding.btnPin.visible()
        }

    init {
        // The label starts hidden until pinText is given a value.
        binding.btnPin.gone()
        // Reads android:text and android:src from the layout; a missing attribute gives null and
        // leaves that part blank.
        context.obtainStyledAttributes(attrs, R.styleable.CustomTextWithIcon).apply {
            binding.textView.text = getText(R.styleable.CustomTextWithIcon_android_text)
            binding.iconButton.setImageDrawable(getDrawable(R.styleable.CustomTextWithIcon_android_src))
            // The attribute array must be recycled once it has been read.
            recycle()
        }
    }
}
