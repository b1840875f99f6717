/*
 * Exercises the profile, edit and settings screens under Robolectric against MeldalinApiStub.
 * ShowProfileActivity loads the rider into app.sessionManager, and screens built later read from
 * there, which is why tests wait for riderData or paymentAccountData before building them. Each
 * change is checked twice: in the stub's stored state, and by opening a new screen instance that
 * must show it. Every test logs a rider in first on a new server.
 */
package com.meldalin.android.ui.showprofile

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.bottomsheetdialog.DeleteAccountBottomSheet
import com.meldalin.android.logInRider
import com.meldalin.android.ui.accountsetting.AccountSettingActivity
import com.meldalin.android.ui.editprofile.ChangeProfileBottomSheet
import com.meldalin.android.ui.editprofile.EditProfileActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.common.extensions.isVisible
import com.meldalin.stub.MeldalinApiStub
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// the logged-in rider's profile, its edit screen and the account settings
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var stub: MeldalinApiStub
    /**
     * A getter, so the application is fetched and cast to MeldalinApp on every read.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MeldalinApp

    @Before
    fun startApi() {
        // The same fixed port in every test, freed again by stopApi.
        stub = MeldalinApiStub.start(8089)
    }

    @After
    fun stopApi() = stub.stop()

    // the profile as the main screen's menu opens it
    private fun openProfile() = Robolectric.buildActivity(ShowProfileActivity::class.java,
        Intent(app, ShowProfileActivity::class.java).putExtra(BundleConstant.BUNDLE_OBJ_EMAIL_VERIF_TO_EDIT, Bundle())).setup().get()

    @Test
    fun theProfileFillsTheEditScreenSavesANewNameAndEmailAndVerifiesIt() {
        // With verifyEmail set on the stub, the saved address stays unverified, which the profile
        // later shows in its error row.
        stub.backend.verifyEmail = true
        logInRider(stub)
        openProfile()
        // The edit screen fills itself from the session, so the profile must have loaded the rider
        // first.
        awaitUntil { app.sessionManager.riderData != null }
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        edit.binding.txtInputName.setText("Ada Rider")
        edit.binding.txtInputEmail.setText("ada@app.example")
        // Both switches start on (see the settings test), so this click turns e-mail off.
        edit.binding.swEmail.performClick()
        edit.binding.btnSaveChanges.performClick()
        awaitUntil { edit.isFinishing }
        // The stub stores subscriptions as (e-mail, sms): turning e-mail off gives (0, 1),
        // matching (1, 0) in the settings test where sms goes off.
        assertArrayEquals(intArrayOf(0, 1), stub.backend.subscriptions("+31611111111"))

        val profile = openProfile()
        // Waits for the new address in the session and for the row that leads to verification.
        awaitUntil { app.sessionManager.riderData?.email == "ada@app.example" && profile.binding.lnrErrorDialog.isVisible() }
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals("Ada Rider", again.binding.txtInputName.getText())
        assertEquals("ada@app.example", again.binding.txtInputEmail.getText())
        assertTrue(!again.binding.swEmail.isChecked && again.binding.swSms.isChecked)

        profile.binding.lnrErrorDialog.performClick()
        val verification = Robolectric.buildActivity(VerificationActivity::class.java,
            awaitStarted(profile, VerificationActivity::class.java)).setup().get()
        // The test only sets the code the stub recorded for the address and then waits, so filling
        // the OTP view sends it.
        verification.binding.otpView.otp = stub.sentOtp("ada@app.example")
        awaitUntil { app.sessionManager.riderData?.isEmailVerified == 1 }
        assertEquals(1, app.sessionManager.riderData?.isEmailVerified)
    }

    // the photo sheet rebuilt by the system (rotation, restore) has lost what the screen handed it, so it closes; the photo opens it again
    @Test
    fun thePhotoSheetRebuiltByTheSystemClosesAndThePhotoOpensItAgain() {
        logInRider(stub)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        // A function, not a value, because recreate replaces the activity and its fragment
        // manager.
        fun sheet() = edit.get().supportFragmentManager.findFragmentByTag(ChangeProfileBottomSheet.TAG)
        edit.get().binding.imgProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet()?.view != null)
        edit.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rebuild no sheet has the tag: it closed itself instead of staying open without
        // its data.
        assertNull(sheet())
        edit.get().binding.imgProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet()?.view != null)
    }

    // the switches show the rider's choices (both on at first) and a change reaches the API
    @Test
    fun theSettingsSwitchesShowAndChangeTheRidersChoices() {
        logInRider(stub)
        openProfile()
        awaitUntil { app.sessionManager.riderData != null }
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        // Both choices are on for a new rider.
        assertTrue(settings.binding.swSms.isChecked && settings.binding.swEmail.isChecked)
        settings.binding.swSms.performClick()
        awaitUntil { app.sessionManager.riderData?.isSmsSubscribed == 0 }
        // (e-mail, sms) becomes (1, 0) after sms is turned off.
        assertArrayEquals(intArrayOf(1, 0), stub.backend.subscriptions("+31611111111"))
        // A new instance reads from the session, so it shows the saved choice.
        val reopened = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        assertTrue(!reopened.binding.swSms.isChecked && reopened.binding.swEmail.isChecked)
    }

    // without a visit to Payment first: the profile loads the wallet it checks
    @Test
    fun deletingTheAccountFromTheProfileClearsTheSession() {
        logInRider(stub)
        val profile = openProfile()
        // The profile loads the wallet itself; delete must not start before paymentAccountData is
        // in the session.
        awaitUntil { app.sessionManager.paymentAccountData != null }
        profile.binding.txtDeleteMyAccount.performClick()
        // The confirmation is a plain Dialog, not a fragment, so it is found through ShadowDialog.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnYes).performClick()
        var deleted: SuccessBottomSheetDialog? = null
        // Reassigns deleted on each poll until the success sheet is added and has its view.
        awaitUntil {
            deleted = profile.supportFragmentManager.fragments.filterIsInstance<SuccessBottomSheetDialog>().firstOrNull()
            deleted?.view != null
        }
        deleted!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        assertFalse(app.sessionManager.isUserLogin())
    }

    @Test
    fun theSettingsDeleteSheetSaysWhatDeletingDoesAndLogOutClearsTheSession() {
        logInRider(stub)
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.txtDeleteMyAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if a fragment of another type holds the tag.
        val sheet = settings.supportFragmentManager.findFragmentByTag(DeleteAccountBottomSheet.TAG) as DeleteAccountBottomSheet
        assertEquals(app.getString(R.string.Profile_DeleteAccountDetail),
            sheet.requireView().findViewById<TextView>(R.id.txtMessage).text.toString())
        // the sheet offers Delete and its X, which closes it
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.btnNo).visibility)
        sheet.requireView().findViewById<View>(R.id.imgClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The X removes the sheet from the fragment manager.
        assertFalse(sheet.isAdded)

        settings.binding.txtLogOut.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle, logging out has cleared the session.
        assertFalse(app.sessionManager.isUserLogin())
    }
}
