/*
 * Drives the issue report form under Robolectric against an API stub. openForm builds
 * ReportBikeIssueActivity and waits for its type chips, submit fills the fields and taps the
 * button, and next builds whichever activity another one started. The long test follows one report
 * from a scanned vehicle code and a picked photo through My tickets to the ticket's details, then
 * downloads the photo from the stub's storage address and compares its bytes. The two short tests
 * check that a missing type or a blank description stops the report with its message and no
 * confirmation sheet.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.shownRows
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity
import com.meldalin.android.ui.scanride.frameShowing
import com.meldalin.common.model.response.ReportIssueTypeEnum
import com.meldalin.stub.MeldalinApiStub
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// the report form opened without a ticket type (as VehicleBrokenActivity opens it): type chips, the vehicle scanner reading a QR code,
// a photo uploaded to storage, and the ticket it makes in My tickets
@RunWith(RobolectricTestRunner::class)
class ReportBikeIssueActivityTest {

    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    private fun openForm(): ReportBikeIssueActivity {
        // The enum is placed in a Bundle, and that Bundle is itself added as the REPORT_OBJ extra,
        // so the same key is used twice.
        val bundle = Bundle().apply { putSerializable(BundleConstant.REPORT_OBJ, ReportIssueTypeEnum.BikeIssue) }
        val form = Robolectric.buildActivity(ReportBikeIssueActivity::class.java,
            Intent().putExtra(BundleConstant.REPORT_OBJ, bundle)).setup().get()
        // The chips are filled from the loaded issue types, so at least one must exist before a
        // test picks the first.
        awaitUntil { form.binding.chipGroup.childCount > 0 }
        return form
    }

    private fun submit(form: ReportBikeIssueActivity, chooseType: Boolean, description: String) {
        if (chooseType) form.binding.chipGroup.getChildAt(0).performClick()
        form.binding.edtInputReason.setText(description)
        form.binding.btnGetStarted.performClick()
        // Idling runs the work the click posted, so the error text or the sheet is in place when
        // it is asserted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * By default intent is the next activity recorded as started by from; reading it removes it
     * from that queue.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>, intent: Intent = shadowOf(from).nextStartedActivity): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun aReportWithAChosenTypeAScannedVehicleAndAPhotoShowsInMyTickets() {
        // Camera permission is granted so the scanner can accept frames.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val form = openForm()
        assertEquals("Damaged vehicle", (form.binding.chipGroup.getChildAt(0) as Chip).text)

        // The scanner is opened from the start icon inside the vehicle field's TextInputLayout.
        form.binding.edtInputVehicleType.findViewById<TextInputLayout>(R.id.inputEditText)
            .findViewById<android.view.View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        val scan = shadowOf(form).nextStartedActivityForResult
        val scanner = next(form, ScanVehicleActivity::class.java, scan.intent)
        // A frame showing MLD101 is handed straight to the scanner, which is expected to finish
        // once it has read the code.
        scanner.onCameraFrame(frameShowing("MLD101"))
        awaitUntil { scanner.isFinishing }
        // The scanner's result is passed back by hand, and it must fill the vehicle field.
        shadowOf(form).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("MLD101", form.binding.edtInputVehicleType.getText())

        // A small file in the cache directory serves as the picked photo; its bytes are compared
        // at the end with what storage returns.
        val photo = File(form.cacheDir, "brake.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3, -1, -39)) }
        form.binding.imgAddPhoto.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's result carries the file's Uri. The submit button becomes enabled only after
        // the form has taken in the photo.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitUntil { form.binding.btnGetStarted.isEnabled }
        submit(form, chooseType = true, description = "The front brake is loose")
        awaitUntil { form.supportFragmentManager.findFragmentByTag("IssueReportedBottomSheet") != null }

        // My tickets is built from an empty Intent, so it is not tied to the form.
        val mine = next(form, MyTicketsActivity::class.java, Intent())
        awaitUntil { mine.binding.rvMyTickets.adapter?.itemCount == 1 }
        // Older recorded starts are cleared, so the next intent seen is the one the row click
        // fires.
        shadowOf(mine).clearNextStartedActivities()
        shownRows(mine.binding.rvMyTickets)[0].performClick()
        awaitUntil { shadowOf(mine).peekNextStartedActivity() != null }
        val details = next(mine, TicketDetailsActivity::class.java)
        awaitUntil { details.binding.rvTicketPhotos.adapter?.itemCount == 1 }

        // Row 2 of the details is the one that holds the vehicle code.
        assertEquals("MLD101", shownRows(details.binding.rvTicketDetails)[2].findViewById<TextView>(R.id.txtValue).text.toString())
        val shown = shownRows(details.binding.rvTicketPhotos)[0].findViewById<SimpleDraweeView>(R.id.imgTicketPhotos).controller.toString()
        // The image address is taken from the Drawee controller's toString, matching the stub's
        // /s3/ path on localhost.
        val url = Regex("""http://localhost:\d+/s3/[^,}\s]+""").find(shown)!!.value
        // The address is fetched with a plain OkHttp call; use closes the response after its bytes
        // are read.
        val stored = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), stored)
    }

    @Test
    fun aReportWithoutATypeIsStoppedWithItsMessage() {
        val form = openForm()
        submit(form, chooseType = false, description = "The bell is loose")

        assertEquals(form.getString(R.string.ReportIssue_TypeError), form.binding.txtErrorMessage.text.toString())
        assertEquals(android.view.View.VISIBLE, form.binding.txtErrorMessage.visibility)
        assertNull(form.supportFragmentManager.findFragmentByTag("IssueReportedBottomSheet"))
    }

    @Test
    fun aReportWithoutADescriptionIsStoppedWithItsMessage() {
        val form = openForm()
        // A description of a single space counts as missing.
        submit(form, chooseType = true, description = " ")

        assertEquals(form.getString(R.string.ReportIssue_DescribeError), form.binding.txtErrorMessage.text.toString())
        assertEquals(android.view.View.VISIBLE, form.binding.txtErrorMessage.visibility)
        assertNull(form.supportFragmentManager.findFragmentByTag("IssueReportedBottomSheet"))
    }
}
