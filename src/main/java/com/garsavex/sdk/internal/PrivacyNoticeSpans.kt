package com.garsavex.sdk.internal

import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned

// The privacy notice text marks its link with <annotation link="privacy">; that part becomes a LinkSpan.
// A text without the mark is linked as a whole.
internal object PrivacyNoticeSpans {

  fun build(text: CharSequence, linkColor: Int, onClick: () -> Unit): CharSequence {
    val builder = SpannableStringBuilder(text)
    val links = builder.getSpans(0, builder.length, Annotation::class.java).filter { it.key == "link" }
    if (links.isEmpty()) {
      builder.setSpan(LinkSpan(onClick, linkColor), 0, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    for (link in links) {
      val start = builder.getSpanStart(link)
      val end = builder.getSpanEnd(link)
      builder.removeSpan(link)
      builder.setSpan(LinkSpan(onClick, linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
  }
}
