package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.databinding.LayoutPlanFeaturesBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible

/**
 * One feature of a ride pass plan: a check mark, its title and a detail line
 */
class CustomPlanFeaturesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LayoutPlanFeaturesBinding =
        LayoutPlanFeaturesBinding.inflate(LayoutInflater.from(context), this, true)

    fun planTitleText(title: String?) {
        binding.txtFeatureTitle.text = title
    }

    // the detail line, for a text that writes itself into it
    val subTitle: MaterialTextView get() = binding.txtFeatureSubTitle

    fun planSubTitleText(subTitle: String?) {
        binding.txtFeatureSubTitle.text = subTitle
        if (subTitle.isNullOrEmpty()) binding.txtFeatureSubTitle.gone() else binding.txtFeatureSubTitle.visible()
    }
}
