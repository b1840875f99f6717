/*
 * Turns each UI step screen into Android views. The Dagger module contributes a view factory that
 * inflates the step layout and hands every rendering to a UiStepViews kept in the root's tag.
 * UiStepViews builds the component views only when the components' names change. Otherwise it
 * writes the new values, errors and submitting state into the existing views, with a flag that
 * stops its own writes from being sent back. User input goes out through the sinks and callbacks
 * of whichever screen was shown last, read from the rendering field when an event fires.
 */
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
import android.widget.Space
import coil.ImageLoader
import coil.request.ImageRequest
import com.jalrador.sdk2.inquiry.shared.dpToPx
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
import com.jalrador.sdk2.inquiry.steps.ui.styling.gravity
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import com.jalrador.sdk2.inquiry.ui.network.UiComponentKeys
import com.jalrador.sdk2.inquiry.ui.network.toComponentParams
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2UiButtonWithLoadingIndicatorBinding
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2UiImageLottieBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2Ui2faAuthBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiClickableStackBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiDateListItemBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiHorizontalStackBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiIdNumberFieldBinding
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements
import com.jalrador.sdk2.inquiry.steps.ui.network.withChildren
import java.text.DateFormatSymbols
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
internal class UiModule {
  companion object {
    /**
     * Adds the elements of this set to the multibound set of ViewFactory instances, so
     * UiWorkflow.Screen renderings are drawn by this layout runner.
     */
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = setOf(
      LayoutRunner.bind(Pi2InquiryUiBinding::inflate) { rendering: UiWorkflow.Screen, _ ->
        val views = root.tag as? UiStepViews ?: UiStepViews(this).also { root.tag = it }
        // The UiStepViews lives in the root's tag, so each inflated layout gets one, and every
        // later rendering for it updates the same views.
        views.show(rendering)
      },
    )
  }
}

// The views of one UI step's components: built once per set of components, then updated in place so
// that typing is not interrupted by the renderings it causes.
internal class UiStepViews(private val binding: Pi2InquiryUiBinding) {
  private val context: Context = binding.root.context
  private val inflater = LayoutInflater.from(context)
  /**
   * Body and footer are inflated unattached; init adds them with constraint params.
   */
  private val body = inflater.inflate(R.layout.pi2_ui_main_view_container, binding.container, false) as LinearLayout
  private val footer = inflater.inflate(R.layout.pi2_ui_footer, binding.footerContainer, false) as LinearLayout
  /**
   * Null until the first show, so the first rendering always builds.
   */
  private var componentNames: List<String>? = null
  /**
   * These registries map component names (address lines as name plus key) to their views so that
   * update can find each one; build clears and refills them.
   */
  private val textFields = mutableMapOf<String, TextInputLayout>()
  private val checkBoxes = mutableMapOf<String, CheckBox>()
  private val dateFields = mutableMapOf<String, Pi2UiDateFieldBinding>()
  private val radioGroups = mutableMapOf<String, View>()
  private val suggestionLists = mutableMapOf<String, LinearLayout>()
  private val idNumberFields = mutableMapOf<String, Pi2UiIdNumberFieldBinding>()
  private val codeBoxes = mutableMapOf<String, List<TextInputLayout>>()
  /**
   * Every button and clickable stack, all disabled while the step is submitting.
   */
  private val buttons = mutableListOf<View>()
  /**
   * Only the submit buttons' progress bars, shown while submitting.
   */
  private val submitIndicators = mutableListOf<ProgressBar>()
  /**
   * Created on first use, so a step without remote images never builds a loader.
   */
  private val imageLoader by lazy { ImageLoader(context) }
  /**
   * Set by show before build and update run. Listeners read this field when they fire, so they use
   * the newest screen's sinks and callbacks, not those of the screen they were built for.
   */
  private lateinit var rendering: UiWorkflow.Screen
  /**
   * True while update writes values into the views; every listener checks it and sends nothing
   * then.
   */
  private var updating = false

  init {
    // A lambda, so each container gets its own params object. Width 0 with both sides on the
    // parent makes the child as wide as the container, pinned to its top.
    val fill = { ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
      startToStart = ConstraintLayout.LayoutParams.PARENT_ID
      endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
      topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    } }
    binding.container.addView(body, fill())
    binding.footerContainer.addView(footer, fill())
    // The scroll view raises this container with a shadow while content lies below it.
    binding.nestedScroll.footer = binding.footerContainer
  }

  fun show(newRendering: UiWorkflow.Screen) {
    // Stored first, because build reads its styles and the listeners read it later.
    rendering = newRendering
    // Example: a rendering that only changes a field's value keeps the same names and skips build.
    // One that adds, removes, renames or reorders a component, as withChildren lists them,
    // rebuilds every view.
    val names = newRendering.components.withChildren().map { it.name }
    if (names != componentNames) build(newRendering.components)
    componentNames = names
    // Without the flag, each setText, check or isChecked in update would fire a listener and send
    // the value back as a new edit, causing another rendering.
    updating = true
    newRendering.components.withChildren().forEach { update(it) }
    updating = false
    // Buttons are disabled while a submission runs, so a second tap cannot start another.
    buttons.forEach { it.isEnabled = !newRendering.isSubmitting }
    submitIndicators.forEach { it.visibility = if (newRendering.isSubmitting) View.VISIBLE else View.GONE }
    // The back and cancel lambdas read rendering when tapped, not the screen passed here.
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
    // Views and registries are cleared together, since update finds views by name and a leftover
    // entry would write into a view no longer shown.
    body.removeAllViews(); footer.removeAllViews()
    textFields.clear(); checkBoxes.clear(); dateFields.clear(); radioGroups.clear(); suggestionLists.clear(); buttons.clear()
    idNumberFields.clear(); codeBoxes.clear(); submitIndicators.clear()
    // The step's styles: its background, its texts' colour, font and alignment, its primary and secondary buttons' colour.
    val styles = rendering.styles
    // The background is set only when the styles give a colour; otherwise the root keeps its
    // current one.
    styles?.backgroundColor?.base?.value?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
    // Top-level components go into the body. add itself places stack children, footer children and
    // top-level buttons.
    components.forEach { add(it, body) }
  }

  // Shows a component at the end of parent: the step's body, or the stack it is in.
  private fun add(component: UiComponent, parent: ViewGroup) {
    // The step-level styles: texts and buttons take their look from here, while input text fields
    // use their own styles.
    val styles = rendering.styles
    when (component) {
      is UiComponent.Text -> parent.addView((inflater.inflate(R.layout.pi2_ui_text, parent, false) as TextView).apply {
        text = component.text
        // Every text takes the step's text style.
        styles?.textBasedComponentStyle?.base?.base?.let { style(it) }
      })
      is UiComponent.RemoteImage -> parent.addView(Pi2UiImageViewBinding.inflate(inflater, parent, false).imageView.also { image ->
        component.height?.base?.base?.dp?.let { image.layoutParams.height = it.dpToPx.toInt() }
        // Justification is applied only when the parent produced LinearLayout params, as body and
        // footer do. In a constraint stack the cast gives null, and arrange positions the image.
        component.justify?.base?.base?.let { (image.layoutParams as? LinearLayout.LayoutParams)?.gravity = it.gravity }
        // The request runs in the background and fills the view when the image arrives; the view
        // is added empty first.
        imageLoader.enqueue(ImageRequest.Builder(context).data(component.url).target(image).build())
      })
      is UiComponent.InputText -> textField(component.name, component.label, inputText(), parent)
        .also { field -> component.styles?.let { field.style(it) } }
      is UiComponent.LocalImage -> {
        // A name the SDK ships an animation under shows as that animation, any other as a drawable.
        val animation = component.imageName?.let { context.resources.getIdentifier(it, "raw", context.packageName) } ?: 0
        // getIdentifier returns 0 when no resource of that name and type exists, so a name with no
        // raw resource falls through to the drawable branch. Inflating with attach true adds the
        // animation view itself.
        if (animation != 0) Pi2UiImageLottieBinding.inflate(inflater, parent, true).lottieView.setAnimation(animation)
        else parent.addView(Pi2UiImageViewBinding.inflate(inflater, parent, false).imageView.apply {
          // A name that is neither a raw nor a drawable resource leaves the image empty.
          component.imageName?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
            ?.takeIf { it != 0 }?.let { setImageResource(it) }
        })
      }
      is UiComponent.InputDate -> Pi2UiDateFieldBinding.inflate(inflater, parent, true).also { date ->
        date.dateLabel.text = component.label
        // The month is picked from a list of the months' names.
        (date.month.editText as AutoCompleteTextView).setAdapter(
          object : ArrayAdapter<String>(context, R.layout.pi2_ui_date_list_item, MONTHS) {
            // A recycled row is reused when it is a TextView; each row shows the month name at its
            // position.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
              ((convertView as? TextView) ?: Pi2UiDateListItemBinding.inflate(inflater, parent, false).root)
                .apply { text = getItem(position) }
          }
        )
        // Year, month, day: the order the date string is formatted in.
        val parts = listOf(date.year, date.month, date.day)
        parts.forEach { part ->
          part.editText!!.addTextChangedListener(afterChanged {
            // The date is sent once all three parts are entered.
            val values = parts.map { datePart(it.editText!!.text.toString()) }
            // Example: year 1990, month March (which datePart turns into 3) and day 7 send
            // 1990-03-07. A blank or unrecognised part sends an empty string instead, so a partly
            // entered date holds no value.
            if (!updating) rendering.textChanged[component.name]?.send(
              if (values.any { it == null }) "" else "%04d-%02d-%02d".format(*values.toTypedArray())
            )
          })
        }
        dateFields[component.name] = date
      }
      is UiComponent.InputNumber ->
        textField(component.name, component.label, Pi2UiInputNumberBinding.inflate(inflater, parent, false).inputLayout, parent)
      is UiComponent.InputPhoneNumber ->
        textField(component.name, component.label, Pi2UiInputPhoneNumberBinding.inflate(inflater, parent, false).inputLayout, parent)
      is UiComponent.InputIdNumber -> Pi2UiIdNumberFieldBinding.inflate(inflater, parent, true).also { field ->
        field.identificationNumberLabel.text = component.label
        field.identificationNumberField.addTextChangedListener(afterChanged {
          if (!updating) rendering.textChanged[component.name]?.send(it)
        })
        // The number is hidden until the user shows it.
        field.visibilityButton.setOnClickListener {
          // The transformation method tells whether the number is hidden; each tap flips it and
          // swaps the icon to match.
          val hidden = field.identificationNumberField.transformationMethod is PasswordTransformationMethod
          field.identificationNumberField.transformationMethod = if (hidden) null else PasswordTransformationMethod.getInstance()
          it.setBackgroundResource(if (hidden) R.drawable.pi2_material_ic_visibility_on else R.drawable.pi2_material_ic_visibility_off)
        }
        idNumberFields[component.name] = field
      }
      is UiComponent.Input2faAuth -> Pi2Ui2faAuthBinding.inflate(inflater, parent, true).also { code ->
        val boxes = listOf(code.first, code.second, code.third, code.fourth)
        // Four boxes, one character each, whose joined text is the code.
        boxes.forEachIndexed { index, box ->
          box.editText!!.addTextChangedListener(afterChanged { digit ->
            // A typed digit moves on to the next box.
            if (digit.isNotEmpty()) boxes.getOrNull(index + 1)?.editText?.requestFocus()
            // Example: boxes holding 1, 2 and two empties send 12; each keystroke sends the whole
            // code.
            if (!updating) rendering.textChanged[component.name]?.send(boxes.joinToString("") { it.editText!!.text })
          })
        }
        codeBoxes[component.name] = boxes
      }
      is UiComponent.HorizontalStack -> Pi2UiHorizontalStackBinding.inflate(inflater, parent, true).root.let { stack ->
        component.backgroundColor?.base?.base?.value?.let { stack.setBackgroundColor(Color.parseColor(it)) }
        // Children are added first and arranged afterwards, since arrange needs them inside the
        // stack.
        component.children.forEach { add(it, stack) }
        // A stack lies in a row unless its axis is VERTICAL, so a missing axis gives a row.
        arrange(stack, (0 until stack.childCount).map(stack::getChildAt), component.axis?.base?.base != StyleElements.Axis.VERTICAL,
          component.gap?.base?.base?.dp ?: 0.0, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.PARENT_ID)
      }
      is UiComponent.ClickableStack -> Pi2UiClickableStackBinding.inflate(inflater, parent, true).let { stack ->
        val guidelines = stack.root.childCount
        component.children.forEach { add(it, stack.root) }
        // Unlike the horizontal stack, this one is a row only when its axis is HORIZONTAL, so a
        // missing axis gives a column. It has no gap and lies between its guidelines.
        arrange(stack.root, (guidelines until stack.root.childCount).map(stack.root::getChildAt),
          component.axis?.base?.base == StyleElements.Axis.HORIZONTAL, 0.0, stack.leftGuideline.id, stack.rightGuideline.id)
        // The whole stack acts as the button, sending its component and the params built from the
        // current components.
        stack.root.setOnClickListener { rendering.onClick(component, rendering.components.toComponentParams()) }
        // Registered with the buttons, so it is disabled while submitting.
        buttons.add(stack.root)
      }
      is UiComponent.InputRadioGroup -> inflater.inflate(R.layout.pi2_ui_input_radio_group, parent, false).also { field ->
        field.findViewById<TextView>(R.ViewId.radio_group_label).text = component.label
        val group = field.findViewById<RadioGroup>(R.ViewId.radio_group)
        component.options.forEach { option ->
          group.addView(Pi2RadioButtonBinding.inflate(inflater, group, false).root.apply {
            // RadioGroup checks buttons by id, so each one needs its own.
            id = View.generateViewId()
            text = option.text
            // The option's value lives in the tag; the change listener reads it back, and update
            // finds the button by it.
            tag = option.value
          })
        }
        group.setOnCheckedChangeListener { _, checkedId ->
          if (!updating) rendering.textChanged[component.name]?.send(group.findViewById<View>(checkedId).tag as String)
        }
        radioGroups[component.name] = field
        parent.addView(field)
      }
      is UiComponent.InputCheckbox -> parent.addView(Pi2UiInputCheckboxBinding.inflate(inflater, parent, false).checkbox.also { box ->
        box.text = component.label
        // update's programmatic isChecked also reaches this listener, hence the updating check.
        box.setOnCheckedChangeListener { _, checked ->
          if (!updating) rendering.booleanChanged[component.name]?.send(checked)
        }
        checkBoxes[component.name] = box
      })
      is UiComponent.InputAddress -> inflater.inflate(R.layout.pi2_ui_address_field, parent, false).also { field ->
        field.findViewById<TextView>(R.ViewId.address_label).text = component.label
        // Each line is registered under the component name plus its key, matching the workflow's
        // sinks. The parent is null because the line already sits in the address layout.
        ADDRESS_LINES.forEach { (key, id) -> textField("${component.name}.$key", null, field.findViewById(id), null) }
        // The search suggestions show under the first street line.
        suggestionLists[component.name] = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
          .also { field.findViewById<ViewGroup>(R.ViewId.address_fields).addView(it, 1) }
        parent.addView(field)
      }
      // The footer's components stand at the foot of the step.
      is UiComponent.Footer -> {
        // Each padding side given in dp replaces that side; a null side keeps the footer's current
        // padding.
        component.padding?.base?.let { padding ->
          fun Double?.px(current: Int) = this?.dpToPx?.toInt() ?: current
          footer.setPadding(padding.left?.dp.px(footer.paddingLeft), padding.top?.dp.px(footer.paddingTop),
            padding.right?.dp.px(footer.paddingRight), padding.bottom?.dp.px(footer.paddingBottom))
        }
        // Footer children go into the footer view, wherever the footer component stands in the
        // list.
        component.children.forEach { add(it, footer) }
      }
      // Buttons of the step itself stand in its footer.
      is UiComponent.Button -> (if (parent === body) footer else parent).addView(FrameLayout(context).also { frame ->
        val button = Button(context)
        button.text = component.text
        val submit = component.buttonType == UiComponent.Button.ButtonType.SUBMIT
        // Submit buttons take the primary style and all others the secondary one, which sits one
        // base deeper.
        val buttonStyle = if (submit) styles?.primaryButton?.base else styles?.secondaryButton?.base?.base
        buttonStyle?.backgroundColor?.base?.base?.value?.let { button.setBackgroundColor(Color.parseColor(it)) }
        button.setOnClickListener { rendering.onClick(component, rendering.components.toComponentParams()) }
        frame.addView(button, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // A submit button shows that the step is being submitted.
        val indicator = Pi2UiButtonWithLoadingIndicatorBinding.inflate(inflater, frame).progressBar
        if (submit) submitIndicators.add(indicator)
        // All buttons are registered, so every one is disabled while submitting.
        buttons.add(button)
      })
      // A spacer is empty space of the height it names (in dp).
      is UiComponent.Spacer -> parent.addView(Space(context).apply {
        // Example: a height of 24dp parses to 24.0 and is converted by dpToPx; a missing or
        // non-numeric height gives 0.
        minimumHeight = component.attributes?.height?.removeSuffix("dp")?.toDoubleOrNull()?.dpToPx?.toInt() ?: 0
      })
      else -> Unit
    }
  }

  // Lays the stack's children out one after another, in a row or a column, between start and end.
  private fun arrange(stack: ConstraintLayout, children: List<View>, inRow: Boolean, gapDp: Double, start: Int, end: Int) {
    // Example: a gap of 8 dp at density 2.0 gives 16 px.
    val gap = (gapDp * context.resources.displayMetrics.density).toInt()
    // Constraints refer to views by id, so children without one get a generated id before any
    // params are built.
    children.forEach { if (it.id == View.NO_ID) it.id = View.generateViewId() }
    children.forEachIndexed { index, child ->
      val previous = children.getOrNull(index - 1)
      // In a row each child wraps its width; in a column, width 0 stretches it between start and
      // end.
      val width = if (inRow) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
      child.layoutParams = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
        if (inRow) {
          // In a row the first child begins at start, and each later one begins after the previous
          // one plus the gap; all hang from the top.
          if (previous == null) startToStart = start else { startToEnd = previous.id; marginStart = gap }
          topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
          startToStart = start
          endToEnd = end
          // In a column the first child hangs from the top, and each later one sits below the
          // previous one with the gap as its top margin.
          if (previous == null) topToTop = ConstraintLayout.LayoutParams.PARENT_ID else { topToBottom = previous.id; topMargin = gap }
        }
      }
    }
  }

  /**
   * Inflated against body only to get matching layout params; textField adds it to the right
   * parent.
   */
  private fun inputText() = inflater.inflate(R.layout.pi2_ui_input_text, body, false) as TextInputLayout

  // Sends what is typed in the field; a label replaces its hint; a parent gets the field.
  private fun textField(key: String, label: String?, layout: TextInputLayout, parent: ViewGroup?): TextInputLayout {
    // A null label keeps the layout's own hint.
    label?.let { layout.hint = it }
    // The sink is looked up in the current rendering when the text changes; a key the rendering
    // has no sink for sends nothing.
    layout.editText!!.addTextChangedListener(afterChanged { if (!updating) rendering.textChanged[key]?.send(it) })
    textFields[key] = layout
    // A null parent registers the field without adding it, for fields already placed in a layout.
    parent?.addView(layout)
    return layout
  }

  /**
   * Wraps a callback as a TextWatcher that fires only after each change, passing the full new
   * text.
   */
  private fun afterChanged(changed: (String) -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = changed(s.toString())
  }

  private fun update(component: UiComponent) {
    // The error for this component, null when there is none; each branch below shows it, and hides
    // or clears it when null.
    val error = rendering.componentErrors[component.name]
    when (component) {
      is UiComponent.InputDate -> dateFields[component.name]?.let { date ->
        component.textValue?.split("-")?.takeIf { it.size == 3 }?.let { (year, month, day) ->
          val monthName = month.toIntOrNull()?.let { MONTHS.getOrNull(it - 1) } ?: month
          // Example: textValue 1990-03-07 splits into 1990, 03 and 07, and 03 becomes the third
          // month name. A field showing 7 and a value of 07 both give 7 through datePart, so that
          // field is left alone and its cursor stays put.
          listOf(date.year to year, date.month to monthName, date.day to day).forEach { (part, value) ->
            if (datePart(part.editText!!.text.toString()) != datePart(value)) part.editText!!.setText(value)
          }
        }
        date.errorLabel.text = error
        date.errorLabel.visibility = if (error == null) View.GONE else View.VISIBLE
      }
      is UiComponent.InputText -> setText(component.name, component.textValue, error)
      is UiComponent.InputPhoneNumber -> setText(component.name, component.textValue, error)
      is UiComponent.InputIdNumber -> idNumberFields[component.name]?.identificationNumberField?.let { field ->
        if (component.textValue != null && field.text.toString() != component.textValue) field.setText(component.textValue)
        field.error = error
      }
      is UiComponent.Input2faAuth -> codeBoxes[component.name]?.let { boxes ->
        val code = component.textValue.orEmpty()
        // The boxes are rewritten only when their joined text differs, so typing that already
        // matches the state is undisturbed. The error shows on the first box.
        if (boxes.joinToString("") { it.editText!!.text } != code) {
          // Example: code 12 fills the first two boxes and empties the last two.
          boxes.forEachIndexed { index, box -> box.editText!!.setText(code.getOrNull(index)?.toString().orEmpty()) }
        }
        boxes.first().error = error
      }
      is UiComponent.InputRadioGroup -> radioGroups[component.name]?.let { field ->
        val group = field.findViewById<RadioGroup>(R.ViewId.radio_group)
        // A value matching no option's tag leaves the group as it is, and a button that is already
        // checked is not checked again.
        group.findViewWithTag<View>(component.textValue)?.let { if (group.checkedRadioButtonId != it.id) group.check(it.id) }
        field.findViewById<TextView>(R.ViewId.radio_group_error).apply {
          text = error
          visibility = if (error == null) View.GONE else View.VISIBLE
        }
      }
      is UiComponent.InputNumber -> setText(component.name, component.numberValue?.let { numberText(it) }, error)
      is UiComponent.InputCheckbox -> checkBoxes[component.name]?.let { box ->
        box.isChecked = component.booleanValue == true
        box.error = error
      }
      is UiComponent.InputAddress -> {
        // These values are in the same order as ADDRESS_LINES, which zip pairs them with.
        val values = listOf(component.addressStreet1, component.addressStreet2, component.addressCity,
          component.addressSubdivision, component.addressPostalCode)
        // The component's error shows on the first street line only.
        ADDRESS_LINES.zip(values).forEachIndexed { index, (line, value) ->
          setText("${component.name}.${line.first}", value, if (index == 0) error else null)
        }
        suggestionLists[component.name]?.let { list ->
          list.removeAllViews()
          // The suggestion list is rebuilt from the current results on every rendering.
          component.searchResults.orEmpty().forEach { suggestion ->
            list.addView(TextView(context).apply {
              // Example: a prefix and a suffix are joined with a comma, and a missing part is
              // dropped.
              text = listOfNotNull(suggestion.addressPrefix, suggestion.addressSuffix).joinToString(", ")
              // A suggestion without an id does nothing when tapped.
              setOnClickListener { suggestion.id?.let { rendering.onAddressSuggestionSelected(component, it) } }
            })
          }
          // The list is hidden when there are no results.
          list.visibility = if (component.searchResults.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
      }
      else -> Unit
    }
  }

  // Writes the component's value unless the field shows it already (the user's own typing).
  private fun setText(key: String, value: String?, error: String?) {
    // A name with no registered field does nothing.
    val layout = textFields[key] ?: return
    val editText: EditText = layout.editText ?: return
    // Only a differing value is written, so a rendering that echoes what the user typed leaves the
    // cursor where it is; a null value leaves the text unchanged.
    if (value != null && editText.text.toString() != value) editText.setText(value)
    layout.error = error
  }

  // A day, month or year as entered: a number, or the month's name.
  private fun datePart(text: String): Int? = text.toIntOrNull() ?: (MONTHS.indexOf(text) + 1).takeIf { it > 0 }

  /**
   * Example: 42.0 shows as 42 and 4.5 as 4.5.
   */
  private fun numberText(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

  private companion object {
    // Twelve month names from the default locale; month number n is the name at index n - 1.
    val MONTHS: List<String> = DateFormatSymbols.getInstance().months.take(12)
    // The address lines in the order update lists their values. Each pairs the key used in sink
    // names with the view id of its field.
    val ADDRESS_LINES = listOf(
      UiComponentKeys.ADDRESS_COMPONENT_STREET_1 to R.ViewId.address_field,
      UiComponentKeys.ADDRESS_COMPONENT_STREET_2 to R.ViewId.address_suite,
      UiComponentKeys.ADDRESS_COMPONENT_CITY to R.ViewId.address_city,
      UiComponentKeys.ADDRESS_COMPONENT_SUBDIVISION to R.ViewId.address_subdivision,
      UiComponentKeys.ADDRESS_COMPONENT_POSTAL_CODE to R.ViewId.address_postal_code,
    )
  }
}
