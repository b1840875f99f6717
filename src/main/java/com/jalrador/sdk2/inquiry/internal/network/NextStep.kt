package com.jalrador.sdk2.inquiry.internal.network

import android.graphics.Color
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

// The step the server asks the SDK to run next.
sealed class NextStep {
  abstract val name: String

  data class CancelDialog(
    val title: String?,
    val prompt: String?,
    val btnResume: String?,
    val btnSubmit: String?,
  )

  data class Ui(
    override val name: String,
    val components: List<UiComponent>,
    val styles: StepStyles.UiStepStyle?,
    val cancelDialog: CancelDialog?,
    val backStepEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
  ) : NextStep()

  data class GovernmentId(override val name: String, val cancelDialog: CancelDialog?) : NextStep()

  data class Selfie(override val name: String, val cancelDialog: CancelDialog?) : NextStep()

  data class Document(override val name: String, val cancelDialog: CancelDialog?) : NextStep()

  data class Complete(override val name: String) : NextStep()

  object Unknown : NextStep() {
    override val name: String = "unknown"
  }

  // Reads a step by its "type"; a UI step's components by theirs.
  class Adapter {
    private val moshi = Moshi.Builder().build()

    @FromJson
    fun fromJson(reader: JsonReader): NextStep {
      val value = reader.readJsonValue() as? Map<*, *> ?: return Unknown
      val name = value["name"] as? String ?: ""
      val cancelDialog = (value["cancelDialog"] as? Map<*, *>)?.let {
        CancelDialog(it["title"] as? String, it["prompt"] as? String, it["btnResume"] as? String, it["btnSubmit"] as? String)
      }
      return when (value["type"]) {
        "ui" -> Ui(
          name = name,
          components = (value["components"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.toUiComponent() },
          styles = value["styles"]?.let { moshi.adapter(StepStyles.UiStepStyle::class.java).fromJsonValue(it) },
          cancelDialog = cancelDialog,
          backStepEnabled = value["backStepEnabled"] as? Boolean ?: false,
          cancelButtonEnabled = value["cancelButtonEnabled"] as? Boolean ?: true,
        )
        "government_id" -> GovernmentId(name, cancelDialog)
        "selfie" -> Selfie(name, cancelDialog)
        "document" -> Document(name, cancelDialog)
        "complete" -> Complete(name)
        else -> Unknown
      }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: NextStep) {
      writer.beginObject().name("name").value(value.name).endObject()
    }

    // An input's styles as the server sends them: its background colours by state and its text colour.
    private fun Map<*, *>.toInputTextStyle(): UiComponent.InputTextBasedComponentStyle {
      val background = this["backgroundColor"]?.let { moshi.adapter(AttributeStyles.InputTextBackgroundColorStyle::class.java).fromJsonValue(it) }?.base
      val textColor = this["textColor"]?.let { moshi.adapter(AttributeStyles.TextBasedTextColorStyle::class.java).fromJsonValue(it) }?.base?.base
      return UiComponent.InputTextBasedComponentStyle(
        baseBackgroundColorValue = background?.base?.value?.let(Color::parseColor),
        focusedBackgroundColorValue = background?.focused?.value?.let(Color::parseColor),
        disabledBackgroundColorValue = background?.disabled?.value?.let(Color::parseColor),
        errorBackgroundColorValue = background?.error?.value?.let(Color::parseColor),
        valueBaseTextColor = textColor?.value?.let(Color::parseColor),
      )
    }

    private fun children(attributes: Map<*, *>): List<UiComponent> =
      (attributes["children"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.toUiComponent() }

    // One style of a component, read into the styling model its type names.
    private inline fun <reified T> Map<*, *>?.style(key: String): T? =
      this?.get(key)?.let { moshi.adapter(T::class.java).fromJsonValue(it) }

    private fun Map<*, *>.toUiComponent(): UiComponent {
      val name = this["name"] as? String ?: ""
      val attributes = this["attributes"] as? Map<*, *> ?: emptyMap<String, Any?>()
      val label = attributes["label"] as? String
      val required = attributes["required"] as? Boolean ?: false
      val prefill = attributes["prefill"]
      val styles = attributes["styles"] as? Map<*, *>
      return when (this["type"]) {
        "text" -> UiComponent.Text(name, attributes["text"] as? String)
        "input_text" -> UiComponent.InputText(
          name, label, attributes["placeholder"] as? String, required, prefill as? String,
          (attributes["styles"] as? Map<*, *>)?.toInputTextStyle(),
        )
        "local_image" -> UiComponent.LocalImage(name, attributes["name"] as? String)
        "input_date" -> UiComponent.InputDate(name, label, required, prefill as? String)
        "input_phone_number" -> UiComponent.InputPhoneNumber(name, label, required, prefill as? String)
        "input_2fa_auth" -> UiComponent.Input2faAuth(name, label, required, prefill as? String)
        "input_id_number" -> UiComponent.InputIdNumber(name, label, required, prefill as? String)
        "horizontal_stack" -> UiComponent.HorizontalStack(
          name, children(attributes), styles.style("axis"), styles.style("gap"), styles.style("backgroundColor"),
        )
        "clickable_stack" -> UiComponent.ClickableStack(name, children(attributes), styles.style("axis"))
        "input_radio_group" -> UiComponent.InputRadioGroup(
          name, label, required,
          (attributes["options"] as? List<*>).orEmpty().map { it as Map<*, *> }
            .map { UiComponent.InputRadioGroup.Option(it["text"] as? String, it["value"].toString()) },
          prefill as? String,
        )
        "input_number" -> UiComponent.InputNumber(name, label, required, (prefill as? Number)?.toDouble())
        "input_checkbox" -> UiComponent.InputCheckbox(name, label, required, prefill as? Boolean)
        "input_address" -> {
          val address = prefill as? Map<*, *> ?: emptyMap<String, Any?>()
          UiComponent.InputAddress(
            name, label, required,
            address["street_1"] as? String, address["street_2"] as? String, address["city"] as? String,
            address["subdivision"] as? String, address["postal_code"] as? String, address["country_code"] as? String,
          )
        }
        "button" -> UiComponent.Button(
          name,
          attributes["text"] as? String,
          when (attributes["buttonType"]) {
            "back" -> UiComponent.Button.ButtonType.BACK
            "cancel" -> UiComponent.Button.ButtonType.CANCEL
            else -> UiComponent.Button.ButtonType.SUBMIT
          },
        )
        "spacer" -> UiComponent.Spacer(name, moshi.adapter(UiComponent.Spacer.Attributes::class.java).fromJsonValue(attributes))
        else -> UiComponent.Unknown(name, this["type"] as? String)
      }
    }
  }
}
