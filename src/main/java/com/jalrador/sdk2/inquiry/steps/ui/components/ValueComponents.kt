/*
 * Groups components by the kind of value they hold, so callers can read or set text, text lists,
 * booleans, numbers, bitmaps or address parts without knowing the concrete component.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.graphics.Bitmap
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

// Components of a UI step that hold a value the user enters; each update gives a new component.

interface SingleTextValueComponent {
  val textValue: String?
  fun update(newValue: String): UiComponent
}

interface MultiTextValueComponent {
  val textValues: List<String>
  fun update(newValues: List<String>): UiComponent

  companion object {
    const val optionDelimiter = ","
  }
}

interface SingleBooleanValueComponent {
  val booleanValue: Boolean?
  fun update(newValue: Boolean): UiComponent
}

interface SingleNumberValueComponent {
  /**
   * This update takes a nullable number, so the value can be cleared; the text and boolean updates
   * take only non-null values.
   */
  val numberValue: Double?
  fun update(newValue: Double?): UiComponent
}

interface BitmapValueComponent {
  val bitmapValue: Bitmap?
  fun update(newValue: Bitmap?): UiComponent
}

interface AddressValueComponent {
  /**
   * Each address update returns UiComponent.InputAddress rather than UiComponent, so its result
   * keeps InputAddress's own update methods without a cast.
   */
  val addressStreet1: String?
  val addressStreet2: String?
  val addressCity: String?
  val addressSubdivision: String?
  val addressPostalCode: String?
  val addressCountryCode: String?
  fun updateAddressStreet1(newValue: String?): UiComponent.InputAddress
  fun updateAddressStreet2(newValue: String?): UiComponent.InputAddress
  fun updateAddressCity(newValue: String?): UiComponent.InputAddress
  fun updateAddressSubdivision(newValue: String?): UiComponent.InputAddress
  fun updateAddressPostalCode(newValue: String?): UiComponent.InputAddress
  fun updateSearchQuery(newValue: String?): UiComponent.InputAddress
}
