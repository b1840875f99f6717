/*
 * Exercises the ride pass screens in Robolectric against a MeldalinApiStub: the plan list, the
 * plan and success bottom sheets found by fragment tag, the payment summary, the pass details, and
 * the Payment screen used to choose a renewal card. Each test starts a fresh stub and logs the
 * rider in, then sets wallet credit, saved cards or a held subscription on the stub before
 * openPlans builds the list screen. The helpers chain together: openPlan taps a plan card and
 * returns its sheet's view, buyFirstPlan taps Buy on the first plan, and errorShown reads the
 * message of the latest dialog. A screen started for a result is built from the intent that was
 * recorded, and its result is handed back with receiveResult so the opener reacts as it would on a
 * device.
 */
package com.meldalin.android.ui.main.menu.ridepass

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.DialogFragment
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.logInRider
import com.meldalin.android.shownRows
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.ridepass.dialog.PlanSuccessBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryActivity
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.stub.MeldalinApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// ride passes from the side menu: the plans, buying one from the wallet, the held pass and its renewal
@RunWith(RobolectricTestRunner::class)
class RidePassActivityTest {

    private lateinit var stub: MeldalinApiStub
    /**
     * every backend seed in this class uses this number, so wallet credit, cards and subscriptions
     * all belong to the same rider.
     */
    private val phone = "+31611111111"

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    /**
     * polls for up to 10,000 ms: each pass runs 10 ms of the main looper's clock and then sleeps
     * 10 ms of real time so replies from the stub's threads can arrive, which is roughly 500
     * passes at most.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // the condition is checked once more after the loop, so a timeout fails the test with an
        // AssertionError, while a condition that came true on the last pass still passes.
        assertTrue(condition())
    }

    /**
     * the screen counts as ready once it shows plan rows or has switched to the held-pass view, so
     * this one helper works whether or not the rider already holds a pass.
     */
    private fun openPlans() = Robolectric.buildActivity(RidePassActivity::class.java).setup().get().also { activity ->
        awaitUntil { activity.binding.rvMembershipPlan.childCount > 0 || activity.binding.isShowPurchasePassView }
    }

    /**
     * row is an index into the RecyclerView's current children, not an adapter position, so only
     * rows that are laid out can be opened; the bottom sheet's view is returned only once the
     * fragment under that tag has created it.
     */
    private fun openPlan(activity: RidePassActivity, row: Int): View {
        activity.binding.rvMembershipPlan.getChildAt(row).findViewById<View>(R.id.cardMembershipPlan).performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("RidePassPlanBottomSheet")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("RidePassPlanBottomSheet")!!.requireView()
    }

    private fun buyFirstPlan(activity: RidePassActivity) = openPlan(activity, 0).findViewById<View>(R.id.btnBuy).performClick()

    /**
     * findViewById returns null for an id that is not in this view, and reading text from it then
     * throws a NullPointerException.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * the message is read from the most recently shown dialog, so the condition waits until that
     * dialog's message is non-empty.
     */
    private fun errorShown(): String {
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text?.isNotEmpty() == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMessage).text.toString()
    }

    @Test
    fun thePlanListShowsEveryPlanWithItsDescription() {
        val activity = openPlans()
        // the stub offers exactly three plans, and row 0 is the day pass, whose description is
        // asserted next.
        assertEquals(3, activity.binding.rvMembershipPlan.childCount)
        val unlock = activity.binding.rvMembershipPlan.getChildAt(0).findViewById<TextView>(R.id.txtMembershipUnlock)
        assertEquals("5 rides a day, up to 30 min each", unlock.text.toString())
        // the plans are shown alone, with none of a held pass's rows
        assertTrue(listOf(activity.binding.txtPlanName, activity.binding.txtWhatGet, activity.binding.llPaymentMethodExtend,
            activity.binding.sdTxtAddPaymentMethodExtend).none { it.isShown })
    }

    @Test
    fun aPassBoughtFromTheWalletIsHeldWithItsNamePriceAndExpiry() {
        stub.creditWallet(phone, 20.0)
        val activity = openPlans()
        buyFirstPlan(activity)
        // the wait is on the success sheet's view, not just its fragment, so cancelling its dialog
        // next does not fail.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet")?.view != null }
        // the success sheet closed with back
        (activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet") as PlanSuccessBottomSheet).requireDialog().cancel()
        // the wait covers both the switch to the held-pass view and a filled expiry date, because
        // the date arrives after the switch.
        awaitUntil { activity.binding.isShowPurchasePassView && activity.binding.txtExpireDate.text.isNotEmpty() }

        assertEquals("Day pass", activity.binding.txtPlanName.text.toString())
        assertEquals("5.99 EUR", activity.binding.txtPlanPrice.text.toString())
        assertEquals("5 rides every day", activity.binding.txtRidesEveryDay.text.toString())
        assertEquals("30 minutes on every ride", activity.binding.txtMinutesEveryRide.text.toString())
        assertEquals(View.GONE, activity.binding.btnRidePassCancelRenewal.visibility)
        // a pass that does not renew shows no renewal text or payment block
        assertEquals(View.GONE, activity.binding.txtPurchasePolicy.visibility)
        assertEquals(View.GONE, activity.binding.llPaymentMethod.visibility)
        // the held pass is not offered as the most popular plan; the wallet shows its balance after the purchase
        assertEquals(View.GONE, activity.binding.txtMostPopular.visibility)
        // the balance after buying the 5.99 EUR day pass from 20.00 is 20.00 − 5.99 = 14.01.
        awaitUntil { activity.binding.includePaymentButtonExtend.txtWalletBalance.text.startsWith("14.01") }
        assertEquals("14.01 EUR", activity.binding.includePaymentButtonExtend.txtWalletBalance.text.toString())
    }

    @Test
    fun thePlanSheetShowsThePlanAndBuysItFromTheWalletThoughACardIsChosen() {
        (RuntimeEnvironment.getApplication() as MeldalinApp).sessionManager.setPaymentMethod(PaymentMethod(id = "pm_card_4242", last4 = "4242"))
        val activity = openPlans()
        val week = openPlan(activity, 1)
        // the name and price are compared as one pair, so a failure reports both values together.
        assertEquals("Week pass" to "14.99 EUR", week.text(R.id.txtPlanName) to week.text(R.id.txtPlanPrice))
        (activity.supportFragmentManager.findFragmentByTag("RidePassPlanBottomSheet") as DialogFragment).dismiss()
        // the week sheet must be gone before the next openPlan, otherwise the lookup by the same
        // tag could return the old sheet's view.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("RidePassPlanBottomSheet") == null }

        var day = openPlan(activity, 0)
        assertEquals("Day pass" to "5.99 EUR", day.text(R.id.txtPlanName) to day.text(R.id.txtPlanPrice))
        assertEquals("5 rides a day, up to 30 min each", day.text(R.id.txtPlanDescription))
        // the wallet reads 0.00 because this test has not credited it yet.
        assertEquals("0.00 EUR", day.findViewById<View>(R.id.includePaymentWallet).text(R.id.txtWalletBalance))
        assertEquals("**** 4242", day.findViewById<View>(R.id.includePaymentCard).text(R.id.txtCard))
        // an empty wallet is refused
        day.findViewById<View>(R.id.includePaymentWallet).performClick()
        day.findViewById<View>(R.id.btnBuy).performClick()
        assertTrue(errorShown().contains("wallet balance is too low"))

        stub.creditWallet(phone, 20.0)
        // the refused sheet must be gone before the plan is opened again, for the same reason as
        // the dismissal above.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("RidePassPlanBottomSheet") == null }
        day = openPlan(activity, 0)
        day.findViewById<View>(R.id.includePaymentWallet).performClick()
        day.findViewById<View>(R.id.btnBuy).performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet")?.view != null }
        // a fresh list screen loads the balance from the stub, and 14.01 = 20.00 − 5.99 shows the
        // card was not charged.
        val again = openPlans()
        awaitUntil { again.binding.includePaymentButtonExtend.txtWalletBalance.text.startsWith("14.01") }
    }

    @Test
    fun aCardPurchaseIsRefusedWithItsMessage() {
        (RuntimeEnvironment.getApplication() as MeldalinApp).sessionManager.setPaymentMethod(PaymentMethod(id = "pm_card_4242", last4 = "4242"))
        val activity = openPlans()
        // the session card is left selected, so the purchase goes to the card, and the stub
        // answers that it could not verify the payment.
        buyFirstPlan(activity)
        assertTrue(errorShown().contains("payment could not be verified"))
        assertTrue(!activity.binding.isShowPurchasePassView)
    }

    @Test
    fun thePaymentSummaryAndTheDetailsOpenFromTheirButtons() {
        stub.creditWallet(phone, 20.0)
        val activity = openPlans()
        buyFirstPlan(activity)
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet")?.view != null }
        val success = activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet") as DialogFragment
        success.requireView().findViewById<View>(R.id.txtClickViewPaymentHistory).performClick()
        // tapping the payment-history link on the success sheet must start the summary screen,
        // which is then built from that intent.
        val summaryIntent = shadowOf(activity).nextStartedActivity
        assertEquals(RidePassPaymentSummaryActivity::class.java.name, summaryIntent.component?.className)
        val summary = Robolectric.buildActivity(RidePassPaymentSummaryActivity::class.java, summaryIntent).setup().get()
        assertEquals("Day pass", summary.binding.txtPricingDetails.text.toString())
        assertEquals("5.99 EUR", summary.binding.txtTotal.text.toString())

        // back from the summary, the screen shows the bought pass
        awaitUntil { activity.binding.isShowPurchasePassView }
        // tapping the plan name on the held-pass view starts the details screen.
        activity.binding.txtPlanName.performClick()
        val detailsIntent = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(RidePassDetailsActivity::class.java, detailsIntent).setup().get()
        assertEquals("Day pass", details.binding.txtPlanName.text.toString())
        assertEquals("5 rides every day", details.binding.txtRidesEveryDay.text.toString())
        assertEquals(View.GONE, details.binding.btnExtendCancel.visibility)
        // a pass that does not renew shows a policy sentence with its end date instead of the
        // renewal title.
        assertTrue(details.binding.txtPurchasePolicy.text.startsWith("Your Day pass will not renew and stays active until "))
        // a pass that does not renew shows no renewal payment block in its details either
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(details.binding.btnPaymentType, details.binding.llPaymentMethod,
            details.binding.sdTxtAddPaymentMethod).map { it.visibility })
    }

    @Test
    fun renewalIsCancelledForASubscriptionTheServiceHolds() {
        // saveCard's return value is passed to seedSubscription, so the held week pass renews on
        // the 4242 card.
        stub.backend.seedSubscription(phone, "Week pass", stub.backend.saveCard(phone, "Visa", "4242", 12, 2030))
        val activity = openPlans()
        awaitUntil { activity.binding.includePaymentButton.txtCard.visibility == View.VISIBLE }
        assertEquals("**** 4242", activity.binding.includePaymentButton.txtCard.text.toString())
        activity.binding.txtPlanName.performClick()
        // the details intent is taken before the cancel, so the details screen built later still
        // offers the cancel that the stub has already applied.
        val detailsIntent = shadowOf(activity).nextStartedActivity
        activity.binding.btnRidePassCancelRenewal.performClick()
        cancelRenewal(activity)
        awaitUntil { activity.binding.btnRidePassCancelRenewal.visibility == View.GONE }

        // a details screen opened before the cancel offers it still, and shows the service's refusal
        val details = Robolectric.buildActivity(RidePassDetailsActivity::class.java, detailsIntent).setup().get()
        details.binding.btnExtendCancel.performClick()
        cancelRenewal(details)
        // the second cancel is refused because the stub no longer holds the subscription.
        assertTrue(errorShown().startsWith("No ride pass subscription matches"))
    }

    @Test
    fun aRenewalCancelledInTheDetailsIsNoLongerOfferedAfterBack() {
        // the subscription is seeded with no card, yet its cancel button is still offered.
        stub.backend.seedSubscription(phone, "Week pass", null)
        val activity = openPlans()
        // openPlans has already waited for the held-pass view, so the button is checked at once.
        assertEquals(View.VISIBLE, activity.binding.btnRidePassCancelRenewal.visibility)
        activity.binding.txtPlanName.performClick()
        val detailsIntent = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(RidePassDetailsActivity::class.java, detailsIntent).setup().get()
        details.binding.btnExtendCancel.performClick()
        cancelRenewal(details)
        awaitUntil { details.isFinishing }
        // without handing the details screen's result back, the list screen would not learn of the
        // cancel and would keep showing the button.
        shadowOf(activity).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        awaitUntil { activity.binding.btnRidePassCancelRenewal.visibility == View.GONE }
    }

    @Test
    fun aMonthPassBoughtFromTheWalletIsHeldWithItsRenewal() {
        // a card is saved but nothing is held, so the month pass in row 2 is refused while the
        // wallet is empty.
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2030)
        val activity = openPlans()
        openPlan(activity, 2).findViewById<View>(R.id.btnBuy).performClick()
        assertTrue(errorShown().contains("wallet balance is too low"))
        stub.creditWallet(phone, 40.0)
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("RidePassPlanBottomSheet") == null }
        openPlan(activity, 2).findViewById<View>(R.id.btnBuy).performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet")?.view != null }
        // OK closes the success sheet, after which the list shows the held month pass with its
        // cancel button.
        activity.supportFragmentManager.findFragmentByTag("PlanSuccessBottomSheet")!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        awaitUntil { activity.binding.btnRidePassCancelRenewal.visibility == View.VISIBLE }
        assertEquals("Month pass", activity.binding.txtPlanName.text.toString())
        assertEquals(View.VISIBLE, activity.binding.txtPurchasePolicy.visibility)

        // its renewal has no card until the rider chooses one, which becomes the subscription's card
        activity.binding.sdTxtAddPaymentMethod.performClick()
        chooseRenewalCard(activity, "4242")
        awaitUntil { activity.binding.includePaymentButton.txtCard.visibility == View.VISIBLE }
        assertEquals("**** 4242", activity.binding.includePaymentButton.txtCard.text.toString())
        assertEquals(View.GONE, activity.binding.sdTxtAddPaymentMethod.visibility)
        // a new list screen reads the card back from the stub, so the choice was stored on the
        // subscription and not only shown on the first screen.
        val again = openPlans()
        awaitUntil { again.binding.includePaymentButton.txtCard.visibility == View.VISIBLE }
        assertEquals("**** 4242", again.binding.includePaymentButton.txtCard.text.toString())
    }

    @Test
    fun theDetailsOfASubscriptionShowItsRenewalAndChangeItsCard() {
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2030)
        // two cards are saved and the subscription renews on 5555, which leaves 4242 as the other
        // card to choose.
        stub.backend.seedSubscription(phone, "Week pass", stub.backend.saveCard(phone, "MasterCard", "5555", 12, 2030))
        val activity = openPlans()
        awaitUntil { activity.binding.includePaymentButton.txtCard.text.toString() == "**** 5555" }
        activity.binding.txtPlanName.performClick()
        val detailsIntent = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(RidePassDetailsActivity::class.java, detailsIntent).setup().get()
        awaitUntil { details.binding.includePaymentButton.txtCard.visibility == View.VISIBLE }
        assertEquals("**** 5555", details.binding.includePaymentButton.txtCard.text.toString())
        // a pass that renews shows the policy title string, unlike the end-date sentence of a pass
        // that does not renew.
        assertEquals(details.getString(R.string.RidePass_PurchasePolicyTitle), details.binding.txtPurchasePolicy.text.toString())

        details.binding.btnPaymentType.btnPaymentMethod.performClick()
        chooseRenewalCard(details, "4242")
        awaitUntil { details.binding.includePaymentButton.txtCard.text.toString() == "**** 4242" }
        // back from the details screen returns a result, and handing it to the list screen makes
        // that screen show the new card.
        details.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        awaitUntil { activity.binding.includePaymentButton.txtCard.text.toString() == "**** 4242" }
    }

    // Payment, opened for the renewal, lists the rider's cards where the location is on; the one tapped is chosen and Payment ends
    private fun chooseRenewalCard(opener: android.app.Activity, last4: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = awaitStarted(opener, PaymentActivity::class.java)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        awaitUntil { shownRows(payment.binding.rvPaymentMethod).any { it.text(R.id.txtPaymentMethod).endsWith(last4) } }
        shownRows(payment.binding.rvPaymentMethod).first { it.text(R.id.txtPaymentMethod).endsWith(last4) }.performClick()
        awaitUntil { payment.isFinishing }
        // Payment's result goes back to the opener, which is the list screen or the details
        // screen, so that screen can apply the chosen card.
        shadowOf(opener).receiveResult(intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
    }

    /**
     * takes a FragmentActivity, so both the list screen and the details screen can use it; it taps
     * the cancel-renewal button only once that sheet's view exists.
     */
    private fun cancelRenewal(activity: androidx.fragment.app.FragmentActivity) {
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("RidePassCancelRenewBottomSheet")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("RidePassCancelRenewBottomSheet")!!.requireView()
            .findViewById<View>(R.id.btn_cancel_renewal).performClick()
    }
}
