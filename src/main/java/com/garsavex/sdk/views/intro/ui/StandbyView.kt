/*
 * Shows an intro screen with a title, vendor info, completed intro items, a clickable link line
 * and a progress indicator. bind must run before bindIntros, because bindIntros reads the lateinit
 * strings, resources provider and view dependencies that bind stores. bindIntros picks the intro
 * messages by feature flags and replaces the link text set by bind with a spanned version. Skip,
 * link taps and the progress callback are forwarded to the optional listener.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.garsavex.R
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.IntroItem
import com.garsavex.sdk.internal.LinkSpan
import com.garsavex.sdk.internal.PrivacyNoticeSpans
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.StandbyBinding
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.applyStyle
import com.garsavex.sdk.internal.inflater
import com.garsavex.sdk.internal.widgets.ProgressItem

internal class StandbyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding = StandbyBinding.inflate(inflater(), this)

  var listener: StandbyListener? = null

  lateinit var viewDependencies: ViewDependencies
  lateinit var strings: Strings
  lateinit var resourcesProvider: ResourcesProvider

  /**
   * Stores the three dependencies for later bindIntros calls, fills the texts, and starts the
   * animated progress with a callback that forwards to onStart.
   */
  fun bind(
    viewDependencies: ViewDependencies,
    strings: Strings,
    resourcesProvider: ResourcesProvider,
    isPOAOnlyFlow: Boolean
  ) = binding.run {
    this@StandbyView.viewDependencies = viewDependencies
    this@StandbyView.strings = strings
    this@StandbyView.resourcesProvider = resourcesProvider

    ViewCompat.setAccessibilityHeading(introTitle, true)
    introTitle.text = if (isPOAOnlyFlow) strings.poaIntroTitle() else strings.introTitle()
    introTitle.applyStyle()
    linkText.text = strings.introLinkText()
    continueButton.text = strings.continueLabel()
    ViewCompat.setAccessibilityHeading(continueButton, true)
    skipButton.setOnClick { listener?.onSkip() }
    progress.setText(strings.progressText())
    progress.start(isAnimated = true) { listener?.onStart() }
  }

  interface StandbyListener {
    fun onStart()
    fun onSkip()
    fun onLinkClick()
  }

  /**
   * Privacy-notice mode is used when that flag is true; otherwise the marker-based linked text is
   * built. Accessible clickable-span support and LinkMovementMethod let the span react to taps and
   * accessibility actions.
   */
  private fun bindLinkText(featureFlags: FeatureFlags) {
    val standbyLink = featureFlags.usesPrivacyNotice().takeIf { it }?.let {
      buildPrivacyNotice(featureFlags)
    } ?: buildLinkedText(featureFlags)
    ViewCompat.enableAccessibleClickableSpanSupport(binding.linkText)
    binding.linkText.text = standbyLink
    binding.linkText.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun buildLinkedText(featureFlags: FeatureFlags): CharSequence {
    val segments = mutableListOf<CharSequence>()

    if (featureFlags.isSkipAvailable()) {
      segments += strings.linkPrefix()
    }

    // Each when branch returns non-null, so the elvis fallback applies only when the link is
    // disabled; linkifyText throws if the chosen text lacks LINK_PREFIX_MARKER.
    val linkedTextCore = when {
      featureFlags.isLinkEnabled() && featureFlags.isLinkPrimary() -> strings.linkedTextPrimary(LINK_PREFIX_MARKER)
      featureFlags.isLinkEnabled() && !featureFlags.isLinkPrimary() -> strings.linkedTextSecondary(LINK_PREFIX_MARKER)
      else -> null
    } ?: strings.linkFallback(LINK_PREFIX_MARKER)

    segments += linkedTextCore

    // With skip available the result is prefix, a space, then the core, e.g. "A" and "B __LINK__"
    // give "A B __LINK__".
    return linkifyText(segments.joinToString(" "))
  }

  private fun buildPrivacyNotice(featureFlags: FeatureFlags): CharSequence {
    val prefix = when {
      featureFlags.isLinkEnabled() && featureFlags.isLinkPrimary() -> strings.privacyLinkTextPrimary()
      featureFlags.isLinkEnabled() && !featureFlags.isLinkPrimary() -> strings.privacyLinkTextSecondary()
      else -> null
    }
    val privacyNotice = PrivacyNoticeSpans.build(
      strings.privacyNoticeText(),
      resourcesProvider.theme().linkColor(),
    ) { listener?.onLinkClick() }
    return if (prefix != null) {
      TextUtils.concat(prefix, "\n", privacyNotice)
    } else {
      privacyNotice
    }
  }

  fun resetProgress() {
    binding.progress.reset()
  }

  /**
   * Replaces the first marker with the link label and spans exactly the label. Example: "Read
   * __LINK__ now" gives start 5 and end 13; with label "terms" the result is "Read terms now" and
   * the span covers 5 to 10.
   */
  private fun linkifyText(rawText: CharSequence): CharSequence {
    val start = rawText.indexOf(LINK_PREFIX_MARKER).takeIf { it != -1 }
      ?: error("No link marker after substitution")

    val end = start + LINK_PREFIX_MARKER.length
    val label = strings.linkLabel()
    val linkSpan = LinkSpan(
      { listener?.onLinkClick() },
      resourcesProvider.theme().linkColor()
    )

    val builder = SpannableStringBuilder(rawText.substring(0, start))
    builder.append(label)
    builder.append(rawText.substring(end, rawText.length))
    builder.setSpan(linkSpan, start, start + label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return builder
  }

  /**
   * When vendor info is hidden the link line is hidden too, though its text is still rebuilt
   * below; a null or empty vendor name leaves the vendor view's visibility unchanged.
   */
  fun bindIntros(
    intros: List<IntroItem>?,
    featureFlags: FeatureFlags,
    vendorName: String?
  ) {
    if (featureFlags.hidesVendorInfo()) {
      binding.vendorInfo.visibility = View.GONE
      binding.linkText.visibility = View.GONE
    } else if (!vendorName.isNullOrEmpty()) {
      binding.vendorInfo.visibility = View.VISIBLE
      binding.vendorInfo.text = strings.vendorInfoText()
    }
    populateIntroItems(featureFlags, intros)
    bindLinkText(featureFlags)
  }

  /**
   * A non-null intros list fully replaces the defaults, so an empty list leaves the container
   * empty. Items show as done, and the container is cleared first so repeated calls do not stack
   * items.
   */
  private fun populateIntroItems(featureFlags: FeatureFlags, intros: List<IntroItem>?) {
    val defaultMessages = buildIntroMessages(featureFlags)
    val introMessages = intros?.map { it.text() }
      ?: defaultMessages
    val introViews = introMessages.map {
      // Each item is created while the view dependencies are in scope
      ViewDependencies.push(viewDependencies)
      try {
        ProgressItem(context).apply {
          setText(it)
          setProgress(ProgressItem.State.DONE)
        }
      } finally {
        ViewDependencies.pop()
      }
    }
    findViewById<LinearLayout>(R.id.intro_message_container).apply {
      removeAllViews()
      introViews.forEach { addView(it) }
    }
  }

  /**
   * Short mode yields two messages; otherwise a third is chosen from two flags: both set gives the
   * highlighted text, only the alternate flag the plain one, only the secondary flag the alternate
   * one, neither the default.
   */
  private fun buildIntroMessages(featureFlags: FeatureFlags) = if (featureFlags.usesShortIntro()) {
    mutableListOf(strings.shortIntroOne(), strings.shortIntroTwo())
  } else {
    mutableListOf(strings.introOne(), strings.introTwo()).apply {
      add(
        when {
          featureFlags.hasAlternateIntro() && featureFlags.hasSecondaryIntro() -> strings.introThreeHighlighted()
          featureFlags.hasAlternateIntro() -> strings.introThreePlain()
          featureFlags.hasSecondaryIntro() -> strings.introThreeAlternate()
          else -> strings.introThreeDefault()
        }
      )
    }
  }

  private companion object {
    const val LINK_PREFIX_MARKER = "__LINK__"
  }
}
