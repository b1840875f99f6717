/*
 * Turns up to three words in a TextView's text into clickable links, each sending the matched word
 * to its own navigator method.
 */
package com.meldalin.android.extenstion

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.meldalin.android.view.MultiClickTextView

/* makes the terms, rider agreement and privacy policy words of the text open their pages */
fun TextView.setTermsServiceAndPolicyNew(
    navigator: MultiClickTextView.OnGoNavigator,
    fullText: String,
    termsCondition: String,
    serviceAgreement: String?,
    policy: String,
    linkColor: Int
) {
    val spannable = SpannableString(fullText)

    fun link(word: String?, onClick: (String) -> Unit) {
        // A null or empty word, such as a missing rider agreement, is skipped.
        if (word.isNullOrEmpty()) return
        // Only the first occurrence is linked. If the word appears twice, the second stays plain.
        val start = fullText.indexOf(word)
        if (start < 0) return
        // The span covers exactly the word. EXCLUSIVE_EXCLUSIVE keeps text added at either edge
        // outside the link.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(word)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = true
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    link(termsCondition) { navigator.onTermsOfService(it) }
    link(serviceAgreement) { navigator.onRiderAgreement(it) }
    link(policy) { navigator.onPrivacyPolicy(it) }
    text = spannable
    // Without LinkMovementMethod, ClickableSpan taps are not delivered.
    movementMethod = LinkMovementMethod.getInstance()
}
