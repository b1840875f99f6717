/*
 * Hosts one inflated MaterialButton inside a frame and forwards text, colour, icons, clicks and
 * enabled state to it. Callers either set an icon directly or let a payment method choose one
 * through drawableLeftPaymentIcon. Styled attributes from the layout are read once, at
 * construction, into defaultStyle.
 */
package com.meldalin.android.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.meldalin.android.R
import com.meldalin.android.databinding.CustomMaterialButtonBinding
import com.meldalin.android.utility.drawableLeftPaymentIcon
import com.meldalin.common.repository.response.PaymentMethod

/**
 * The payment-method button: a title (and subtitle) with the method's icon
 */
class CustomMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CustomMaterialButtonBinding =
        CustomMaterialButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Direct access to the inner button for anything the setters do not cover.
     */
    val btnPaymentMethod: MaterialButton get() = binding.btnPaymentMethod

    /* the subtitle colour and size the layout gives; read when a subtitle is set */
    val defaultStyle: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomMaterialButton)

    fun setButtonText(text: String?) {
        binding.btnPaymentMethod.text = text
    }

    fun setButtonTextColor(color: Int) {
        binding.btnPaymentMethod.setTextColor(color)
    }

    fun setButtonDrawable(drawable: Drawable?) {
        // The icon goes on the start side, so it follows right-to-left layouts, and it is drawn at
        // its own size; null removes it.
        binding.btnPaymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setButtonDrawable(paymentMethod: PaymentMethod, isRightIconVisible: Boolean, isWallet: Boolean) {
        binding.btnPaymentMethod.drawableLeftPaymentIcon(paymentMethod, isRightIconVisible, isWallet)
    }

    fun onClickListener(listener: OnClickListener?) {
        // Clicks are set on the inner button rather than on the frame.
        binding.btnPaymentMethod.setOnClickListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner button must be disabled too, since it is the view that takes the clicks.
        binding.btnPaymentMethod.isEnabled = enabled
    }
}
