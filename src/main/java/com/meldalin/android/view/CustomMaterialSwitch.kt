/*
 * Frame around one inflated switch that exposes its checked state and a text that can hold a
 * second line.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalin.android.databinding.CustomMaterialSwitchBinding

/**
 * A switch with a text and a secondary line
 */
class CustomMaterialSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CustomMaterialSwitchBinding =
        CustomMaterialSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read-only here; the checked state changes through the switch itself.
     */
    val isChecked: Boolean get() = binding.customMaterialSwitch.isChecked

    fun setText(text: String, subText: String) {
        // An empty subText leaves just the text; otherwise the two parts are joined with a
        // newline, for example "Alerts\nDaily".
        binding.customMaterialSwitch.text = if (subText.isEmpty()) text else "$text\n$subText"
    }
}
