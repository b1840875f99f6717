package com.jalrador.sdk2.inquiry.steps.ui.network

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.components.AddressValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleBooleanValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleNumberValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements
import com.jalrador.sdk2.inquiry.ui.network.Suggestion
import com.squareup.moshi.JsonClass

// A component of a server-driven UI step, as the server describes it.
sealed class UiComponent : Parcelable {
  abstract val name: String

  // Pages that carry components (the passport NFC pages) are parcelable; the step's state is not saved,
  // so a component parcels as its name alone.
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

  data class Text(
    override val name: String,
    val text: String?,
  ) : UiComponent()

  data class InputText(
    override val name: String,
    val label: String?,
    val placeholder: String?,
    val required: Boolean,
    override val textValue: String?,
    val styles: InputTextBasedComponentStyle? = null,
  ) : UiComponent(), SingleTextValueComponent {
    override fun update(newValue: String): UiComponent = copy(textValue = newValue)
  }

  // A date as the server takes it ("yyyy-mm-dd"), entered as day, month and year.
  data class InputDate(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val textValue: String?,
  ) : UiComponent(), SingleTextValueComponent {
    override fun update(newValue: String): UiComponent = copy(textValue = newValue)
  }

  data class InputPhoneNumber(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val textValue: String?,
  ) : UiComponent(), SingleTextValueComponent {
    override fun update(newValue: String): UiComponent = copy(textValue = newValue)
  }

  // One of the options, by its value.
  data class InputRadioGroup(
    override val name: String,
    val label: String?,
    val required: Boolean,
    val options: List<Option>,
    override val textValue: String?,
  ) : UiComponent(), SingleTextValueComponent {
    data class Option(val text: String?, val value: String)

    override fun update(newValue: String): UiComponent = copy(textValue = newValue)
  }

  data class InputNumber(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val numberValue: Double?,
  ) : UiComponent(), SingleNumberValueComponent {
    override fun update(newValue: Double?): UiComponent = copy(numberValue = newValue)
  }

  data class InputCheckbox(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val booleanValue: Boolean?,
  ) : UiComponent(), SingleBooleanValueComponent {
    override fun update(newValue: Boolean): UiComponent = copy(booleanValue = newValue)
  }

  data class InputAddress(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val addressStreet1: String?,
    override val addressStreet2: String?,
    override val addressCity: String?,
    override val addressSubdivision: String?,
    override val addressPostalCode: String?,
    override val addressCountryCode: String?,
    val searchQuery: String? = null,
    val searchResults: List<Suggestion>? = null,
    val selectedSearchResultId: String? = null,
    val isAddressAutocompleteLoading: Boolean = false,
  ) : UiComponent(), AddressValueComponent {
    override fun updateAddressStreet1(newValue: String?) = copy(addressStreet1 = newValue)
    override fun updateAddressStreet2(newValue: String?) = copy(addressStreet2 = newValue)
    override fun updateAddressCity(newValue: String?) = copy(addressCity = newValue)
    override fun updateAddressSubdivision(newValue: String?) = copy(addressSubdivision = newValue)
    override fun updateAddressPostalCode(newValue: String?) = copy(addressPostalCode = newValue)
    override fun updateSearchQuery(newValue: String?) = copy(searchQuery = newValue)
    fun updateSearchResults(newValue: List<Suggestion>?) = copy(searchResults = newValue)

    // Choosing a suggestion starts loading its details.
    fun updateSelectedSearchResultId(newValue: String?) =
      copy(selectedSearchResultId = newValue, isAddressAutocompleteLoading = newValue != null)

    fun updateIsAddressAutocompleteLoading(newValue: Boolean) = copy(isAddressAutocompleteLoading = newValue)
  }

  // A button: submits the step, goes back or cancels the inquiry.
  data class Button(
    override val name: String,
    val text: String?,
    val buttonType: ButtonType,
  ) : UiComponent() {
    enum class ButtonType { SUBMIT, BACK, CANCEL }
  }

  data class Spacer(
    override val name: String,
    val attributes: Attributes?,
  ) : UiComponent() {
    @JsonClass(generateAdapter = true)
    data class Attributes(val height: String?)
  }

  // The look of a text-based input: colours (ARGB) per state of its border, background, value, error,
  // label, placeholder and mask toggle; sizes in dp; font names.
  data class InputTextBasedComponentStyle(
    val baseBorderColorValue: Int? = null,
    val focusedBorderColorValue: Int? = null,
    val disabledBorderColorValue: Int? = null,
    val errorBorderColorValue: Int? = null,
    val baseBackgroundColorValue: Int? = null,
    val focusedBackgroundColorValue: Int? = null,
    val disabledBackgroundColorValue: Int? = null,
    val errorBackgroundColorValue: Int? = null,
    val borderWidthValue: Double? = null,
    val borderRadiusValue: Double? = null,
    val valueFontSizeValue: Double? = null,
    val valueLetterSpacingValue: Double? = null,
    val baseFontFamilyValue: String? = null,
    val valueFontFamilyValue: String? = null,
    val valueFontWeightValue: StyleElements.FontWeight? = null,
    val valueLineHeightValue: Double? = null,
    val valueBaseTextColor: Int? = null,
    val valueFocusedTextColor: Int? = null,
    val valueDisabledTextColor: Int? = null,
    val valueErrorTextColor: Int? = null,
    val errorBaseTextColor: Int? = null,
    val errorFocusedTextColor: Int? = null,
    val errorDisabledTextColor: Int? = null,
    val errorErrorTextColor: Int? = null,
    val labelBaseTextColor: Int? = null,
    val labelFocusedTextColor: Int? = null,
    val labelDisabledTextColor: Int? = null,
    val labelErrorTextColor: Int? = null,
    val inputTextBoxMargins: StyleElements.DPMeasurementSet? = null,
    val placeholderBaseTextColor: Int? = null,
    val placeholderFocusedTextColor: Int? = null,
    val placeholderErrorTextColor: Int? = null,
    val baseMaskToggleColor: Int? = null,
    val focusedMaskToggleColor: Int? = null,
    val disabledMaskToggleColor: Int? = null,
  )

  // An image the SDK ships, by its name.
  data class LocalImage(
    override val name: String,
    val imageName: String?,
  ) : UiComponent()

  // An image at a URL, of the given height and placed to the given side.
  data class RemoteImage(
    override val name: String,
    val url: String?,
    val height: AttributeStyles.RemoteImageHeightStyle? = null,
    val justify: AttributeStyles.RemoteImageJustifyStyle? = null,
  ) : UiComponent()

  // Components that stand at the foot of the step, under its scrolling body.
  data class Footer(
    override val name: String,
    val children: List<UiComponent>,
    val padding: AttributeStyles.FooterPaddingStyle? = null,
  ) : UiComponent()

  // Components side by side (or one under another, by its axis), spaced by its gap.
  data class HorizontalStack(
    override val name: String,
    val children: List<UiComponent>,
    val axis: AttributeStyles.HorizontalStackAxisStyle? = null,
    val gap: AttributeStyles.HorizontalStackGapStyle? = null,
    val backgroundColor: AttributeStyles.HorizontalStackBackgroundColorStyle? = null,
  ) : UiComponent()

  // Components that are pressed as one: pressing them submits the step, as a submit button does.
  data class ClickableStack(
    override val name: String,
    val children: List<UiComponent>,
    val axis: AttributeStyles.ClickableStackAxisStyle? = null,
  ) : UiComponent()

  // A two-factor code, one digit a box.
  data class Input2faAuth(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val textValue: String?,
  ) : UiComponent(), SingleTextValueComponent {
    override fun update(newValue: String): UiComponent = copy(textValue = newValue)
  }

  // An identification number, hidden until the user shows it.
  data class InputIdNumber(
    override val name: String,
    val label: String?,
    val required: Boolean,
    override val textValue: String?,
  ) : UiComponent(), SingleTextValueComponent {
    override fun update(newValue: String): UiComponent = copy(textValue = newValue)
  }

  data class Unknown(
    override val name: String,
    val type: String?,
  ) : UiComponent()
}

// Whether the user left a required component without a value.
val UiComponent.isMissingRequiredValue: Boolean
  get() = when (this) {
    is UiComponent.InputText -> required && textValue.isNullOrBlank()
    is UiComponent.InputNumber -> required && numberValue == null
    is UiComponent.InputDate -> required && textValue.isNullOrBlank()
    is UiComponent.InputPhoneNumber -> required && textValue.isNullOrBlank()
    is UiComponent.Input2faAuth -> required && textValue.isNullOrBlank()
    is UiComponent.InputIdNumber -> required && textValue.isNullOrBlank()
    is UiComponent.InputRadioGroup -> required && textValue.isNullOrBlank()
    is UiComponent.InputCheckbox -> required && booleanValue != true
    is UiComponent.InputAddress -> required && (addressStreet1.isNullOrBlank() || addressCity.isNullOrBlank())
    else -> false
  }

// The components with those inside their stacks, each stack before its children.
fun List<UiComponent>.withChildren(): List<UiComponent> = flatMap { component ->
  listOf(component) + when (component) {
    is UiComponent.HorizontalStack -> component.children.withChildren()
    is UiComponent.ClickableStack -> component.children.withChildren()
    is UiComponent.Footer -> component.children.withChildren()
    else -> emptyList()
  }
}
