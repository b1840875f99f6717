/*
 * Exercises the login screen's error paths and the country picker's search. The login test
 * registers and logs in a rider through the API server, then clears the session, so the screen
 * starts logged out with a number the API knows. The country picker and code entry screens it
 * opens are never run; their results are fed back with receiveResult. The picker test types
 * queries and polls the shown rows until they match.
 */
package com.meldalin.android.ui.getstarted

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.shownRows
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// the API's refusals show under the phone field: a number no rider has, a wrong code
@RunWith(RobolectricTestRunner::class)
class GetStartedActivityTest {

    @Test
    fun anUnknownNumberAndAWrongCodeShowTheirMessages() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication() as MeldalinApp
            logInRider(stub)
            // Clearing after login leaves the rider registered on the server but logged out on the
            // device.
            app.sessionManager.clearSession()
            val getStarted = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
            getStarted.viewModel.onPrefixTextClickEvent()
            shadowOf(getStarted).receiveResult(awaitStarted(getStarted, CountryPickerActivity::class.java), Activity.RESULT_OK,
                Intent().putExtra(BundleConstant.OBJ_COUNTRY, CountryCode(dialCode = "+31", regionCode = "NL")))
            getStarted.binding.chkBoxUrl.isChecked = true
            // No registered rider has this number, so the refusal comes from the API and is shown
            // on the phone field.
            getStarted.binding.txtInputPhone.childEditText!!.setText("699999999")
            getStarted.binding.btnLogIn.performClick()
            awaitUntil { getStarted.binding.txtInputPhone.errorMessage != null }
            assertEquals("No rider is registered with these details.", getStarted.binding.txtInputPhone.errorMessage.toString())

            getStarted.binding.txtInputPhone.childEditText!!.setText("611111111")
            getStarted.binding.btnLogIn.performClick()
            val verification = awaitStarted(getStarted, VerificationActivity::class.java)
            // The wrong code is chosen from the code actually sent: "1111" if it was "0000",
            // otherwise "0000", so it never matches by chance.
            val wrong = if (stub.sentOtp("+31611111111") == "0000") "1111" else "0000"
            // The code entered on the verification screen comes back as the IS_VERIFY extra.
            shadowOf(getStarted).receiveResult(verification, Activity.RESULT_OK, Intent().putExtra(BundleConstant.IS_VERIFY, wrong))
            awaitUntil { getStarted.binding.txtInputPhone.errorMessage.toString() == "The one-time code is invalid." }
            assertEquals("The one-time code is invalid.", getStarted.binding.txtInputPhone.errorMessage.toString())
            // After the refused code, no session has been stored.
            assertFalse(app.sessionManager.isUserLogin())
        } finally {
            stub.stop()
        }
    }

    // the search ignores case: a country found as typed is picked with its code
    @Test
    fun theCountrySearchIgnoresCase() {
        val picker = Robolectric.buildActivity(CountryPickerActivity::class.java).setup().get()
        fun shownNames(query: String): List<String> {
            picker.binding.etSearch.setText(query)
            var names = emptyList<String>()
            awaitUntil {
                names = shownRows(picker.binding.rcvCountry).map { it.findViewById<TextView>(R.id.txtCountryName).text.toString() }
                // The wait ends only once at least one name is shown and every shown name contains
                // the query, ignoring case, so rows left from the previous query are not read.
                names.all { it.lowercase().contains(query.lowercase()) } && names.isNotEmpty()
            }
            return names
        }
        assertEquals(listOf("United Arab Emirates", "United Kingdom", "United States"), shownNames("united"))
        assertEquals(listOf("Caribbean Netherlands", "Netherlands"), shownNames("Netherlands"))
        // Row 1 of the "Netherlands" results is "Netherlands" itself, as the list above shows.
        shownRows(picker.binding.rcvCountry)[1].findViewById<View>(R.id.lnrCountry).performClick()
        awaitUntil { picker.isFinishing }
        // The picked country comes back as a CountryCode under OBJ_COUNTRY with its region code.
        assertEquals("NL", shadowOf(picker).resultIntent.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)?.regionCode)
    }
}
