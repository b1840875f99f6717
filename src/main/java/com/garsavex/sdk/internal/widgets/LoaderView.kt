/*
 * An indeterminate progress spinner whose tint is set after creation from the theme's link colour;
 * until applyTheme runs it keeps its style's default tint.
 */
package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import com.garsavex.sdk.internal.ResourcesProvider

// The spinning loader, in the brand's colour
internal class LoaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

  init {
    isIndeterminate = true
  }

  fun applyTheme(resourcesProvider: ResourcesProvider) {
    indeterminateTintList = ColorStateList.valueOf(resourcesProvider.theme().linkColor())
  }
}
