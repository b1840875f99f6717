/*
 * Applies a server-supplied input style to a Material TextInputLayout and its edit text: stroke,
 * background, font, text, hint, placeholder, error and end-icon colors, plus sizes, radii and
 * margins. Each style field is optional, and a null field leaves the widget's existing value
 * alone. Error-dependent colors are not set once. Layout-change listeners re-check whether the
 * error text is non-empty and swap between error and normal lists on each layout pass. Background
 * colors also follow focus through a callback that the edit text's focus listener posts.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.R
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

/**
 * Only runs on API 29+, where the cursor drawable can be read; on older versions the cursor keeps
 * its theme color. SRC_ATOP keeps the drawable's shape and alpha but replaces its color.
 */
private fun TextInputLayout.setCursorColorFilter(color: Int) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    this.editText?.textCursorDrawable?.colorFilter =
      BlendModeColorFilter(color, BlendMode.SRC_ATOP)
  }
}

/**
 * Focus wins over enabled, and enabled wins over disabled; error state is not checked here, so
 * callers must skip this call while an error is shown or it will overwrite the error background.
 */
private fun TextInputLayout.setBackgroundStateColors(
  hasFocus: Boolean,
  baseBackgroundColor: Int,
  focusedColor: Int,
  disabledColor: Int
) {
  when {
    hasFocus -> boxBackgroundColor = focusedColor
    isEnabled -> boxBackgroundColor = baseBackgroundColor
    else -> boxBackgroundColor = disabledColor
  }
}

/**
 * Each call adds new layout-change listeners without removing earlier ones, so styling the same
 * layout twice leaves both sets running, with the later-added one applied last.
 */
fun TextInputLayout.style(
  styles: UiComponent.InputTextBasedComponentStyle
) {

  styles.baseBorderColorValue?.let { baseColor ->
    val focusedColor = styles.focusedBorderColorValue ?: baseColor
    val disabledColor = styles.disabledBorderColorValue ?: baseColor
    // A ColorStateList returns the color of the first row whose states all match, so row order
    // matters; the negative attribute matches any view that is not enabled.
    setBoxStrokeColorStateList(ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
      ),
      intArrayOf(
        baseColor,
        focusedColor,
        disabledColor
      )
    ))

    val errorColor = styles.errorBorderColorValue ?: baseColor
    // Every row holds the same error color, so the error stroke ignores focus and enabled state.
    boxStrokeErrorColor = ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
      ),
      intArrayOf(
        errorColor,
        errorColor,
        errorColor
      )
    )
  }

  // Stays null unless a base background color is given, so the focus listener at the end then does
  // nothing.
  var onFocusBackgroundChange: ((hasFocus: Boolean) -> Unit)? = null

  styles.baseBackgroundColorValue?.let { baseBackgroundColor ->
    val focusedBackgroundColor = styles.focusedBackgroundColorValue ?: baseBackgroundColor
    val disabledBackgroundColor = styles.disabledBackgroundColorValue ?: baseBackgroundColor
    val errorBackgroundColor = styles.errorBackgroundColorValue ?: baseBackgroundColor

    boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
    setBackgroundStateColors(
      hasFocus(),
      baseBackgroundColor,
      focusedBackgroundColor,
      disabledBackgroundColor
    )

    // Skipped while error text is non-empty so a focus change cannot replace the error background
    // set by the layout listener.
    onFocusBackgroundChange = { hasFocus ->
      if (error?.any() != true) {
        setBackgroundStateColors(
          hasFocus,
          baseBackgroundColor,
          focusedBackgroundColor,
          disabledBackgroundColor,
        )
      }
    }

    // Error text that is null or empty counts as no error; for example, error "Required" gives the
    // error background even while focused.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      if (error?.any() == true) {
        boxBackgroundColor = errorBackgroundColor
      } else {
        setBackgroundStateColors(
          hasFocus(),
          baseBackgroundColor,
          focusedBackgroundColor,
          disabledBackgroundColor,
        )
      }
    }
  }

  styles.borderWidthValue?.let { borderWidthValue ->
    boxStrokeWidth = ceil(borderWidthValue.dpToPx).toInt()
    boxStrokeWidthFocused = ceil(borderWidthValue.dpToPx).toInt()
  }

  styles.borderRadiusValue?.let { borderRadiusValue ->
    setBoxCornerRadii(
      borderRadiusValue.dpToPx.toFloat(),
      borderRadiusValue.dpToPx.toFloat(),
      borderRadiusValue.dpToPx.toFloat(),
      borderRadiusValue.dpToPx.toFloat(),
    )
  }

  // The setter takes scaled-pixel units while the getter returns pixels, and this must run before
  // letter spacing below, which divides by the new size.
  styles.valueFontSizeValue?.let { valueFontSizeValue ->
    editText?.textSize = valueFontSizeValue.toFloat()
  }

  // For example, a 16sp size at density 2 reads back as 32px, and a spacing value of 1.6 becomes
  // 0.05 em.
  styles.valueLetterSpacingValue?.let { valueLetterSpacingValue ->
    // Letter spacing is applied in ems, so the value is divided by the text size.
    editText?.letterSpacing =
      (valueLetterSpacingValue / (editText?.textSize ?: 12f)).toFloat()
  }

  styles.baseFontFamilyValue?.let { baseFontFamilyValue ->
    editText?.let { setTypeface(it, baseFontFamilyValue) }
    // Copies the edit text's resulting typeface onto the layout itself, so the layout's own text
    // matches the base font.
    typeface = editText?.typeface
  }

  // Runs after the base font, so for the edit text this overrides it while the layout keeps the
  // base typeface set above.
  styles.valueFontFamilyValue?.let { valueFontFamilyValue ->
    editText?.let {
      setTypeface(it, valueFontFamilyValue)
    }
  }

  // Gated to API 29+; on older versions the weight field is ignored.
  if (
    styles.valueFontWeightValue != null &&
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
  ) {
    editText?.let {
      setFontWeight(
        it,
        styles.valueFontWeightValue
      )
    }
  }

  // lineHeight on TextView only exists from API 28.
  if (Build.VERSION.SDK_INT >= 28) {
    styles.valueLineHeightValue?.let { valueLineHeightValue ->
      editText?.lineHeight = valueLineHeightValue.dpToPx.toInt()
    }
  }

  styles.valueBaseTextColor?.let { baseTextColor ->
    val focusedTextColor = styles.valueFocusedTextColor ?: baseTextColor
    val disabledTextColor = styles.valueDisabledTextColor ?: baseTextColor
    val errorTextColor = styles.valueErrorTextColor ?: baseTextColor

    // The last row matches any state without state_active, acting as a catch-all that falls back
    // to the base color.
    val textColorList = ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
        intArrayOf(-R.attr.state_active)
      ),
      intArrayOf(
        baseTextColor,
        focusedTextColor,
        disabledTextColor,
        baseTextColor,
      )
    )
    editText?.setTextColor(textColorList)
    // The cursor always uses the focused text color outside errors, since the cursor is shown only
    // while editing.
    setCursorColorFilter(focusedTextColor)

    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      if (error?.any() == true) {
        // A single color replaces the whole state list, so during an error the text ignores focus
        // and enabled state until the next layout pass with no error.
        editText?.setTextColor(errorTextColor)
        setCursorColorFilter(errorTextColor)
      } else {
        editText?.setTextColor(textColorList)
        setCursorColorFilter(focusedTextColor)
      }
    }
  }

  styles.errorBaseTextColor?.let { baseColor ->
    val errorColor = styles.errorErrorTextColor ?: baseColor
    val focusedColor = styles.errorFocusedTextColor ?: baseColor
    val disabledColor = styles.errorDisabledTextColor ?: baseColor
    // Unlike the other lists, the first row takes the error color rather than the base color, and
    // base only serves as the fallback.
    setErrorTextColor(
      ColorStateList(
        arrayOf(
          intArrayOf(R.attr.state_active),
          intArrayOf(R.attr.state_focused),
          intArrayOf(-R.attr.state_enabled),
          intArrayOf(-R.attr.state_active)
        ),
        intArrayOf(
          errorColor,
          focusedColor,
          disabledColor,
          errorColor
        )
      )
    )
  }

  styles.labelBaseTextColor?.let { baseColor ->
    val focusedColor = styles.labelFocusedTextColor ?: baseColor
    val disabledColor = styles.labelDisabledTextColor ?: baseColor
    val errorColor = styles.labelErrorTextColor ?: baseColor

    val colorStateList = ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
        intArrayOf(-R.attr.state_active)
      ),
      intArrayOf(
        baseColor,
        focusedColor,
        disabledColor,
        baseColor
      )
    )

    val errorColorList = ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
        intArrayOf(-R.attr.state_active)
      ),
      intArrayOf(
        errorColor,
        errorColor,
        errorColor,
        errorColor
      )
    )

    // Set once immediately so the hint is styled before the first layout pass fires the listener
    // below.
    defaultHintTextColor = colorStateList

    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      if (error?.any() == true) {
        defaultHintTextColor = errorColorList
      } else {
        defaultHintTextColor = colorStateList
      }
    }
  }

  (editText as? MaterialAutoCompleteTextView)?.let { textView ->
    styles.focusedBackgroundColorValue?.let {
      // Only autocomplete inputs get this, and the drop-down reuses the focused background color.
      textView.setDropDownBackgroundDrawable(ColorDrawable(it))
    }
  }

  styles.inputTextBoxMargins?.let { inputTextBoxMargins ->
    this.setMargins(inputTextBoxMargins)
  }

  styles.placeholderBaseTextColor?.let { baseTextColor ->
    val focusedTextColor = styles.placeholderFocusedTextColor ?: baseTextColor
    val errorTextColor = styles.placeholderErrorTextColor ?: baseTextColor
    // Every row uses the focused color, so the base color only matters as the fallback when no
    // focused color is given.
    val colorStateList = ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
        intArrayOf(-R.attr.state_active)
      ),
      intArrayOf(
        focusedTextColor,
        focusedTextColor,
        focusedTextColor,
        focusedTextColor,
      )
    )

    val errorColorList = ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
        intArrayOf(-R.attr.state_active)
      ),
      intArrayOf(
        errorTextColor,
        errorTextColor,
        errorTextColor,
        errorTextColor,
      )
    )

    placeholderTextColor = colorStateList

    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      if (error?.any() == true) {
        placeholderTextColor = errorColorList
      } else {
        placeholderTextColor = colorStateList
      }
    }
  }

  // Replaces any earlier focus listener on the edit text. post defers the background update to a
  // later turn of the UI thread's queue, after the focus event returns.
  editText?.setOnFocusChangeListener { _, hasFocus ->
    post {
      onFocusBackgroundChange?.invoke(hasFocus)
    }
  }

  styles.baseMaskToggleColor?.let { baseColor ->
    val focusedColor = styles.focusedMaskToggleColor ?: baseColor
    val disabledColor = styles.disabledMaskToggleColor ?: baseColor

    // Tints the end icon, such as a password mask toggle; without a base color the icon keeps its
    // default tint.
    setEndIconTintList(ColorStateList(
      arrayOf(
        intArrayOf(R.attr.state_active),
        intArrayOf(R.attr.state_focused),
        intArrayOf(-R.attr.state_enabled),
        intArrayOf(-R.attr.state_active)
      ),
      intArrayOf(
        baseColor,
        focusedColor,
        disabledColor,
        baseColor
      )
    ))
  }
}
