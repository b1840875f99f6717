/*
 * Checks under Robolectric that the app's custom view attributes land at the styleable indices its
 * custom views read, and that data-binding layouts inflate into their generated binding classes.
 * The attribute tests build an AttributeSet, resolve it in an AppTheme context and read each value
 * back by raw index; the binding test inflates from a real activity and binds one value.
 */
package com.meldalin.android

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import com.meldalin.android.databinding.ActivityGetstartedBinding
import com.meldalin.android.databinding.ActivityGetstartedBindingImpl
import com.meldalin.android.databinding.BottomSheetCvvAuthorizationBinding
import com.meldalin.android.databinding.BottomSheetCvvAuthorizationBindingImpl
import com.meldalin.android.databinding.RowSummaryContentBinding
import org.junit.Assert.assertNotNull
import com.meldalin.common.ui.test.TestActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * Attributes are resolved in AppTheme so theme-dependent values come out as they do in the
     * app.
     */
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
        // Each value set differs from the default passed to its read (false, 100), so a wrong
        // index returns the default and fails the assertion.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithLabel)
        assertEquals("Email", typedArray.getString(8))
        assertEquals("you@example.com", typedArray.getString(2))
        assertTrue(typedArray.getBoolean(11, false))
        assertEquals(40, typedArray.getInt(1, 100))
        // Once recycled, the TypedArray must not be read again.
        typedArray.recycle()
    }

    @Test
    fun toolbarTitleAndEndButtonTextSitAtTheIndicesCustomAppToolBarReads() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.toolbarTitle, "Wallet")
            .addAttribute(R.attr.endButtonText, "Edit")
            .build()
        // CustomAppToolbar reads the title at 3 and the end button text at 1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAppToolbar)
        assertEquals("Wallet", typedArray.getString(3))
        assertEquals("Edit", typedArray.getString(1))
        typedArray.recycle()
    }

    @Test
    fun dataBindingLayoutsInflateIntoTheirBindingsWithTheBoundViews() {
        // inside a screen: the labelled inputs are Hilt views and take their injection from the activity
        val inflater = LayoutInflater.from(Robolectric.buildActivity(TestActivity::class.java).setup().get())
        val activity = DataBindingUtil.inflate<ActivityGetstartedBinding>(inflater, R.layout.activity_getstarted, null, false)
        // The checks on the Impl classes confirm that data binding generated and used the
        // implementation class for each layout.
        assertTrue(activity is ActivityGetstartedBindingImpl)
        assertNotNull(activity.btnLogIn)
        val sheet = DataBindingUtil.inflate<BottomSheetCvvAuthorizationBinding>(inflater, R.layout.bottom_sheet_cvv_authorization, null, false)
        assertTrue(sheet is BottomSheetCvvAuthorizationBindingImpl)
        assertNotNull(sheet.edtCvv)
        val row = DataBindingUtil.inflate<RowSummaryContentBinding>(inflater, R.layout.row_summary_content, null, false)
        row.bean = "Rides"
        // executePendingBindings applies bean immediately, so the text can be checked without
        // waiting for a frame.
        row.executePendingBindings()
        assertEquals("Rides", row.txtSummaryName.text.toString())
    }
}
