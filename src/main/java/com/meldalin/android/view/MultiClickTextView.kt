package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.text.method.LinkMovementMethod
import com.google.android.material.textview.MaterialTextView

/**
 * A text with several links (terms, rider agreement, privacy policy), each handed to a navigator
 */
class MultiClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyle) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    interface OnGoNavigator {
        fun onTermsOfService(string: String)
        fun onRiderAgreement(string: String)
        fun onPrivacyPolicy(string: String)
    }
}
