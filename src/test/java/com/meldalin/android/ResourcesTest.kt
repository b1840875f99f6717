package com.meldalin.android

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun editTextWithLabelAttributesSitAtTheIndicesItsViewReads() {
        // CustomEditTextWithLabel reads label text at 8, hint at 2, mandatory at 11, max length at 1
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.labelText, "Email")
            .addAttribute(R.attr.editTextHint, "you@example.com")
            .addAttribute(R.attr.mandatory, "true")
            .addAttribute(R.attr.editMaxLength, "40")
            .build()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithLabel)
        assertEquals("Email", typedArray.getString(8))
        assertEquals("you@example.com", typedArray.getString(2))
        assertTrue(typedArray.getBoolean(11, false))
        assertEquals(40, typedArray.getInt(1, 100))
        typedArray.recycle()
    }

    @Test
    fun toolbarTitleAndEndButtonTextSitAtTheIndicesCustomAppToolBarReads() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.toolbarTitle, "Wallet")
            .addAttribute(R.attr.endButtonText, "Edit")
            .build()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAppToolbar)
        assertEquals("Wallet", typedArray.getString(3))
        assertEquals("Edit", typedArray.getString(1))
        typedArray.recycle()
    }

    @Test
    fun enableLocationDialogHasTheViewsTheDialogLooksUpAndItsBindingTag() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_enable_location, null, false)
        assertTrue(view.findViewById<MaterialButton>(R.id.btnEnableLocation) is MaterialButton)
        assertTrue(view.findViewById<ImageView>(R.id.imgClose) is ImageView)
        assertEquals("layout/dialog_enable_location_0", view.tag)
    }
}
