/*
 * Wraps one numeric EditText in a FrameLayout for code entry. otpLength both caps input through a
 * LengthFilter and sets how long the text must be to count as complete. A TextWatcher tells
 * otpListener about every edit and passes the text on once its length equals otpLength.
 */
package com.meldalin.android.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * One-time code entry: reports each change and the code once all its digits are in
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var otpListener: OTPListener? = null
    var otpLength: Int = 4
        set(value) {
            field = value
            // Replaces the whole filter array; worked: otpLength = 6 lets six digits in and
            // completion fires at the sixth.
            editText.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    /**
     * Declared after otpLength so this initializer reads 4; placed above it, it would read 0, and
     * LengthFilter(0) would block every digit.
     */
    private val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                otpListener?.onInteractionListener()
                // Worked: with length 4, typing "1234" fires onOTPComplete("1234"); deleting and
                // retyping the last digit fires it again.
                if (s?.length == otpLength) {
                    otpListener?.onOTPComplete(s.toString())
                }
            }
        })
    }

    var otp: String?
        get() = editText.text?.toString()
        set(value) {
            // Null becomes empty text; setText also runs afterTextChanged, so
            // onInteractionListener fires for changes made in code too.
            editText.setText(value ?: "")
        }
}
