package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2UiImageViewBinding
import com.jalrador.sdk2.inquiry.shared.ui.NavigationUiState
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2InquiryUiBinding
import com.jalrador.sdk2.inquiry.steps.ui.R
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2RadioButtonBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiDateFieldBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiInputCheckboxBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiInputNumberBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiInputPhoneNumberBinding
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import com.jalrador.sdk2.inquiry.ui.network.UiComponentKeys
import com.jalrador.sdk2.inquiry.ui.network.toComponentParams
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
internal class UiModule {
  companion object {
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = setOf(
      LayoutRunner.bind(Pi2InquiryUiBinding::inflate) { rendering: UiWorkflow.Screen, _ ->
        val views = root.tag as? UiStepViews ?: UiStepViews(this).also { root.tag = it }
        views.show(rendering)
      },
    )
  }
}

// The views of one UI step's components: built once per set of components, then updated in place so
// that typing is not interrupted by the renderings it causes.
internal class UiStepViews(private val binding: Pi2InquiryUiBinding) {
  private val context: Context = binding.root.context
  private val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
  private val footer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
  private var componentNames: List<String>? = null
  private val textFields = mutableMapOf<String, TextInputLayout>()
  private val checkBoxes = mutableMapOf<String, CheckBox>()
  private val dateFields = mutableMapOf<String, Pi2UiDateFieldBinding>()
  private val radioGroups = mutableMapOf<String, RadioGroup>()
  private val inflater = LayoutInflater.from(context)
  private val suggestionLists = mutableMapOf<String, LinearLayout>()
  private val buttons = mutableListOf<Button>()
  private lateinit var rendering: UiWorkflow.Screen
  private var updating = false

  init {
    val fill = { ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
      startToStart = ConstraintLayout.LayoutParams.PARENT_ID
      endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
      topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    } }
    binding.container.addView(body, fill())
    binding.footerContainer.addView(footer, fill())
    binding.nestedScroll.footer = binding.footerContainer
  }

  fun show(newRendering: UiWorkflow.Screen) {
    rendering = newRendering
    val names = newRendering.components.map { it.name }
    if (names != componentNames) build(newRendering.components)
    componentNames = names
    updating = true
    newRendering.components.forEach { update(it) }
    updating = false
    buttons.forEach { it.isEnabled = !newRendering.isSubmitting }
    binding.navigationBar.setState(
      NavigationUiState(
        showLoading = newRendering.isSubmitting,
        showBack = newRendering.backStepEnabled,
        onBack = { rendering.onBack() },
        showCancel = newRendering.cancelButtonEnabled,
        onCancel = { rendering.onCancel() },
      )
    )
  }

  private fun build(components: List<UiComponent>) {
    body.removeAllViews(); footer.removeAllViews()
    textFields.clear(); checkBoxes.clear(); dateFields.clear(); radioGroups.clear(); suggestionLists.clear(); buttons.clear()
    // The step's styles: its background, the colour of its text and of its primary and secondary buttons.
    val styles = rendering.styles
    styles?.backgroundColor?.base?.value?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
    val textColor = styles?.textBasedComponentStyle?.base?.base?.textColor?.base?.base?.value
    for (component in components) {
      when (component) {
        is UiComponent.Text -> body.addView((inflater.inflate(R.layout.pi2_ui_text, body, false) as TextView).apply {
          text = component.text
          textColor?.let { setTextColor(Color.parseColor(it)) }
        })
        is UiComponent.InputText -> textField(component.name, component.label, inputText())
          .also { field -> component.styles?.let { field.style(it) } }
        is UiComponent.LocalImage -> body.addView(Pi2UiImageViewBinding.inflate(inflater, body, false).imageView.apply {
          component.imageName?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
            ?.takeIf { it != 0 }?.let { setImageResource(it) }
        })
        is UiComponent.InputDate -> Pi2UiDateFieldBinding.inflate(inflater, body, true).also { date ->
          date.dateLabel.text = component.label
          val parts = listOf(date.year, date.month, date.day)
          parts.forEach { part ->
            part.editText!!.addTextChangedListener(afterChanged {
              // The date is sent once all three parts are entered.
              val values = parts.map { it.editText!!.text.toString() }
              if (!updating) rendering.textChanged[component.name]?.send(
                if (values.any { it.isBlank() }) "" else "%04d-%02d-%02d".format(*values.map { it.toInt() }.toTypedArray())
              )
            })
          }
          dateFields[component.name] = date
        }
        is UiComponent.InputNumber ->
          textField(component.name, component.label, Pi2UiInputNumberBinding.inflate(inflater, body, false).inputLayout)
        is UiComponent.InputPhoneNumber ->
          textField(component.name, component.label, Pi2UiInputPhoneNumberBinding.inflate(inflater, body, false).inputLayout)
        is UiComponent.InputRadioGroup -> {
          body.addView(TextView(context).apply { text = component.label })
          body.addView(RadioGroup(context).also { group ->
            component.options.forEach { option ->
              group.addView(Pi2RadioButtonBinding.inflate(inflater, group, false).root.apply {
                id = View.generateViewId()
                text = option.text
                tag = option.value
              })
            }
            group.setOnCheckedChangeListener { _, checkedId ->
              if (!updating) rendering.textChanged[component.name]?.send(group.findViewById<View>(checkedId).tag as String)
            }
            radioGroups[component.name] = group
          })
        }
        is UiComponent.InputCheckbox -> body.addView(Pi2UiInputCheckboxBinding.inflate(inflater, body, false).checkbox.also { box ->
          box.text = component.label
          box.setOnCheckedChangeListener { _, checked ->
            if (!updating) rendering.booleanChanged[component.name]?.send(checked)
          }
          checkBoxes[component.name] = box
        })
        is UiComponent.InputAddress -> {
          body.addView(TextView(context).apply { text = component.label })
          ADDRESS_LINES.forEach { (key, hint) -> textField("${component.name}.$key", hint, inputText()) }
          // The search suggestions show under the first street line.
          val street1 = textFields.getValue("${component.name}.${UiComponentKeys.ADDRESS_COMPONENT_STREET_1}")
          suggestionLists[component.name] = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            .also { body.addView(it, body.indexOfChild(street1) + 1) }
        }
        is UiComponent.Button -> footer.addView(Button(context).also { button ->
          button.text = component.text
          val buttonStyle = if (component.buttonType == UiComponent.Button.ButtonType.SUBMIT) styles?.primaryButton?.base
            else styles?.secondaryButton?.base?.base
          buttonStyle?.backgroundColor?.base?.base?.value?.let { button.setBackgroundColor(Color.parseColor(it)) }
          button.setOnClickListener { rendering.onClick(component, rendering.components.toComponentParams()) }
          buttons.add(button)
        })
        else -> Unit
      }
    }
  }

  private fun inputText() = inflater.inflate(R.layout.pi2_ui_input_text, body, false) as TextInputLayout

  private fun textField(key: String, label: String?, layout: TextInputLayout): TextInputLayout {
    layout.hint = label
    layout.editText!!.addTextChangedListener(afterChanged { if (!updating) rendering.textChanged[key]?.send(it) })
    textFields[key] = layout
    body.addView(layout)
    return layout
  }

  private fun afterChanged(changed: (String) -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = changed(s.toString())
  }

  private fun update(component: UiComponent) {
    val error = rendering.componentErrors[component.name]
    when (component) {
      is UiComponent.InputDate -> dateFields[component.name]?.let { date ->
        component.textValue?.split("-")?.takeIf { it.size == 3 }?.let { (year, month, day) ->
          listOf(date.year to year, date.month to month, date.day to day).forEach { (part, value) ->
            if (part.editText!!.text.toString().toIntOrNull() != value.toIntOrNull()) part.editText!!.setText(value)
          }
        }
        date.errorLabel.text = error
        date.errorLabel.visibility = if (error == null) View.GONE else View.VISIBLE
      }
      is UiComponent.InputText -> setText(component.name, component.textValue, error)
      is UiComponent.InputPhoneNumber -> setText(component.name, component.textValue, error)
      is UiComponent.InputRadioGroup -> radioGroups[component.name]?.let { group ->
        group.findViewWithTag<View>(component.textValue)?.let { if (group.checkedRadioButtonId != it.id) group.check(it.id) }
      }
      is UiComponent.InputNumber -> setText(component.name, component.numberValue?.let { numberText(it) }, error)
      is UiComponent.InputCheckbox -> checkBoxes[component.name]?.let { box ->
        box.isChecked = component.booleanValue == true
        box.error = error
      }
      is UiComponent.InputAddress -> {
        val values = listOf(component.addressStreet1, component.addressStreet2, component.addressCity,
          component.addressSubdivision, component.addressPostalCode)
        ADDRESS_LINES.zip(values).forEachIndexed { index, (line, value) ->
          setText("${component.name}.${line.first}", value, if (index == 0) error else null)
        }
        suggestionLists[component.name]?.let { list ->
          list.removeAllViews()
          component.searchResults.orEmpty().forEach { suggestion ->
            list.addView(TextView(context).apply {
              text = listOfNotNull(suggestion.addressPrefix, suggestion.addressSuffix).joinToString(", ")
              setOnClickListener { suggestion.id?.let { rendering.onAddressSuggestionSelected(component, it) } }
            })
          }
          list.visibility = if (component.searchResults.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
      }
      else -> Unit
    }
  }

  // Writes the component's value unless the field shows it already (the user's own typing).
  private fun setText(key: String, value: String?, error: String?) {
    val layout = textFields[key] ?: return
    val editText: EditText = layout.editText ?: return
    if (value != null && editText.text.toString() != value) editText.setText(value)
    layout.error = error
  }

  private fun numberText(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

  private companion object {
    val ADDRESS_LINES = listOf(
      UiComponentKeys.ADDRESS_COMPONENT_STREET_1 to "Street",
      UiComponentKeys.ADDRESS_COMPONENT_STREET_2 to "Apartment, suite",
      UiComponentKeys.ADDRESS_COMPONENT_CITY to "City",
      UiComponentKeys.ADDRESS_COMPONENT_SUBDIVISION to "State",
      UiComponentKeys.ADDRESS_COMPONENT_POSTAL_CODE to "Postal code",
    )
  }
}
