/*
 * Drives the ride-start flow of ScanRideActivity under Robolectric against MeldalinApiStub, an
 * in-memory HTTP server, with backend flags set first to require the drink-drive test or a
 * pre-ride consent. unlock logs a rider in, funds the wallet, types a vehicle id and waits for the
 * ride sheet tagged "TopUpBottomSheetDialogFragment". takeTest then starts RideQuestionActivity
 * from that sheet, answers every question and hands the activity's result back to the scan screen
 * by hand, since separately built Robolectric activities do not pass results to each other. The
 * main looper is idled, or its clock moved on, after each click so that posted work and fragment
 * transactions settle before views are read.
 */
package com.meldalin.android.ui.scanride

import com.meldalin.android.awaitUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.meldalin.android.R
import com.meldalin.android.logInRider
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity
import com.meldalin.stub.MeldalinApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// the ride-start sheet asks for the drink-drive test (or the pre-ride consent) when the configuration does
@RunWith(RobolectricTestRunner::class)
class DrinkDriveTestFromRideSheetTest {

    /**
     * A new server for each test, started in startApi and closed in stopApi.
     */
    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        // Fixed port 8089: every test binds it again, so stopApi must have closed the previous
        // server before the next test starts.
        stub = MeldalinApiStub.start(8089)
    }

    @After
    fun stopApi() = stub.stop()


    /**
     * Tests set backend flags such as drinkDriveTestRequired or preRideSafetyUrl before calling
     * this, so they are in place when the unlock request runs.
     */
    private fun unlock(): ScanRideActivity {
        logInRider(stub)
        // Gives the logged-in rider's wallet a balance of 10.0 before the unlock.
        stub.creditWallet("+31611111111", 10.0)
        val scan = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        // Switches to typed entry; the idle lets the input field appear before its EditText is
        // read, and the !! fails the test if it never does.
        scan.binding.imgKeyboard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scan.binding.txtInputVehicleId.getChildEditText()!!.setText("MLD101")
        scan.binding.btnUnlock.performClick()
        // Polls until the ride sheet is added; every caller then reads that sheet through
        // sheetView.
        awaitUntil { scan.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment") != null }
        return scan
    }

    /**
     * Fails at the lookup itself: the !! throws when no fragment has the tag, and requireView
     * throws when its view has not been created yet.
     */
    private fun sheetView(scan: ScanRideActivity, tag: String): View = scan.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /* takes the test from the ride sheet, tapping the highlighted number (or a wrong one) at each question */
    private fun takeTest(answerRight: Boolean): ScanRideActivity {
        stub.backend.drinkDriveTestRequired = true
        val scan = unlock()
        val takeTest = sheetView(scan, "TopUpBottomSheetDialogFragment").findViewById<View>(R.id.btnTakeTest)
        assertEquals(View.VISIBLE, takeTest.visibility)
        takeTest.performClick()
        // nextStartedActivityForResult removes the recorded start from the queue, so this intent
        // must be kept for the receiveResult call below.
        val started = shadowOf(scan).nextStartedActivityForResult
        val test = startQuestions(started.intent)
        // Assumes the test asks fifteen questions; two seconds of looper time after each answer
        // let the next question appear.
        repeat(15) {
            answer(test, answerRight)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        awaitUntil { test.isFinishing }
        // The original intent is passed so the result matches the request the scan screen made,
        // with the code and data the test activity set before finishing.
        shadowOf(scan).receiveResult(started.intent, shadowOf(test).resultCode, shadowOf(test).resultIntent)
        awaitUntil { scan.supportFragmentManager.findFragmentByTag("DrinkDriveBottomSheet") != null }
        return scan
    }

    /* opens the test the ride sheet started and skips its intro: the questions begin */
    private fun startQuestions(intent: Intent): RideQuestionActivity {
        // Built with the sheet's intent so its extras reach the test activity.
        val test = Robolectric.buildActivity(RideQuestionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if the intro sheet was not added; clicking crdSkip moves straight to the
        // questions.
        test.supportFragmentManager.fragments.first { it is DrinkDriveIntroBottomSheet }.requireView().findViewById<View>(R.id.crdSkip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return test
    }

    /* taps the highlighted number, or a wrong one */
    private fun answer(test: RideQuestionActivity, right: Boolean) {
        val options = listOf(test.binding.btnOption1, test.binding.btnOption2, test.binding.btnOption3, test.binding.btnOption4)
        // Picks the first option whose match with currentRndNumber equals right: with number 7 and
        // options 3, 7, 9, 1, right=true taps 7 and right=false taps 3. first throws if nothing
        // qualifies.
        options.first { (it.text.toString() == test.viewModel.currentRndNumber.toString()) == right }.performClick()
    }

    // the intro's slides rebuilt by the system (rotation, restore) each show their own step
    @Test
    fun theIntroSlidesRebuiltByTheSystemShowTheirOwnStep() {
        stub.backend.drinkDriveTestRequired = true
        val scan = unlock()
        sheetView(scan, "TopUpBottomSheetDialogFragment").findViewById<View>(R.id.btnTakeTest).performClick()
        val test = Robolectric.buildActivity(RideQuestionActivity::class.java, shadowOf(scan).nextStartedActivityForResult.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Moves the intro's pager to its second slide (index 1) so that the rebuild below has a
        // non-default slide to restore.
        test.get().supportFragmentManager.fragments.first { it is DrinkDriveIntroBottomSheet }.requireView()
            .findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and rebuilds it and its fragments from saved state, as a
        // rotation does.
        test.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Among the rebuilt fragments, the one at position 1 must show slide 2's layout.
        val second = test.get().supportFragmentManager.fragments.filterIsInstance<DrinkDriveFragment>().first { it.position == 1 }
        assertEquals(View.VISIBLE, second.requireView().findViewById<View>(R.id.lnrSlide2).visibility)
    }

    // the question that follows an answer gets its full time, and left unanswered for it counts as wrong
    @Test
    fun theQuestionAfterAnAnswerCountsAsWrongWhenLeftForItsTime() {
        stub.backend.drinkDriveTestRequired = true
        val scan = unlock()
        sheetView(scan, "TopUpBottomSheetDialogFragment").findViewById<View>(R.id.btnTakeTest).performClick()
        val test = startQuestions(shadowOf(scan).nextStartedActivityForResult.intent)
        // One second passes before the answer, so the first question is answered partway through
        // its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        answer(test, right = true)
        // The wrong count is still 0 two seconds after the answer and becomes 1 a second later,
        // which pins the following question's timeout between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, test.viewModel.incorrectAnswersCount.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, test.viewModel.correctAnswerCount.value)
        assertEquals(1, test.viewModel.incorrectAnswersCount.value)
    }

    @Test
    fun aPassedTestLetsTheRideStart() {
        val scan = takeTest(answerRight = true)
        // Closing the result sheet after a pass must leave Ride shown and Take test hidden.
        sheetView(scan, "DrinkDriveBottomSheet").findViewById<View>(R.id.btnOkReady).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val rideSheet = sheetView(scan, "TopUpBottomSheetDialogFragment")
        assertEquals(View.VISIBLE, rideSheet.findViewById<View>(R.id.btnRide).visibility)
        assertEquals(View.GONE, rideSheet.findViewById<View>(R.id.btnTakeTest).visibility)
    }

    @Test
    fun aFailedTestWithNoAttemptLeftShowsTheRetrySheetWithItsTimer() {
        // With a single attempt allowed, a failed test leaves none, so the sheet shows the failed
        // title and the restore timer.
        stub.backend.drinkDriveAttempts = 1
        val scan = takeTest(answerRight = false)
        val sheet = sheetView(scan, "DrinkDriveBottomSheet")
        // One second of looper time lets the timer write its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(scan.getString(R.string.Failed_Title), sheet.findViewById<TextView>(R.id.txtTitle).text.toString())
        val timer = sheet.findViewById<LinearLayoutCompat>(R.id.lnrRestoreTime)
        assertEquals(View.VISIBLE, timer.visibility)
        // The timer's first child must read minutes and two-digit seconds, e.g. "14m:05s".
        assertTrue((timer.getChildAt(0) as TextView).text.matches(Regex("\\d+m:\\d\\ds")))
    }

    // backing out of the consent with nothing ticked keeps Start ride locked; Continue opens the consent again
    @Test
    fun thePreRideConsentOpensWhenTheConfigurationAsksForItAndBackingOutKeepsTheRideLocked() {
        // A consent URL on the stub's own base URL; the unlock is then expected to start
        // PreRideSafetyActivity for result.
        stub.backend.preRideSafetyUrl = "${stub.baseUrl}safety?consent_type=ride&consent_uuid=c1"
        val scan = unlock()
        val started = shadowOf(scan).nextStartedActivityForResult
        assertEquals(PreRideSafetyActivity::class.java.name, started.intent.component?.className)
        val consent = Robolectric.buildActivity(PreRideSafetyActivity::class.java, started.intent).setup().get()
        // Back without ticking anything finishes the consent, and its result is handed back by
        // hand.
        consent.findViewById<View>(R.id.btnBack).performClick()
        awaitUntil { consent.isFinishing }
        shadowOf(scan).receiveResult(started.intent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)

        val rideSheet = sheetView(scan, "TopUpBottomSheetDialogFragment")
        assertEquals(View.GONE, rideSheet.findViewById<View>(R.id.btnRide).visibility)
        // Continue must start the consent again, since Ride stays hidden.
        rideSheet.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(PreRideSafetyActivity::class.java.name, shadowOf(scan).nextStartedActivityForResult.intent.component?.className)
    }
}
