/*
 * Turns the step's input components into ComponentParam values keyed by component name, ready for
 * the transition request. Each subclass wraps its payload in a one-entry map under the key value.
 * toComponentParams chooses the subclass from the component's type and drops components that carry
 * no input.
 */
package com.jalrador.sdk2.inquiry.ui.network

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.withChildren
import kotlinx.parcelize.Parcelize

// The value of one component as it is sent to the server when the UI step is submitted.
sealed class ComponentParam : Parcelable {
  /**
   * Returns the JSON-ready form of the value, which in every subclass is a map with the single key
   * value. For example, NumberValue(2.5) gives {value=2.5} and StringValue(null) gives
   * {value=null}.
   */
  abstract fun toJsonValue(): Any?

  @Parcelize
  data class StringValue(val value: String?) : ComponentParam() {
    override fun toJsonValue(): Any? = mapOf("value" to value)
  }

  @Parcelize
  data class NumberValue(val value: Double?) : ComponentParam() {
    override fun toJsonValue(): Any? = mapOf("value" to value)
  }

  @Parcelize
  data class BooleanValue(val value: Boolean?) : ComponentParam() {
    override fun toJsonValue(): Any? = mapOf("value" to value)
  }

  @Parcelize
  data class AddressValue(val values: Map<String, String?>) : ComponentParam() {
    override fun toJsonValue(): Any? = mapOf("value" to values)
  }
}

// The values of the step's input components, by component name.
internal fun List<UiComponent>.toComponentParams(): Map<String, ComponentParam> =
  withChildren().mapNotNull { component ->
    val param = when (component) {
      is UiComponent.InputText -> ComponentParam.StringValue(component.textValue)
      is UiComponent.InputDate -> ComponentParam.StringValue(component.textValue)
      is UiComponent.InputPhoneNumber -> ComponentParam.StringValue(component.textValue)
      is UiComponent.Input2faAuth -> ComponentParam.StringValue(component.textValue)
      is UiComponent.InputIdNumber -> ComponentParam.StringValue(component.textValue)
      is UiComponent.InputRadioGroup -> ComponentParam.StringValue(component.textValue)
      is UiComponent.InputNumber -> ComponentParam.NumberValue(component.numberValue)
      is UiComponent.InputCheckbox -> ComponentParam.BooleanValue(component.booleanValue)
      is UiComponent.InputAddress -> ComponentParam.AddressValue(
        mapOf(
          UiComponentKeys.ADDRESS_COMPONENT_STREET_1 to component.addressStreet1,
          UiComponentKeys.ADDRESS_COMPONENT_STREET_2 to component.addressStreet2,
          UiComponentKeys.ADDRESS_COMPONENT_CITY to component.addressCity,
          UiComponentKeys.ADDRESS_COMPONENT_SUBDIVISION to component.addressSubdivision,
          UiComponentKeys.ADDRESS_COMPONENT_POSTAL_CODE to component.addressPostalCode,
          UiComponentKeys.ADDRESS_COMPONENT_COUNTRY_CODE to component.addressCountryCode,
        )
      )
      else -> null
    }
    // Components that fell to the else branch give null here, and mapNotNull drops them. If two
    // components share a name, toMap keeps the later one.
    param?.let { component.name to it }
  }.toMap()
