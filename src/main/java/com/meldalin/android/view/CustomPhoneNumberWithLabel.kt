/*
 * Phone entry view made of the number field, a flag and dialling-code prefix, and an error line
 * below. Callers fill the prefix with setCountryCode, attach clicks to the prefix or to the whole
 * row, and call validate before using the number. errorMessage and validate both write the same
 * error line, so whichever runs last wins. Hilt fills res when the view is built.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.meldalin.android.R
import com.meldalin.android.databinding.CustomPhoneEdittextBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A phone number field with the country's flag and dialling code in front
 */
@AndroidEntryPoint
class CustomPhoneNumberWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_CustomPhoneNumberWithLabel(context, attrs, defStyle) {

    @Inject
    lateinit var res: ResourceManger

    /**
     * The layout is inflated unattached and then added in init, which makes its root this view's
     * child.
     */
    private val binding: CustomPhoneEdittextBinding =
        CustomPhoneEdittextBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    val childEditText: EditText?
        get() = binding.txtPhoneNo

    fun setCountryCode(flag: String?, dialCode: String?) {
        binding.txtFlag.text = flag
        binding.txtCountryCode.text = dialCode
    }

    fun onPrefixClickListener(listener: OnClickListener?) {
        // The flag and the code share one listener, so a tap on either runs the same action.
        binding.txtFlag.setOnClickListener(listener)
        binding.txtCountryCode.setOnClickListener(listener)
    }

    fun onClickListener(listener: OnClickListener?) {
        binding.lnrMain.setOnClickListener(listener)
    }

    /* an error about the number (the API's answer) shows under the field */
    var errorMessage: CharSequence?
        get() = binding.txtErrorMessage.text.takeIf { binding.txtErrorMessage.visibility == VISIBLE }
        set(value) {
            binding.txtErrorMessage.text = value
            // Null or empty hides the line instead of leaving a blank gap.
            if (value.isNullOrEmpty()) binding.txtErrorMessage.gone() else binding.txtErrorMessage.visible()
        }

    /* a number needs at least six digits */
    fun validate(): Boolean {
        // Only digits count, so "+1 (55) 5" has 4 and fails; unset text counts as 0.
        val digits = binding.txtPhoneNo.text?.count { it.isDigit() } ?: 0
        return if (digits >= 6) {
            binding.txtErrorMessage.gone()
            true
        } else {
            // A failure puts a fixed message on the shared error line, replacing any errorMessage.
            binding.txtErrorMessage.text = context.getString(R.string.Invalid_Title)
            binding.txtErrorMessage.visible()
            false
        }
    }
}
