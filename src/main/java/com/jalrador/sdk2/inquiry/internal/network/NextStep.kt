/*
 * Models the steps the server can ask the SDK to run and parses them by hand from loosely typed
 * JSON. Adapter.fromJson reads a whole step into maps and lists, switches on its "type" and builds
 * one NextStep subclass. Absent or mistyped optional values become defaults instead of errors. UI
 * components are read recursively by toUiComponent. Styling objects go through a private Moshi,
 * and government-ID pages go through a second Moshi that reuses fromJson for their nested UI
 * steps. Unrecognized step types become Unknown and unrecognized component types become
 * UiComponent.Unknown. Writing a step back emits only its name.
 */
package com.jalrador.sdk2.inquiry.internal.network

import android.graphics.Color
import com.jalrador.sdk2.inquiry.governmentid.EnabledIdClass
import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.governmentid.IdPart
import com.jalrador.sdk2.inquiry.governmentid.R
import com.jalrador.sdk2.inquiry.selfie.SelfieType
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

// A document step's file limit when the server names none.
private const val DEFAULT_DOCUMENT_FILE_LIMIT = 10

// The step the server asks the SDK to run next.
sealed class NextStep {
  /**
   * Taken from the JSON "name" as "" when that key is absent; Unknown always reports "unknown".
   */
  abstract val name: String

  data class CancelDialog(
    val title: String?,
    val prompt: String?,
    val btnResume: String?,
    val btnSubmit: String?,
  )

  /**
   * When the server omits them, fromJson sets backStepEnabled to false and cancelButtonEnabled to
   * true.
   */
  data class Ui(
    override val name: String,
    val components: List<UiComponent>,
    val styles: StepStyles.UiStepStyle?,
    val cancelDialog: CancelDialog?,
    val backStepEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
  ) : NextStep()

  // The government-ID step: the ID classes it takes, its texts, the passport NFC pages and settings.
  data class GovernmentId(
    override val name: String,
    val cancelDialog: CancelDialog?,
    val idClasses: List<EnabledIdClass> = emptyList(),
    val localizations: Map<String, String> = emptyMap(),
    val pages: Pages? = null,
    val fieldKeyNfcPassport: String? = null,
    val skipMrzScanScreen: Boolean = false,
    val shouldSkipReviewScreen: Boolean = false,
    val backStepEnabled: Boolean = false,
  ) : NextStep() {
    /**
     * Each page is null when its key is absent or not an object. When the step's "pages" is
     * missing or empty, the whole Pages value is null.
     */
    data class Pages(
      val passportNfcStartPage: Page?,
      val passportNfcVerifyDetailsPage: PassportNfcVerifyDetailsPage?,
      val passportNfcScanPage: Page?,
      val passportNfcPromptPage: Page?,
      val passportNfcScanReadyPage: PassportNfcScanReadyPage?,
      val passportNfcScanCompletePage: Page?,
      val passportNfcConfirmDetailsPage: Page?,
      val passportNfcNfcNotSupportedPage: Page?,
    ) {
      // A page shown as a UI step; its mapping names the components that play a part in it.
      data class Page(val uiStep: Ui, val componentNameMapping: Map<String, String>? = null)

      /**
       * Read through the pages Moshi, so its uiStep is parsed by Adapter.fromJson.
       */
      @JsonClass(generateAdapter = true)
      data class PassportNfcScanReadyPage(val uiStep: Ui, val componentNameMapping: ComponentNameMapping?) {
        /**
         * Names the component of the page's UI step that acts as its cancel button, or null.
         */
        data class ComponentNameMapping(val cancelButton: String? = null)
      }

      /**
       * Its mapping gives, for each role, the name of a component in the page's UI step.
       */
      data class PassportNfcVerifyDetailsPage(val uiStep: Ui, val componentNameMapping: ComponentNameMapping?) {
        @JsonClass(generateAdapter = true)
        data class ComponentNameMapping(
          val documentNumber: String?,
          val dob: String?,
          val exp: String?,
          val confirmButton: String?,
        )
      }
    }
  }

  /**
   * Omitted values fall back to: no styles, ThreePhotos, prompt page shown, back step off, video
   * capture off.
   */
  data class Selfie(
    override val name: String,
    val cancelDialog: CancelDialog?,
    val styles: StepStyles.SelfieStepStyle? = null,
    val selfieType: SelfieType = SelfieType.ThreePhotos,
    val skipPromptPage: Boolean = false,
    val backStepEnabled: Boolean = false,
    val videoCaptureConfig: VideoCaptureConfig = VideoCaptureConfig(useVideoCapture = false),
  ) : NextStep()

  /**
   * fromJson takes documentFileLimit from a JSON number, truncated to an Int, or else 10.
   */
  data class Document(
    override val name: String,
    val cancelDialog: CancelDialog?,
    val documentFileLimit: Int,
    // The document the step made before, when the inquiry comes back to it.
    val documentId: String?,
    val backStepEnabled: Boolean,
  ) : NextStep()

  data class Complete(override val name: String) : NextStep()

  /**
   * The result for any JSON that is not an object or whose type matches no case.
   */
  object Unknown : NextStep() {
    override val name: String = "unknown"
  }

  // Reads a step by its "type"; a UI step's components by theirs.
  class Adapter {
    /**
     * A bare Moshi kept apart from the injected one, so styles are read without the module's
     * registered adapters.
     */
    private val moshi = Moshi.Builder().build()

    @FromJson
    fun fromJson(reader: JsonReader): NextStep {
      // readJsonValue consumes the whole step, whatever its shape. An array, string or JSON null
      // yields Unknown instead of throwing.
      val value = reader.readJsonValue() as? Map<*, *> ?: return Unknown
      // A missing or non-string name becomes "".
      val name = value["name"] as? String ?: ""
      // The dialog is null unless "cancelDialog" is an object. Each of its texts is null when it
      // is not a string.
      val cancelDialog = (value["cancelDialog"] as? Map<*, *>)?.let {
        CancelDialog(it["title"] as? String, it["prompt"] as? String, it["btnResume"] as? String, it["btnSubmit"] as? String)
      }
      // Example: {"type":"selfie","selfieType":"center_only"} gives a CenterOnly selfie, and any
      // other selfieType gives ThreePhotos. For a document step, readJsonValue yields numbers as
      // Double, so a documentFileLimit of 3 arrives as 3.0 and becomes 3, while 3.7 becomes 3.
      // Non-string types fall to else and give Unknown.
      return when (value["type"]) {
        "ui" -> Ui(
          name = name,
          components = (value["components"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.toUiComponent() },
          styles = value["styles"]?.let { moshi.adapter(StepStyles.UiStepStyle::class.java).fromJsonValue(it) },
          cancelDialog = cancelDialog,
          backStepEnabled = value["backStepEnabled"] as? Boolean ?: false,
          cancelButtonEnabled = value["cancelButtonEnabled"] as? Boolean ?: true,
        )
        "government_id" -> governmentId(name, cancelDialog, value)
        "selfie" -> Selfie(
          name = name,
          cancelDialog = cancelDialog,
          styles = value["styles"]?.let { moshi.adapter(StepStyles.SelfieStepStyle::class.java).fromJsonValue(it) },
          selfieType = if (value["selfieType"] == "center_only") SelfieType.CenterOnly else SelfieType.ThreePhotos,
          skipPromptPage = value["skipPromptPage"] as? Boolean ?: false,
          backStepEnabled = value["backStepEnabled"] as? Boolean ?: false,
          videoCaptureConfig = VideoCaptureConfig(useVideoCapture = value["useVideoCapture"] as? Boolean ?: false),
        )
        "document" -> Document(
          name,
          cancelDialog,
          (value["documentFileLimit"] as? Number)?.toInt() ?: DEFAULT_DOCUMENT_FILE_LIMIT,
          value["documentId"] as? String,
          value["backStepEnabled"] as? Boolean ?: false,
        )
        "complete" -> Complete(name)
        else -> Unknown
      }
    }

    /**
     * Writes {"name": ...} only. Reading that output back gives Unknown, since it has no type.
     */
    @ToJson
    fun toJson(writer: JsonWriter, value: NextStep) {
      writer.beginObject().name("name").value(value.name).endObject()
    }

    // Reads the UI steps inside the government-ID step's pages.
    private val pagesMoshi by lazy {
      // Captures the outer Adapter, because inside the anonymous object `this` refers to that
      // object.
      val steps = this
      // KotlinJsonAdapterFactory is added after the Ui adapter, so the Page classes are built
      // reflectively, and their uiStep field is read by the adapter above. The lazy delegate
      // builds this Moshi only when a government-ID step has pages.
      Moshi.Builder().add(object {
        // A page whose uiStep has a type other than "ui" parses to a different NextStep, and this
        // cast then throws ClassCastException.
        @FromJson fun fromJson(reader: JsonReader): Ui = steps.fromJson(reader) as Ui

        // Writing a Ui page emits only its name, as in toJson.
        @ToJson fun toJson(writer: JsonWriter, value: Ui) = steps.toJson(writer, value)
      }).add(KotlinJsonAdapterFactory()).build()
    }

    private fun governmentId(name: String, cancelDialog: CancelDialog?, value: Map<*, *>): GovernmentId {
      // A missing or non-object "pages" becomes an empty map, which makes pages null below.
      val pages = value["pages"] as? Map<*, *> ?: emptyMap<String, Any?>()
      // Returns null when the key is absent or not an object; otherwise it reads a Page whose
      // componentNameMapping is a plain string map.
      fun page(key: String) = (pages[key] as? Map<*, *>)?.let { pagesMoshi.adapter(GovernmentId.Pages.Page::class.java).fromJsonValue(it) }
      // Each idClasses entry is cast to a map, and its "class" is cast to String, so a non-object
      // entry or a missing class throws. requiresSides entries that match no IdConfig.Side key are
      // dropped.
      return GovernmentId(
        name = name,
        cancelDialog = cancelDialog,
        idClasses = (value["idClasses"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { idClass ->
          val sides = (idClass["requiresSides"] as? List<*>).orEmpty().mapNotNull { side -> IdConfig.Side.values().firstOrNull { it.key == side } }
          // Only a literal true adds the NFC part. It is appended after the sides, so two matching
          // sides plus passportNfc true give three parts with the NFC part last.
          val passportNfc = if (idClass["passportNfc"] == true) listOf(IdPart.PassportNfcPart) else emptyList()
          // Countries are stringified as read, so a numeric country 1 would become "1.0" because
          // numbers arrive as Double.
          val config = IdConfig(
            idClass["class"] as String,
            (idClass["countries"] as? List<*>).orEmpty().map { it.toString() },
            sides.map { IdPart.SideIdPart(it) } + passportNfc,
          )
          // The class key "pp" gets the passport icon; every other key gets the card icon.
          val icon = if (config.idClassKey == "pp") R.drawable.pi2_passport_closed else R.drawable.pi2_governmentid_card
          // Without a string "name", the class key is used as the display name.
          EnabledIdClass(icon, config, idClass["name"] as? String ?: config.idClassKey)
        },
        localizations = (value["localizations"] as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to it.value.toString() },
        pages = if (pages.isEmpty()) null else GovernmentId.Pages(
          page("passportNfcStartPage"),
          (pages["passportNfcVerifyDetailsPage"] as? Map<*, *>)?.let {
            // This page and the scan-ready page have typed mapping classes, so each is read with
            // its own class's adapter rather than through page().
            pagesMoshi.adapter(GovernmentId.Pages.PassportNfcVerifyDetailsPage::class.java).fromJsonValue(it)
          },
          page("passportNfcScanPage"),
          page("passportNfcPromptPage"),
          (pages["passportNfcScanReadyPage"] as? Map<*, *>)?.let {
            pagesMoshi.adapter(GovernmentId.Pages.PassportNfcScanReadyPage::class.java).fromJsonValue(it)
          },
          page("passportNfcScanCompletePage"),
          page("passportNfcConfirmDetailsPage"),
          page("passportNfcNfcNotSupportedPage"),
        ),
        fieldKeyNfcPassport = value["fieldKeyNfcPassport"] as? String,
        skipMrzScanScreen = value["skipMrzScanScreen"] as? Boolean ?: false,
        shouldSkipReviewScreen = value["shouldSkipReviewScreen"] as? Boolean ?: false,
        backStepEnabled = value["backStepEnabled"] as? Boolean ?: false,
      )
    }

    // An input's styles as the server sends them: its background colours by state, its text colour and font.
    private fun Map<*, *>.toInputTextStyle(): UiComponent.InputTextBasedComponentStyle {
      // The background style's base holds one colour per input state; the text colour sits two
      // base levels deep.
      val background = this["backgroundColor"]?.let { moshi.adapter(AttributeStyles.InputTextBackgroundColorStyle::class.java).fromJsonValue(it) }?.base
      val textColor = this["textColor"]?.let { moshi.adapter(AttributeStyles.TextBasedTextColorStyle::class.java).fromJsonValue(it) }?.base?.base
      // The same font family fills both the base and the value font fields.
      val fontFamily = style<AttributeStyles.TextBasedFontFamilyStyle>("fontFamily")?.base?.value
      // Each colour string goes through Color.parseColor, which throws IllegalArgumentException
      // for a string it cannot parse.
      return UiComponent.InputTextBasedComponentStyle(
        baseBackgroundColorValue = background?.base?.value?.let(Color::parseColor),
        focusedBackgroundColorValue = background?.focused?.value?.let(Color::parseColor),
        disabledBackgroundColorValue = background?.disabled?.value?.let(Color::parseColor),
        errorBackgroundColorValue = background?.error?.value?.let(Color::parseColor),
        valueBaseTextColor = textColor?.value?.let(Color::parseColor),
        baseFontFamilyValue = fontFamily,
        valueFontFamilyValue = fontFamily,
        valueFontSizeValue = style<AttributeStyles.TextBasedFontSizeStyle>("fontSize")?.base?.base?.dp,
        valueFontWeightValue = style<AttributeStyles.TextBasedFontWeightStyle>("fontWeight")?.base?.base,
      )
    }

    /**
     * Reads children recursively through toUiComponent; entries that are not objects are skipped.
     */
    private fun children(attributes: Map<*, *>): List<UiComponent> =
      (attributes["children"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.toUiComponent() }

    // One style of a component, read into the styling model its type names.
    private inline fun <reified T> Map<*, *>?.style(key: String): T? =
      this?.get(key)?.let { moshi.adapter(T::class.java).fromJsonValue(it) }

    /**
     * Builds one component from its JSON object by dispatching on "type"; stacks and footers
     * recurse into their children.
     */
    private fun Map<*, *>.toUiComponent(): UiComponent {
      val name = this["name"] as? String ?: ""
      // A missing "attributes" becomes an empty map, so every attribute read below yields null or
      // its default.
      val attributes = this["attributes"] as? Map<*, *> ?: emptyMap<String, Any?>()
      val label = attributes["label"] as? String
      // A missing or non-boolean "required" means the component is not required.
      val required = attributes["required"] as? Boolean ?: false
      // Left untyped: each component casts the prefill to the type it expects, and a mismatch
      // becomes null. For input_number, 42 gives 42.0 while "42" gives null.
      val prefill = attributes["prefill"]
      // May be null; style() then returns null through its nullable receiver.
      val styles = attributes["styles"] as? Map<*, *>
      // For a button, any buttonType other than "back" or "cancel" gives SUBMIT. A spacer reads
      // its whole attributes map as Spacer.Attributes. Radio options must be objects, and each
      // option's value is stringified, so null becomes "null".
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
        "footer" -> UiComponent.Footer(name, children(attributes), styles.style("padding"))
        "remote_image" -> UiComponent.RemoteImage(name, attributes["url"] as? String, styles.style("height"), styles.style("justify"))
        "input_radio_group" -> UiComponent.InputRadioGroup(
          name, label, required,
          (attributes["options"] as? List<*>).orEmpty().map { it as Map<*, *> }
            .map { UiComponent.InputRadioGroup.Option(it["text"] as? String, it["value"].toString()) },
          prefill as? String,
        )
        "input_number" -> UiComponent.InputNumber(name, label, required, (prefill as? Number)?.toDouble())
        "input_checkbox" -> UiComponent.InputCheckbox(name, label, required, prefill as? Boolean)
        "input_address" -> {
          // An address prefill uses snake_case keys. If it is missing or not an object, every
          // address part is null.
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
