/*
 * Robolectric tests cover the promo screen against a MeldalinApiStub started before each test:
 * codes entered in the enter-code sheet, promos bought through the purchase sheet, unreachable
 * offers, and the invite-a-friend screen. Both sheets are found by fragment tag, so the tag
 * strings here must match those the screen uses. A local awaitUntil drives the main looper while
 * network replies arrive.
 */
package com.meldalin.android.ui.main.menu.promos

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meldalin.android.R
import com.meldalin.android.logInRider
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity
import com.meldalin.android.view.CustomEditTextWithLabel
import com.meldalin.stub.MeldalinApiStub
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// promos from the side menu: a code entered, a promo bought from the wallet, an offer opened
@RunWith(RobolectricTestRunner::class)
class PromoActivityTest {

    /**
     * Replaced in every startApi, so each test starts from the stub's own data.
     */
    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    /**
     * Polls for up to 10 seconds. Each pass advances the main looper by 10 ms and sleeps 10 ms of
     * real time so background replies can land. The final assertTrue re-evaluates the condition,
     * so a timeout fails the test; conditions may run many times and must have no side effects.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Returns the screen only once the free promo list has at least one row.
     */
    private fun openPromos() = Robolectric.buildActivity(PromoActivity::class.java).setup().get().also { activity ->
        awaitUntil { activity.binding.rcvFreePromoList.childCount > 0 }
    }

    /**
     * Null when no fragment has the tag or its view is not created yet.
     */
    private fun PromoActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * The edit button is clicked only if the sheet is not already open, so a second call types
     * into the same sheet. The sheet is looked up again on each use.
     */
    private fun PromoActivity.enterCode(code: String) {
        if (sheet("PromoEnterCodeBottomSheet") == null) binding.includeAppbar.findViewById<View>(R.id.btnEdit).performClick()
        awaitUntil { sheet("PromoEnterCodeBottomSheet") != null }
        val field = sheet("PromoEnterCodeBottomSheet")!!.findViewById<CustomEditTextWithLabel>(R.id.edtInputCode)
        field.getChildEditText()!!.setText(code)
        sheet("PromoEnterCodeBottomSheet")!!.findViewById<View>(R.id.btnApply).performClick()
    }

    /**
     * orEmpty treats a missing purchased list as empty, so the wait polls instead of throwing.
     */
    private fun PromoActivity.buyAndAwait(promoName: String) {
        awaitUntil { sheet("PromoBottomSheetListener") != null }
        sheet("PromoBottomSheetListener")!!.findViewById<View>(R.id.btnPurchase).performClick()
        awaitUntil { viewModel.getPromoListData.purchasedPromos.orEmpty().any { it.name == promoName } }
    }

    @Test
    fun aRightCodeAddsItsPromo() {
        val activity = openPromos()
        // A code with spaces around it still leads to the purchase sheet for "Welcome ride".
        activity.enterCode(" welcome ")
        activity.buyAndAwait("Welcome ride")
        assertEquals(1, activity.binding.rcvPromoList.adapter?.itemCount)
    }

    // the sheet rebuilt by the system (rotation, restore) buys for the rebuilt screen
    @Test
    fun aPurchaseSheetRebuiltByTheSystemAnswersTheRebuiltScreen() {
        // recreate rebuilds the activity with the purchase sheet still open, and the purchase is
        // then made from the rebuilt activity.
        val screen = Robolectric.buildActivity(PromoActivity::class.java).setup()
        awaitUntil { screen.get().binding.rcvFreePromoList.childCount > 0 }
        screen.get().enterCode("welcome")
        awaitUntil { screen.get().sheet("PromoBottomSheetListener") != null }
        val rebuilt = screen.recreate().get()
        awaitUntil { rebuilt.binding.rcvFreePromoList.childCount > 0 }
        rebuilt.buyAndAwait("Welcome ride")
    }

    // the offers out of reach, the promos still show
    @Test
    fun thePromosShowWhenTheOffersCannotBeReached() {
        // Marking getPromoOffers unreachable must not empty the promo tab, which still shows two
        // rows.
        stub.backend.unreachable.add("getPromoOffers")
        val activity = Robolectric.buildActivity(PromoActivity::class.java).setup().get()
        activity.binding.tabLayout.getTabAt(1)!!.select()
        awaitUntil { activity.binding.rcvPromoList.childCount == 2 }
    }

    @Test
    fun anEmptyCodeIsStoppedByTheFieldAndAWrongOneShowsItsError() {
        val activity = openPromos()
        activity.enterCode("")
        // idle runs the posted work so the field error is set before it is checked; no purchase
        // sheet may appear for an empty code.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.sheet("PromoEnterCodeBottomSheet")!!.findViewById<CustomEditTextWithLabel>(R.id.edtInputCode).error != null)
        assertNull(activity.sheet("PromoBottomSheetListener"))

        activity.enterCode("NOPE42")
        awaitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text?.toString() == "The promo code is invalid."
        }
    }

    @Test
    fun aPromoIsBoughtFromTheWallet() {
        // With 10.0 in the wallet, the second promo row's sheet shows its price as "4.0 EUR" and
        // can be bought.
        stub.creditWallet("+31611111111", 10.0)
        val activity = openPromos()
        activity.binding.tabLayout.getTabAt(1)!!.select()
        awaitUntil { activity.binding.rcvPromoList.childCount == 2 }
        activity.binding.rcvPromoList.getChildAt(1).performClick()
        awaitUntil { activity.sheet("PromoBottomSheetListener") != null }
        assertEquals("4.0 EUR", activity.sheet("PromoBottomSheetListener")!!.findViewById<TextView>(R.id.txtPrice).text.toString())
        activity.buyAndAwait("Weekend bundle")
    }

    @Test
    fun anOfferOpensItsMessage() {
        val activity = openPromos()
        activity.binding.rcvFreePromoList.getChildAt(0).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it.view?.findViewById<TextView>(R.id.txtTitle)?.text?.toString() == "Happy hour" } }
    }

    @Test
    fun inviteAFriendShowsTheCodeWhatTheFriendGetsAndTheCompletedReferrals() {
        val activity = openPromos()
        activity.binding.btnInviteFriend.performClick()
        // peekNextStartedActivity waits without consuming the intent; nextStartedActivity then
        // takes it to build the refer screen.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val refer = Robolectric.buildActivity(ReferAndEarnActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        awaitUntil { refer.binding.txtShareYourCode.text.isNotEmpty() }
        assertEquals(View.VISIBLE, refer.binding.txtErrorMessage.visibility)
        assertEquals("Get 5.00 EUR when you sign up", refer.binding.txtErrorMessage.text.toString())
        assertEquals("Completed referrals: 0", refer.binding.txtCompletedReferral.text.toString())
    }
}
