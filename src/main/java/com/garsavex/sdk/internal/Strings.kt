/*
 * Looks up the SDK's user-visible texts from string resources of the given context, one method per
 * text. Methods taking a link pass it as the format argument of their resource.
 */
package com.garsavex.sdk.internal

import android.content.Context
import com.garsavex.R

internal class Strings(private val context: Context) {

  /**
   * Every lookup goes through the formatting overload of getString, even with no args, so the
   * resource text is always run through format.
   */
  private fun get(id: Int, vararg args: Any): String = context.getString(id, *args)

  fun headline() = get(R.string.vrff_inflow_loading_headline)
  fun subtitle() = get(R.string.vrff_inflow_loading_subtitle)
  fun closeContentDescription() = get(R.string.vrff_close)
  fun poaIntroTitle() = get(R.string.vrff_intro_title_poa)
  fun introTitle() = get(R.string.vrff_intro_title)
  fun introLinkText() = get(R.string.vrff_intro_link_text)
  fun continueLabel() = get(R.string.vrff_continue)
  fun progressText() = get(R.string.vrff_intro_progress)
  fun linkPrefix() = get(R.string.vrff_intro_link_prefix)
  fun linkedTextPrimary(link: String) = get(R.string.vrff_intro_linked_text_primary, link)
  fun linkedTextSecondary(link: String) = get(R.string.vrff_intro_linked_text_secondary, link)
  fun linkFallback(link: String) = get(R.string.vrff_intro_link_fallback, link)
  fun privacyLinkTextPrimary() = get(R.string.vrff_privacy_link_text_primary)
  fun privacyLinkTextSecondary() = get(R.string.vrff_privacy_link_text_secondary)
  /**
   * getText keeps the resource's spans, such as the annotations PrivacyNoticeSpans turns into
   * links; getString would return plain text without them.
   */
  fun privacyNoticeText(): CharSequence = context.getText(R.string.vrff_privacy_notice)
  fun linkLabel() = get(R.string.vrff_intro_link_label)
  fun vendorInfoText() = get(R.string.vrff_vendor_info)
  fun shortIntroOne() = get(R.string.vrff_intro_short_one)
  fun shortIntroTwo() = get(R.string.vrff_intro_short_two)
  fun introOne() = get(R.string.vrff_intro_one)
  fun introTwo() = get(R.string.vrff_intro_two)
  fun introThreeHighlighted() = get(R.string.vrff_intro_three_highlighted)
  fun introThreePlain() = get(R.string.vrff_intro_three_plain)
  fun introThreeAlternate() = get(R.string.vrff_intro_three_alternate)
  fun introThreeDefault() = get(R.string.vrff_intro_three_default)
}
