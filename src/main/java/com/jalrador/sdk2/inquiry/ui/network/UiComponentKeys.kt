/*
 * Holds constant string keys for address parts: country code, two street lines, city, postal code
 * and subdivision.
 */
package com.jalrador.sdk2.inquiry.ui.network

internal object UiComponentKeys {
  const val ADDRESS_COMPONENT_COUNTRY_CODE = "country_code"
  const val ADDRESS_COMPONENT_STREET_1 = "street_1"
  const val ADDRESS_COMPONENT_STREET_2 = "street_2"
  const val ADDRESS_COMPONENT_CITY = "city"
  const val ADDRESS_COMPONENT_POSTAL_CODE = "postal_code"
  const val ADDRESS_COMPONENT_SUBDIVISION = "subdivision"
}
