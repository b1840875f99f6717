/*
 * A compound toolbar view that inflates a header layout with a title, back and close buttons and
 * an end action button. It applies XML attributes once during construction and then exposes
 * setters for text, visibility, colors and click listeners. Hilt injects the resource manager
 * field.
 */
package com.meldalin.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.meldalin.android.R
import com.meldalin.android.databinding.CustomAppToolBarBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.inVisible
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomAppToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_CustomAppToolBar(context, attrs, defStyle) {

    /**
     * Inflated without attaching to this view, so init must add the root itself.
     */
    private val binding: CustomAppToolBarBinding =
        CustomAppToolBarBinding.inflate(LayoutInflater.from(context),this, false)

    @Inject
    lateinit var res: ResourceManger

    init {
        addView(binding.root)
        // When the view is created from code with no attributes, this block is skipped and the
        // layout defaults stay in place.
        attrs?.let { attrSet ->
            val typedArray = context.obtainStyledAttributes(attrSet, R.styleable.CustomAppToolbar)

            // Read title, end button text and shadow flag by styleable index
            val title = typedArray.getString(3)
            val endButtonText = typedArray.getString(1)
            typedArray.getBoolean(2, false)

            // Set custom background tint of the end button if provided
            val backgroundTintList = typedArray.getColorStateList(0)
            // The tint is applied only when the attribute is present, so an absent attribute keeps
            // the layout's own tint.
            backgroundTintList?.let {
                binding.btnEdit.backgroundTintList = it
            }

            // A missing attribute yields null, which leaves the defaults untouched; an empty
            // string hides the view instead.
            setTitle(title)
            setEndButtonText(endButtonText)

            // Recycled only after every read, because the TypedArray must not be used once
            // recycled.
            typedArray.recycle()
        }
    }

    fun setEndButtonTintColor(tintColor: ColorStateList?) {
        // Passing null clears any tint, including one set from XML.
        binding.btnEdit.backgroundTintList = tintColor
    }

    /**
     * Null changes nothing. Empty text hides the button with inVisible(), while an empty title
     * uses gone().
     */
    fun setEndButtonText(endButtonText: String?) {
        if (endButtonText != null) {
            if (endButtonText.isNotEmpty()) {
                binding.btnEdit.text = endButtonText
                binding.btnEdit.visible()
            } else {
                binding.btnEdit.inVisible()
            }
        }
    }

    fun setTitle(title: String?) {
        if (title != null) {
            if (title.isNotEmpty()) {
                binding.txtTitle.text = title
                binding.txtTitle.visible()
            } else {
                binding.txtTitle.gone()
            }
        }
    }

    /**
     * Each call replaces the button's previous listener.
     */
    fun onEditClickListener(listener: OnClickListener) {
        binding.btnEdit.setOnClickListener(listener)
    }

    fun onBackClickListener(listener: OnClickListener) {
        binding.btnBack.setOnClickListener(listener)
    }

    fun onCloseClickListener(listener: OnClickListener) {
        binding.btnClose.setOnClickListener(listener)
    }

    fun setBackButtonVisibility(isVisible: Boolean) {
        if (isVisible) binding.btnBack.visible() else binding.btnBack.gone()
    }

    fun setCloseButtonVisibility(isVisible: Boolean) {
        if (isVisible) binding.btnClose.visible() else binding.btnClose.gone()
    }

    fun setRightButtonDrawableAndTextColor(drawable: Drawable, color: Int){
        // Replaces the whole background drawable, not only the tint.
        binding.btnEdit.background = drawable
        binding.btnEdit.setTextColor(color)
    }

    fun setHeaderBackgroundColor(color: Int){
        // The shadow layout gets the same color, so the two stay matched.
        binding.layoutHeader.setBackgroundColor(color)
        binding.shadowHeaderLayout.setBackgroundColor(color)
    }

    fun setHeaderTextColor(color: Int){
        binding.txtTitle.setTextColor(color)

    }


}
