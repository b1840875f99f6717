/*
 * Robolectric tests drive the payment screen against a MeldalinApiStub that is started fresh
 * before each test and stopped after it. Each test first seeds the stub's backend: saved cards,
 * wallet credit, deposit, gateway name and feature flags. Only then does it open the screen,
 * because the screen loads that data when it starts. Flows that cross screens are followed by
 * taking the intent each click starts, building that activity by hand, and where needed handing
 * its result back with receiveResult. Helpers chain: clickAddCard feeds addCardThrough and
 * saveCard, and payDeposit feeds xendit3DSecureEndsAt. Static test hooks on PaymentSheet,
 * PaymentsClient and PrimerHeadlessUniversalCheckout are process-wide, so the tests that set them
 * clear them in a finally block.
 */
package com.meldalin.android.ui.main.menu.payment

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.removeTheChosenSecondCard
import com.meldalin.android.saveTwoCards
import com.meldalin.android.shownRows
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet
import com.meldalin.android.ui.main.menu.payment.dialog.ManageCardOptionBottomSheet
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardActivity
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebviewActivity
import com.meldalin.android.view.CustomEditTextWithLabel
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity
import com.meldalin.stub.MeldalinApiStub
import com.meldalin.stub.XenditStub
import com.google.android.gms.wallet.PaymentsClient
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import io.primer.android.components.PrimerHeadlessUniversalCheckout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Payment from the side menu: the rider's cards and wallet, the default card, removing a card, wallet/history/deposit
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    /**
     * Replaced in every startApi, so each test sees only the data it seeds itself.
     */
    private lateinit var stub: MeldalinApiStub
    /**
     * Key under which the tests seed cards and wallet credit through the stub's backend.
     */
    private val phone = "+31611111111"
    /**
     * A getter, so each read fetches the current test application; the cast is needed to reach
     * sessionManager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MeldalinApp

    @Before
    fun startApi() {
        // Started before any activity is built, so the screens' first network calls have a server
        // to reach.
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
        // Permission and GPS provider are set up before openPayment builds MainActivity, which is
        // where every payment flow here starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Stopping after each test frees the fixed port for the next test's startApi.
     */
    @After
    fun stopApi() = stub.stop()

    // Payment chosen in the main screen's side menu, once the rider's cards are listed
    private fun openPayment(cards: Int): PaymentActivity {
        // Builds the main screen and clicks the menu row that carries the payment title. It then
        // builds PaymentActivity from the intent that click started and returns once exactly
        // `cards` card rows are shown, so openPayment(2) waits for two rows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.binding.includeHome.rcvMenu
        awaitUntil { shownRows(menu).isNotEmpty() }
        // first throws NoSuchElementException if no menu row contains the payment title text.
        shownRows(menu).first { it.findViewsWithText(app.getString(R.string.Menu_PaymentTitle)) }.findViewById<View>(R.id.lnrMenu).performClick()
        // Robolectric does not run the started activity by itself, so the intent captured by
        // awaitStarted is turned into a real PaymentActivity here.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, awaitStarted(main, PaymentActivity::class.java)).setup().get()
        awaitUntil { shownRows(payment.binding.rvPaymentMethod).size == cards }
        return payment
    }

    /**
     * A Boolean overload: the inner call has three arguments, so it resolves to the platform
     * View.findViewsWithText and fills the list; the result is true if any view matched.
     */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /**
     * Wallet credit of 12.5 is seeded before the screen opens, so the wallet text must contain
     * "12.5". Row 1 is the second of the two saved cards, shown as "**** 4444".
     */
    @Test
    fun paymentListsTheCardsAndWalletAndAChosenCardBecomesTheDefault() {
        stub.backend.creditWallet(phone, 12.5)
        val second = saveTwoCards(stub)
        val payment = openPayment(2)
        assertEquals("**** 4444", shownRows(payment.binding.rvPaymentMethod)[1].findViewById<TextView>(R.id.txtPaymentMethod).text.toString())
        assertTrue(payment.binding.txtWalletAmount.text.contains("12.5"))

        // The session is updated after the click rather than at once, so the test polls until it
        // holds the returned id.
        shownRows(payment.binding.rvPaymentMethod)[1].performClick()
        awaitUntil { app.sessionManager.getPaymentMethod()?.id == second }
        assertEquals(second, app.sessionManager.getPaymentMethod()?.id)
    }

    /**
     * The first click selects row 1 and makes its tick visible. Clicking the tick opens the card
     * options sheet, whose default option both posts a SelectedPaymentMethod event and stores the
     * card in the session.
     */
    @Test
    fun setAsDefaultMakesTheCardTheRidersMethod() {
        val second = saveTwoCards(stub)
        val payment = openPayment(2)
        shownRows(payment.binding.rvPaymentMethod)[1].performClick()
        val tick = { shownRows(payment.binding.rvPaymentMethod)[1].findViewById<View>(R.id.imgCheck) }
        awaitUntil { tick().visibility == View.VISIBLE }
        // Subscribed before the click so the event is recorded; single() then requires exactly one
        // emission.
        val chosen = RxBusObject.listen(RxBusEvent.SelectedPaymentMethod::class.java).test()
        tick().performClick()
        awaitUntil { payment.supportFragmentManager.fragments.any { it is ManageCardOptionBottomSheet && it.view != null } }
        payment.supportFragmentManager.fragments.first { it is ManageCardOptionBottomSheet }.requireView().findViewById<View>(R.id.cellDefaultOption).performClick()
        assertEquals(second, chosen.values().single().paymentMethod.id)
        assertEquals(second, app.sessionManager.getPaymentMethod()?.id)
    }

    /**
     * depositRequired is left unset here. executePendingBindings flushes data binding so the
     * visibility read reflects the loaded account.
     */
    @Test
    fun noDepositShowsWhenTheAccountAsksForNone() {
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        val payment = openPayment(1)
        payment.binding.executePendingBindings()
        assertEquals(View.GONE, payment.binding.lnrPayDeposit.visibility)
    }

    /**
     * The second card expires 1/2020. Clicking its check mark drops it, so the list goes from 2
     * rows to 1.
     */
    @Test
    fun anExpiredCardIsRemovedFromTheList() {
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        stub.backend.saveCard(phone, "Visa", "1881", 1, 2020)
        val payment = openPayment(2)
        shownRows(payment.binding.rvPaymentMethod)[1].findViewById<View>(R.id.imgCheck).performClick()
        awaitUntil { shownRows(payment.binding.rvPaymentMethod).size == 1 }
        assertEquals(1, shownRows(payment.binding.rvPaymentMethod).size)
    }

    /**
     * Of the two cards, the second is selected and then removed. That leaves "**** 4242" alone in
     * row 0 and clears the session's payment method.
     */
    @Test
    fun theChosenCardIsRemovedFromItsOptions() {
        saveTwoCards(stub)
        val payment = openPayment(2)
        shownRows(payment.binding.rvPaymentMethod)[1].performClick()
        removeTheChosenSecondCard(payment)
        assertEquals("**** 4242", shownRows(payment.binding.rvPaymentMethod)[0].findViewById<TextView>(R.id.txtPaymentMethod).text.toString())
        // the removed card is no longer the rider's method
        assertEquals(null, app.sessionManager.getPaymentMethod())
    }

    // the chosen card removed in the wallet's own chooser: back on the wallet, its button names no card
    @Test
    fun theChosenCardRemovedInTheWalletsChooserIsNoLongerNamedOnTheWallet() {
        // The chooser intent is captured before the wallet is paused and stopped. The wallet is
        // then restarted and resumed after the chooser closes, so the button is re-read as the
        // wallet returns to the foreground.
        saveTwoCards(stub)
        val payment = openPayment(2)
        shownRows(payment.binding.rvPaymentMethod)[1].performClick()
        payment.binding.btnWalletAmount.performClick()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, awaitStarted(payment, WalletActivity::class.java)).setup()
        val button = wallet.get().binding.btnPaymentMethodCard.btnPaymentMethod
        // Before removal, the wallet button names the selected second card by brand and last four
        // digits.
        assertEquals("Mastercard **** 4444", button.text.toString())
        button.performClick()
        val methods = Robolectric.buildActivity(PaymentActivity::class.java, awaitStarted(wallet.get(), PaymentActivity::class.java))
        wallet.pause().stop()
        val chooser = methods.setup().get()
        awaitUntil { shownRows(chooser.binding.rvPaymentMethod).size == 2 }
        removeTheChosenSecondCard(chooser)
        chooser.onBackPressed()
        wallet.restart().resume()
        assertEquals("", button.text.toString())
        assertTrue(button.compoundDrawablesRelative.all { it == null })
    }

    /**
     * A deposit of 10.0 is shown with two decimals as "10.00 EUR". Each button is checked only by
     * awaitStarted, without building the started screen, so PaymentActivity stays the active
     * screen for the next click.
     */
    @Test
    fun walletHistoryAndDepositOpenFromTheirButtons() {
        stub.backend.depositRequired = 10.0
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        val payment = openPayment(1)
        awaitUntil { payment.binding.btnPayDeposit.isEnabled && payment.binding.btnPayDeposit.visibility == View.VISIBLE }
        assertTrue(payment.binding.txtDepositRequired.text.contains("10.00 EUR"))

        payment.binding.btnWalletAmount.performClick()
        awaitStarted(payment, WalletActivity::class.java)
        payment.binding.btnTransactionHistory.performClick()
        awaitStarted(payment, TransactionHistoryActivity::class.java)
        payment.binding.btnPayDeposit.performClick()
        awaitUntil { payment.supportFragmentManager.fragments.any { it is PayDepositBottomSheetDialog } }
        assertTrue(payment.supportFragmentManager.fragments.any { it is PayDepositBottomSheetDialog })
    }

    /**
     * Both flags set to 1 give two extra rows, iDeal first. The wait is on the adapter count, not
     * on the shown rows.
     */
    @Test
    fun localMethodsShowWhenTheAccountEnablesThem() {
        stub.backend.idealSupported = 1
        stub.backend.gcashSupported = 1
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        val payment = openPayment(1)
        awaitUntil { payment.binding.rvAdditionalPaymentMethod.adapter?.itemCount == 2 }
        assertTrue(shownRows(payment.binding.rvAdditionalPaymentMethod)[0].findViewsWithText("iDeal Payment"))
        assertEquals(2, payment.binding.rvAdditionalPaymentMethod.adapter!!.itemCount)
        assertEquals(View.VISIBLE, payment.binding.txtAdditionalPaymentMethod.visibility)
    }

    // the wallet opened from Payment's wallet button once a card is chosen, and the message its top-up shows
    private fun topUpShows(): Pair<WalletActivity, String> {
        // Three units of credit, so after a refused top-up the balance must still read "3.00". A
        // card is selected before the wallet opens.
        stub.backend.creditWallet(phone, 3.0)
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        val payment = openPayment(1)
        shownRows(payment.binding.rvPaymentMethod)[0].performClick()
        payment.binding.btnWalletAmount.performClick()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, awaitStarted(payment, WalletActivity::class.java)).setup().get()
        wallet.binding.btnTopUp.performClick()
        // The CVV sheet is handled only when the calling test set cvvRequired to 1; otherwise the
        // top-up answer is read straight away.
        if (stub.backend.cvvRequired == 1) {
            awaitUntil { wallet.supportFragmentManager.fragments.any { it is CVVAuthorizationBottomSheet && it.view != null } }
            val sheet = wallet.supportFragmentManager.fragments.first { it is CVVAuthorizationBottomSheet }.requireView()
            sheet.findViewById<CustomEditTextWithLabel>(R.id.edtCvv).getChildEditText()!!.setText("012")
            sheet.findViewById<View>(R.id.btnSubmit).performClick()
        }
        return wallet to messageShown()
    }

    /**
     * Polls until the most recent dialog's txtMessage has text, then returns it; earlier dialogs
     * are ignored.
     */
    private fun messageShown(): String {
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text?.isNotEmpty() == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMessage).text.toString()
    }

    // Payment's add-card link once the account names a gateway, and the screen it opens
    private fun clickAddCard(gateway: String): PaymentActivity {
        // Gateway and key are set before openPayment, because the account data that decides which
        // add-card screen opens is loaded when the screen starts.
        stub.backend.gatewayName = gateway
        stub.backend.publishableKey = "pk_test_meldalin"
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        val payment = openPayment(1)
        // Each poll advances the main looper clock by a second, so delayed posts run before the
        // link's enabled state is checked.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); payment.binding.txtAddPaymentMethod.isEnabled }
        payment.binding.txtAddPaymentMethod.performClick()
        return payment
    }

    /**
     * Clicks the add-card link for the given gateway and builds the screen it started, typed as
     * the expected activity class.
     */
    private fun <T : android.app.Activity> addCardThrough(gateway: String, screen: Class<T>): T =
        Robolectric.buildActivity(screen, awaitStarted(clickAddCard(gateway), screen)).setup().get()

    // the rider types a card into the add-card form and saves it
    private fun saveCard(add: android.app.Activity) {
        // Expiry is entered as month/year "12/40"; the saved card later shows as "**** 1091", the
        // last four digits typed here.
        mapOf(R.id.txtInputCardNumber to "4000000000001091", R.id.txtInputCardHolder to "Ana Rider",
            R.id.txtInputExpiryDate to "12/40", R.id.txtInputCVV to "123").forEach { (id, text) ->
            add.findViewById<CustomEditTextWithLabel>(id).getChildEditText()!!.setText(text)
        }
        add.findViewById<View>(R.id.btnSaveCard).performClick()
    }

    /**
     * Without setupIntents on the backend, the Stripe path ends in the API's refusal message.
     */
    @Test
    fun aCardAddedThroughStripeIsRefusedByTheApi() {
        clickAddCard("Stripe")
        assertEquals("Cards cannot be added: the payment service is not available.", messageShown())
    }

    // a card added from the payment options sheet and from Payment: the same configuration presented to Stripe's sheet
    @Test
    fun aStripeCardAddedFromThePaymentOptionsSheetReachesStripesSheetAsFromPaymentAndItsAnswerShows() {
        // The forced PaymentSheet result fails with "Your card was declined.", and that text is
        // what the message dialog must show.
        stub.backend.setupIntents = true
        PaymentSheet.resultForTests = PaymentSheetResult.Failed(IllegalStateException("Your card was declined."))
        try {
            val payment = openPayment(0)
            // The details screen is built directly, not through Payment, so the test waits until
            // the account data is in the session.
            awaitUntil { app.sessionManager.getPaymentAccountData() != null }
            val details = Robolectric.buildActivity(ReservationDetailsActivity::class.java).setup().get()
            details.binding.btnPaymentMethodCard.btnPaymentMethod.performClick()
            awaitUntil { details.supportFragmentManager.fragments.any { it is PaymentOptionBottomSheet && it.view != null } }
            details.supportFragmentManager.fragments.first { it is PaymentOptionBottomSheet }.requireView().findViewById<View>(R.id.txtAddPaymentMethod).performClick()
            assertEquals("Your card was declined.", messageShown())
            val fromSheet = PaymentSheet.presentedConfiguration
            awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); payment.binding.txtAddPaymentMethod.isEnabled }
            payment.binding.txtAddPaymentMethod.performClick()
            // The wait compares identity, so it ends when a new configuration object is presented.
            // assertEquals then requires the new object to equal the one from the sheet.
            awaitUntil { PaymentSheet.presentedConfiguration !== fromSheet }
            assertEquals(fromSheet, PaymentSheet.presentedConfiguration)
        } finally {
            PaymentSheet.resultForTests = null
        }
    }

    @Test
    fun aCardAddedThroughXenditReachesItsStandInAndShowsItsRefusal() {
        // Started on port 0, and the base URL is read back from the running stub and set before
        // the add-card screen opens.
        val xendit = XenditStub.start(0)
        AppConstant.xenditBaseUrl = xendit.baseUrl
        try {
            saveCard(addCardThrough("Xendit", XenditAddNewCardActivity::class.java))
            assertEquals("The card was declined by the issuer.", messageShown())
        } finally {
            xendit.stop()
        }
    }

    @Test
    fun aCardXenditApprovesShowsInPaymentsListAndOkClosesTheForm() {
        // approveCards makes the card pass, and linking the Xendit stub to the backend lets the
        // approved card join the rider's list. That list then holds two cards, the new one in row
        // 1.
        val xendit = XenditStub.start(0)
        AppConstant.xenditBaseUrl = xendit.baseUrl
        xendit.approveCards = true
        stub.backend.xendit = xendit
        try {
            val add = addCardThrough("Xendit", XenditAddNewCardActivity::class.java)
            saveCard(add)
            awaitUntil { add.supportFragmentManager.fragments.any { it is SuccessBottomSheetDialog && it.view != null } }
            add.supportFragmentManager.fragments.first { it is SuccessBottomSheetDialog }.requireView().findViewById<View>(R.id.btnOk).performClick()
            // Pressing OK on the success sheet must finish the add-card form.
            assertTrue(add.isFinishing)
            val payment = openPayment(2)
            assertEquals("**** 1091", shownRows(payment.binding.rvPaymentMethod)[1].findViewById<TextView>(R.id.txtPaymentMethod).text.toString())
        } finally {
            xendit.stop()
        }
    }

    @Test
    fun aCardAddedThroughPrimerReachesItsCheckoutAndShowsItsRefusal() {
        // The accepted token is set to the same value clickAddCard gives as publishableKey, so the
        // checkout starts and the refusal comes from vaulting.
        PrimerHeadlessUniversalCheckout.acceptedClientToken = "pk_test_meldalin"
        try {
            saveCard(addCardThrough("Primer", AddNewCardActivity::class.java))
            assertEquals("The card could not be vaulted: the payment service is not available.", messageShown())
        } finally {
            PrimerHeadlessUniversalCheckout.acceptedClientToken = null
        }
    }

    /**
     * With no accepted client token set, the checkout does not start and the card form shows its
     * own error.
     */
    @Test
    fun aPrimerCheckoutThatDoesNotStartIsShownOnTheCardForm() {
        addCardThrough("Primer", AddNewCardActivity::class.java)
        assertEquals("The card could not be added.", messageShown())
    }

    @Test
    fun aCardAddedThroughCheckoutIsRefusedByItsForm() {
        // The save control is found by its text inside the payment form; [0] throws if nothing
        // matches.
        val checkout = addCardThrough("Checkout", CheckoutPaymentActivity::class.java)
        val form = checkout.binding.mPaymentForm
        ArrayList<View>().also { form.findViewsWithText(it, checkout.getString(R.string.Save_Title), View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        assertEquals("tokenisation_not_available", messageShown())
    }

    // the rider chooses the saved card and pays the deposit from its sheet
    private fun payDeposit(): PaymentActivity {
        // Seeds a 10.0 deposit and one card, selects that card, and waits until the deposit button
        // is visible and enabled before opening the sheet and paying.
        stub.backend.depositRequired = 10.0
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        val payment = openPayment(1)
        shownRows(payment.binding.rvPaymentMethod)[0].performClick()
        awaitUntil { payment.binding.btnPayDeposit.isEnabled && payment.binding.btnPayDeposit.visibility == View.VISIBLE }
        payment.binding.btnPayDeposit.performClick()
        awaitUntil { payment.supportFragmentManager.fragments.any { it is PayDepositBottomSheetDialog && it.view != null } }
        payment.supportFragmentManager.fragments.first { it is PayDepositBottomSheetDialog }.requireView().findViewById<View>(R.id.btnPay).performClick()
        return payment
    }

    @Test
    fun aRefusedDepositIsShown() {
        // After the refusal the deposit button is enabled again, so the rider can retry.
        val payment = payDeposit()
        assertEquals("The deposit could not be paid: the payment service is not available.", messageShown())
        assertTrue(payment.binding.btnPayDeposit.isEnabled)
    }

    @Test
    fun aDepositAskingFor3DSecureOpensTheCheckoutPageAndShowsItsFailure() {
        // The Checkout gateway plus a 3-D Secure link sends the deposit to
        // CheckoutPaymentActivity. Its result is fed back to PaymentActivity with receiveResult so
        // the failure message is produced.
        stub.backend.gatewayName = "Checkout"
        stub.backend.publishableKey = "pk_test_meldalin"
        stub.backend.threeDSecureLink = "${stub.baseUrl}3ds"
        val payment = payDeposit()
        val page = awaitStarted(payment, CheckoutPaymentActivity::class.java)
        val checkout = Robolectric.buildActivity(CheckoutPaymentActivity::class.java, page).setup().get()
        shadowOf(payment).receiveResult(page, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        assertEquals("The payment could not be completed.", messageShown())
    }

    // a Xendit deposit asking for 3-D Secure: its page opens at the link, stays open on the bank's challenge page
    // (whose address carries the success address), and ends on the address given
    private fun xendit3DSecureEndsAt(url: String): PaymentActivity {
        // The challenge URL's return_url only carries the success address as an encoded query. The
        // page must therefore stay open after it, and only the later onPageStarted with `url`
        // finishes it.
        stub.backend.gatewayName = "Xendit"
        stub.backend.threeDSecureLink = "${stub.baseUrl}3ds"
        val payment = payDeposit()
        val next = awaitStarted(payment, XenditWebviewActivity::class.java)
        val page = Robolectric.buildActivity(XenditWebviewActivity::class.java, next).setup().get()
        val web = page.binding.webViewXendit
        assertEquals("${stub.baseUrl}3ds", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageStarted(web, "${stub.baseUrl}3ds?return_url=${Uri.encode(AppConstant.xenditSuccessUrl)}", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        awaitUntil { page.isFinishing }
        // The web page's result code and intent are passed back to PaymentActivity, as the system
        // would do when the page finishes.
        shadowOf(payment).receiveResult(next, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return payment
    }

    @Test
    fun aXendit3DSecureThatFailsShowsTheFailure() {
        // Ending on the fail address leads to the generic payment failure message.
        xendit3DSecureEndsAt(AppConstant.xenditFailUrl)
        assertEquals("The payment could not be completed.", messageShown())
    }

    @Test
    fun aXendit3DSecureThatSucceedsShowsTheDepositPaid() {
        // Ending on the success address replaces the deposit text with the deposit-paid detail
        // once bindings are flushed.
        val payment = xendit3DSecureEndsAt(AppConstant.xenditSuccessUrl)
        payment.binding.executePendingBindings()
        assertEquals(app.getString(R.string.Payments_DepositPaidDetail), payment.binding.txtDepositRequired.text.toString())
    }

    @Test
    fun aTopUpAuthorisedByCvvIsRefusedAndTheBalanceStays() {
        // cvvRequired 1 makes topUpShows fill in the CVV sheet. The refused top-up leaves the
        // seeded 3.00 balance.
        stub.backend.gatewayName = "Checkout"
        stub.backend.cvvRequired = 1
        val (wallet, message) = topUpShows()
        assertEquals("The top-up could not be paid: the payment service is not available.", message)
        assertTrue(wallet.binding.txtWalletAmount.text.contains("3.00"))
    }

    @Test
    fun aTopUpApprovedInGooglePayReachesCheckoutAndShowsItsRefusal() {
        // With Google Pay enabled and one saved card, the wallet's chooser lists two rows, and the
        // second is selected before the top-up. The fixed payer token is cleared in finally.
        stub.backend.gatewayName = "Checkout"
        stub.backend.publishableKey = "pk_test_meldalin"
        stub.backend.googlePayEnabled = 1
        stub.backend.saveCard(phone, "Visa", "4242", 12, 2040)
        PaymentsClient.payerToken = "{\"signature\":\"test\"}"
        try {
            val payment = openPayment(1)
            payment.binding.btnWalletAmount.performClick()
            val wallet = Robolectric.buildActivity(WalletActivity::class.java, awaitStarted(payment, WalletActivity::class.java)).setup().get()
            wallet.binding.btnPaymentMethodCard.btnPaymentMethod.performClick()
            val methods = Robolectric.buildActivity(PaymentActivity::class.java, awaitStarted(wallet, PaymentActivity::class.java)).setup().get()
            awaitUntil { shownRows(methods.binding.rvPaymentMethod).size == 2 }
            shownRows(methods.binding.rvPaymentMethod)[1].performClick()
            wallet.binding.btnTopUp.performClick()
            assertEquals("tokenisation_not_available", messageShown())
        } finally {
            PaymentsClient.payerToken = null
        }
    }

    @Test
    fun aTopUpAboveTheMaximumIsRefused() {
        // A maximum of 8.0 yields the range message "between 5.00 and 8.00 EUR". cvvRequired stays
        // unset, so topUpShows skips the CVV sheet.
        stub.backend.maxTopUpAmount = 8.0
        assertEquals("The amount must be between 5.00 and 8.00 EUR.", topUpShows().second)
    }
}
