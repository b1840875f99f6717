/*
 * Builds a loading screen from an inflated layout, themes its loader through the resources
 * provider, and fills the title and subtitle from strings once at construction, with the title
 * marked as an accessibility heading.
 */
package com.garsavex.sdk.views.inflow.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.garsavex.sdk.internal.FeedbackLoadingBinding
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.inflater

internal class InflowFeedbackLoadingView(
  context: Context,
  private val resourcesProvider: ResourcesProvider,
  private val strings: Strings
) : ConstraintLayout(context) {

  private val binding = FeedbackLoadingBinding.inflate(inflater(), this)

  init {
    binding.run {
      loader.applyTheme(resourcesProvider)
      ViewCompat.setAccessibilityHeading(title, true)
      title.text = strings.headline()
      subtitle.text = strings.subtitle()
    }
  }
}
