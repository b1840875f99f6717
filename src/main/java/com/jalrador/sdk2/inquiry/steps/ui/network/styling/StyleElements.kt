/*
 * Holds the shared building blocks of the style JSON: colors, sizes in dp or percent, edge
 * measurement sets, font names and weights, an axis and a position. Most of them wrap a single
 * nullable base or value field, and the higher-level style records refer to them. Three enums map
 * lowercase JSON strings to constants through @Json names, so a JSON string not listed on a
 * constant cannot be decoded into that enum.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class StyleElements {
  @JsonClass(generateAdapter = true)
  data class AxisContainer(
    val base: Axis? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ChildSizes(
    val base: IntArray? = null,
  )

  /**
   * Each state holds its own color value, and a state that is absent stays null with no fallback
   * to base in this class.
   */
  @JsonClass(generateAdapter = true)
  data class ComplexElementColor(
    val base: SimpleElementColorValue? = null,
    val focused: SimpleElementColorValue? = null,
    val disabled: SimpleElementColorValue? = null,
    val error: SimpleElementColorValue? = null,
  )

  @JsonClass(generateAdapter = true)
  data class DPMeasurement(
    val base: DPSize? = null,
  )

  @JsonClass(generateAdapter = true)
  data class DPMeasurementSet(
    val top: DPSize? = null,
    val bottom: DPSize? = null,
    val left: DPSize? = null,
    val right: DPSize? = null,
  )

  /**
   * Holds the number only. The unit is carried by the dp property name.
   */
  @JsonClass(generateAdapter = true)
  data class DPSize(
    val dp: Double? = null,
  )

  @JsonClass(generateAdapter = true)
  data class FontName(
    val value: String? = null,
  )

  @JsonClass(generateAdapter = true)
  data class FontWeightContainer(
    val base: FontWeight? = null,
  )

  @JsonClass(generateAdapter = true)
  data class Measurement(
    val base: Size? = null,
  )

  @JsonClass(generateAdapter = true)
  data class Position(
    val base: PositionType? = null,
  )

  @JsonClass(generateAdapter = true)
  data class SimpleElementColor(
    val base: SimpleElementColorValue? = null,
  )

  @JsonClass(generateAdapter = true)
  data class SimpleElementColorValue(
    val value: String? = null,
  )

  /**
   * Either number, both or neither may be present. Nothing in this record picks between them.
   */
  @JsonClass(generateAdapter = true)
  data class Size(
    val dp: Double? = null,
    val percent: Double? = null,
  )

  enum class Axis {
    @Json(name = "horizontal") HORIZONTAL,
    @Json(name = "vertical") VERTICAL,
  }

  enum class FontWeight {
    @Json(name = "light") LIGHT,
    @Json(name = "normal") NORMAL,
    @Json(name = "medium") MEDIUM,
    @Json(name = "bold") BOLD,
  }

  /**
   * The JSON words are left and right, while the constants are START and END, so "left" decodes to
   * START and "right" decodes to END.
   */
  enum class PositionType {
    @Json(name = "left") START,
    @Json(name = "center") CENTER,
    @Json(name = "right") END,
  }
}
