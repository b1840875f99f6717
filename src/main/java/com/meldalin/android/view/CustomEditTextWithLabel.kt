/*
 * A labelled text-input widget: init inflates a layout holding a label and a TextInputLayout, then
 * configures both from XML attributes. Callers read and write the text through the inner EditText,
 * and validate() checks it against the rule chosen in XML when the field is mandatory. A failed
 * check shows an error message and swaps in the error background. Typing any non-empty text
 * afterwards restores the normal background and clears the error. The public listener setters
 * replace the end-icon and start-icon handlers that init installs.
 */
package com.meldalin.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.meldalin.android.R
import com.meldalin.android.utility.CardUtil
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isValidEmailNew
import com.meldalin.common.extensions.isValidMobile
import com.meldalin.common.extensions.isValidMobileLength
import com.meldalin.common.extensions.isValidName
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class CustomEditTextWithLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_CustomEditTextWithLabel(context, attrs, defStyle) {
    /**
     * Set only when attributes are supplied, and recycled at the end of init, so it must not be
     * read after construction.
     */
    lateinit var typedArray: TypedArray
    private var errorMessage: String = ""
    private var mandatoryErrorMsg: String = ""
    private var textValue: String = ""
    private var ccNumber: String = ""
    var textInputLayout: TextInputLayout? = null
    private var txtLabel: TextView? = null
    private var startIcon: Int = 0
    private var endIcon: Int = 0
    /**
     * Only when true does validate() check anything; setFieldMandatory can change it after
     * inflation.
     */
    private var mandatory: Boolean = false
    /**
     * Compared against ValidationRule ordinals, so the XML integer 0 means NOT_EMPTY_VALIDATION, 4
     * means CC_NUMBER_VALIDATION, and so on.
     */
    private var validationRule: Int = 0

    /**
     * Read inside init for the cursor colour, so it must already be injected when init runs.
     */
    @Inject
    lateinit var res: ResourceManger

    init {
        // The findViewById lookups below depend on the ids in this inflated layout.
        inflate(context, R.layout.custom_edit_text_label, this)
        textInputLayout = findViewById(R.id.inputEditText)
        txtLabel = findViewById(R.id.txtLabel)
        if (attrs != null) {
            // Numbers are indices into R.styleable.CustomEditTextWithLabel
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithLabel)
            val text = typedArray.getString(8)
            val hint = typedArray.getString(2)
            errorMessage =
                typedArray.getString(5).toString()
            mandatoryErrorMsg =
                typedArray.getString(12).toString()

            startIcon = typedArray.getResourceId(17, 0)
            endIcon = typedArray.getResourceId(3, 0)
            val tintStartIcon =
                typedArray.getBoolean(7, false)
            val inputType = typedArray.getInt(0, 0)
            // A missing attribute allows 100 characters, and an explicit 0 skips the length filter
            // at the filter step below.
            val maxLength = typedArray.getInt(1, 100)
            val labelColor = typedArray.getColor(
                19,
                ContextCompat.getColor(context, R.color.colorTextSecondary)
            )
            val gravity = typedArray.getInt(20, Gravity.CENTER_VERTICAL)
            textInputLayout?.editText?.gravity = gravity
            mandatory = typedArray.getBoolean(11, false)
            validationRule = typedArray.getInt(21, 0)
            if (text != null) {
                txtLabel?.text = text
                txtLabel?.setTextColor(labelColor)
                txtLabel?.visible()
            } else
                txtLabel?.gone()

            if (hint != null) textInputLayout?.editText?.hint = hint
            // The start-icon tint mode is set both before and after the drawable when tinting is
            // requested.
            if (startIcon != 0) {
                textInputLayout?.apply {
                    if (tintStartIcon) {
                        this.setStartIconTintMode(PorterDuff.Mode.CLEAR)
                        this.setStartIconDrawable(startIcon)
                        this.setStartIconTintMode(PorterDuff.Mode.SCREEN)
                    } else
                        this.setStartIconDrawable(startIcon)
                }
            }
            // A custom end drawable takes priority; otherwise the end icon mode comes from a
            // separate attribute.
            if (endIcon != 0) setEndIcon(endIcon)
            else {
                setEndIconModes(
                    typedArray.getResourceId(
                        4, 0
                    )
                )
            }
            if (maxLength != 0) textInputLayout?.editText?.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            textInputLayout?.editText?.isSingleLine =
                typedArray.getBoolean(15, false)
            textInputLayout?.editText?.maxLines =
                typedArray.getInt(13, 1)

            if (inputType != 0) textInputLayout?.editText?.inputType = inputType
            textInputLayout?.apply {
                // The click action depends on the end drawable: the close icon clears the text,
                // and the show-password icon toggles masking. Other drawables, or no drawable, do
                // nothing apart from re-applying the icon.
                setEndIconOnClickListener {
                    when (endIcon) {
                        R.drawable.ic_close -> {
                            this.editText?.setText("")
                        }
                        R.drawable.ic_show_password -> {
                            textInputLayout?.editText?.let { editText ->
                                editText.transformationMethod =
                                    if (editText.transformationMethod is HideReturnsTransformationMethod)
                                        PasswordTransformationMethod.getInstance()
                                    else HideReturnsTransformationMethod.getInstance()
                                // Changing the transformation method can reset the cursor, so the
                                // cursor is moved back to the end.
                                setEditTextSelection(editText)
                            }
                        }
                    }
                    setEndIcon(endIcon)
                }
                setOnTextChange()
                setStartIconOnClickListener { }
                prefixTextView.setOnClickListener {  }
            }
            // textCursorDrawable is only available from API 29, so older devices keep the default
            // cursor colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                textInputLayout?.editText?.textCursorDrawable?.colorFilter =
                    PorterDuffColorFilter(
                        res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP
                    )
            // The font applies only to the label, not to the typed text.
            val typeface = ResourcesCompat.getCachedFont(
                context, typedArray.getResourceId(
                    9, R.font.gothambook
                )
            )
            txtLabel?.typeface = typeface
            typedArray.recycle()
        }
    }

    private fun setOnTextChange() {
        textInputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only non-empty text clears the error, so deleting everything leaves an error in
            // place.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    textInputLayout?.editText?.setBackgroundResource(R.drawable.bg_rectangle)
                    this@CustomEditTextWithLabel.error = null
                }
            }

        })
    }


    /**
     * A literal "null" string, such as one produced by converting a null value to text, clears the
     * field instead of showing the word.
     */
    fun setText(maskString: String) {
        if (maskString == "null") {
            textInputLayout?.editText?.setText("")
        } else
            textInputLayout?.editText?.setText(maskString)
    }

    /**
     * If the inner EditText is missing, the null text converts to the string "null".
     */
    fun getText(): String {
        return textInputLayout?.editText?.text.toString()
    }

    fun getPrefixTextValue(): String {
        return textInputLayout?.getPrefixText().toString()
    }

    fun setPrefixTextValue(prefixText: Spannable) {
        textInputLayout?.setPrefixText(prefixText)
    }

    /**
     * A 0 resource id is ignored, so the current drawable stays.
     */
    private fun setEndIcon(endIcon: Int) {
        if (endIcon != 0) textInputLayout?.apply {
            this.setEndIconDrawable(endIcon)
        }
    }

    private fun setEndIconModes(endIconMode: Int) {
        textInputLayout?.apply {
            this.endIconMode = endIconMode
        }
    }

    /**
     * The cursor goes to the length of the trimmed text: for "ab  ", it lands at 2, before the
     * trailing spaces.
     */
    private fun setEditTextSelection(editText: EditText) {
        val text = editText.text.toString().trim()
        if (text.isNotEmpty()) {
            editText.setSelection(text.length)
        }
    }

    fun getChildEditText(): EditText? {
        return textInputLayout?.editText
    }


    fun setFieldMandatory(isMandatory: Boolean) {
        this.mandatory = isMandatory
    }

    /**
     * Entry order must not change, because validationRule values from XML are matched by ordinal.
     * PASSWORD_VALIDATION has no branch in validate(), so it always passes.
     */
    enum class ValidationRule {
        NOT_EMPTY_VALIDATION,
        EMAIL_VALIDATION,
        PHONE_NUMBER_VALIDATION,
        PASSWORD_VALIDATION,
        CC_NUMBER_VALIDATION,
        CC_DATE_VALIDATION,
        CC_CVV_VALIDATION,

    }

    /**
     * Returns true when the field is not mandatory, when the rule has no branch, or when the text
     * passes. The first failure sets an error and returns false.
     */
    fun validate(): Boolean {
        if (mandatory) when (validationRule) {
            ValidationRule.PHONE_NUMBER_VALIDATION.ordinal -> {
                if (!getText().isValidMobile() || !getText().isValidMobileLength()) {
                    setErrorMessage()
                    return false
                }
            }
            ValidationRule.NOT_EMPTY_VALIDATION.ordinal -> {
                if (getText().isEmpty()) {
                    setErrorMessage()
                    return false
                }
            }
            // An empty email shows the mandatory message; a malformed one shows the general error
            // message.
            ValidationRule.EMAIL_VALIDATION.ordinal -> {
                if (getText().isEmpty()) {
                    setErrorMessage(mandatoryErrorMsg)
                    return false
                } else if (!getText().isValidEmailNew()) {
                    setErrorMessage()
                    return false
                }
            }
            ValidationRule.CC_NUMBER_VALIDATION.ordinal -> {
                if (getText().isEmpty()) {
                    setErrorMessage(mandatoryErrorMsg)
                    return false
                } else if (getText()
                        .isNullOrEmpty() || !CardUtil.isValidCreditCardNumber(getText())
                ) {
                    setErrorMessage()
                    return false
                }

            }
            // "12/25" splits into 12 and 25 for the expiry check. "1/" fails because the year part
            // is empty, "12/ab" fails because the year is not an integer, and "1/2/3" fails
            // because it has three parts.
            ValidationRule.CC_DATE_VALIDATION.ordinal -> {
                if (getText().isEmpty()) {
                    setErrorMessage(mandatoryErrorMsg)
                    return false
                } else {
                    val date = getText().split("/")


                    //EX "1/90"
                    if (date.size == 2 && date[1].isNotEmpty()) {
                        if (getText().isNullOrEmpty() || date[0].toIntOrNull() == null ||
                            date[1].toIntOrNull() == null || !CardUtil.isValidExpirationDate(
                                date[0].toInt(),
                                date[1].toInt()
                            )
                        ) {
                            setErrorMessage()
                            return false
                        }
                    } else {
                        setErrorMessage()
                        return false
                    }
                }
            }
            ValidationRule.CC_CVV_VALIDATION.ordinal -> {
                if (getText().isNullOrEmpty() || !CardUtil.isValidCVC(getText())) {
                    setErrorMessage()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Falls back to the generic invalid-title string only when no error message was configured.
     */
    private fun setErrorMessage() {
        if (errorMessage.isEmpty()) errorMessage =
            context.getString(R.string.Invalid_Title)

        setErrorTextAppearance(R.style.errorAppearance)
        // The error is set on this view rather than on the inner textInputLayout.
        error = errorMessage
        setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorRed)))
        textInputLayout?.editText?.setBackgroundResource(R.drawable.bg_rectangle_error)
    }

    /**
     * Used for the empty-field cases in validate(), and callers can also use it to show their own
     * messages.
     */
    fun setErrorMessage(errorMsg: String) {
        setErrorTextAppearance(R.style.errorAppearance)
        error = errorMsg
        setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorRed)))
        textInputLayout?.editText?.setBackgroundResource(R.drawable.bg_rectangle_error)
    }

    /**
     * Replaces the empty start-icon handler set in init.
     */
    fun onClickListener(listener: OnClickListener) {
        textInputLayout?.setStartIconOnClickListener(listener)
    }

    fun onPrefixClickListener(listener: OnClickListener) {
        textInputLayout?.prefixTextView?.setOnClickListener(listener)
    }

    /**
     * Replaces the close and password-toggle handler installed in init, so those built-in actions
     * stop working.
     */
    fun onEndIconOnClickListener(listener: OnClickListener) {
        textInputLayout?.setEndIconOnClickListener(listener)
    }

    /**
     * Returns true when the text is no longer than size, every position where (i + 1) is a
     * multiple of dividerPosition holds the divider, and every other position holds a digit. For
     * example, "12/34" with size 5, position 3 and '/' passes, because index 2 is '/' and the
     * other indices are digits.
     */
    private fun isInputCorrect(
        s: Editable,
        size: Int,
        dividerPosition: Int,
        divider: Char
    ): Boolean {
        var isCorrect = s.length <= size
        for (i in 0 until s.length) {
            isCorrect =
                isCorrect and if (i > 0 && (i + 1) % dividerPosition == 0) divider == s[i] else Character.isDigit(
                    s[i]
                )
        }
        return isCorrect
    }

    /**
     * For digits "1234" with position 2 and '/', the divider follows index 1 but not the last
     * index, giving "12/34". Any '0' character, whether a real zero or padding, is left out of the
     * output.
     */
    private fun concatString(digits: CharArray, dividerPosition: Int, divider: Char): String {
        val formatted = StringBuilder()
        for (i in digits.indices) {
            if (digits[i] != '0') {
                formatted.append(digits[i])
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) formatted.append(
                    divider
                )
            }
        }
        return formatted.toString()
    }

    private fun getDigitArray(s: Editable, size: Int): CharArray {
        val digits = CharArray(size)
        var index = 0
        var i = 0
        while (i < s.length && index < size) {
            val current = s[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }

    fun setLabelColor(labelColor: Int) {
        txtLabel?.setTextColor(labelColor)
    }

    fun setEditTextColor(labelColor: Int) {
        textInputLayout?.editText?.setTextColor(labelColor)
    }

    /**
     * Disables the inner layout and dims it to half opacity; nothing in this class re-enables it.
     */
    fun disableEditText() {
        textInputLayout?.apply {
            isEnabled = false
            alpha = 0.5F
        }
    }

    /**
     * Returns the result of isValidName for the current text.
     */
    fun isContainEmoji(): Boolean {
        return getText().isValidName()
    }
}
