/*
 * Tests the help-centre screens against the API stub, which @Before starts and logs a rider into
 * and @After stops. fileTicket creates tickets through the API with the session token.
 * stub.backend.answerTicket then gives a ticket a reply, a sender and a status, so the screens
 * show data served by the stub. openMyTickets waits until the list adapter holds the expected
 * number of active tickets, and descriptions reads the rows shownRows returns. The last test sets
 * support settings on the stub and opens MainActivity so the configuration reaches the session
 * manager, then opens the matching Help rows.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.view.View
import android.widget.TextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.shownRows
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// My tickets: the rider's active tickets, the past ones behind the History tab, and support's reply in a ticket's chat;
// WhatsApp and an outside support page when the configuration sets them
@RunWith(RobolectricTestRunner::class)
class HelpTicketsTest {

    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    // a ticket the rider files through the API; its id
    private fun fileTicket(description: String): String {
        // The token saved by logInRider authorises these direct calls.
        val token = (RuntimeEnvironment.getApplication() as MeldalinApp).sessionManager.token
        // The call is a GET when json is null, since Request.Builder defaults to GET, and a POST
        // otherwise. It returns the response's data object, and use closes the response.
        fun api(method: String, json: String? = null): JSONObject {
            val request = Request.Builder().url("${stub.baseUrl}user/frogscooters/$method").header("Authorization", "Bearer $token")
            // post changes the builder in place, so the result of let is not needed.
            json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
            return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        }
        // The first ticket type the stub offers is used for every ticket.
        val type = api("getTicketTypes").getJSONArray("ticket_types").getJSONObject(0).getString("type_uuid")
        // The description is placed into the JSON without escaping, so it must not contain quotes
        // or backslashes.
        api("createTicket", """{"ticket_type_id":"$type","description":"$description"}""")
        val tickets = api("getTickets").getJSONArray("tickets")
        // The ticket is found by description, so descriptions must be unique; first throws if none
        // matches.
        return (0 until tickets.length()).map { tickets.getJSONObject(it) }.first { it["description"] == description }.getString("uuid")
    }

    private fun openMyTickets(count: Int): MyTicketsActivity {
        val activity = Robolectric.buildActivity(MyTicketsActivity::class.java).setup().get()
        awaitUntil { activity.binding.rvMyTickets.adapter?.itemCount == count }
        return activity
    }

    private fun descriptions(activity: MyTicketsActivity) =
        shownRows(activity.binding.rvMyTickets).map { it.findViewById<TextView>(R.id.txtTicketDetails).text.toString() }

    @Test
    fun myTicketsListsTheActiveTicketsAndTheHistoryTabThePastOnes() {
        fileTicket("The bell is loose")
        // Status "DONE" moves this ticket to History, which leaves one active ticket for
        // openMyTickets(1).
        stub.backend.answerTicket(fileTicket("I was charged twice"), "We refunded the second charge.", null, "DONE")

        val activity = openMyTickets(1)
        assertEquals(listOf("The bell is loose"), descriptions(activity))

        activity.binding.btnHistory.performClick()
        assertEquals(listOf("I was charged twice"), descriptions(activity))
        activity.binding.btnActive.performClick()
        assertEquals(listOf("The bell is loose"), descriptions(activity))
    }

    // a tab without tickets says so; the other tab's tickets then show without it
    @Test
    fun aTabWithoutTicketsShowsNoRecordUntilATabWithTicketsIsChosen() {
        fileTicket("The bell is loose")
        val activity = openMyTickets(1)
        fun noRecord() = activity.binding.includeNoRecord.root.visibility

        activity.binding.btnHistory.performClick()
        // No ticket is answered in this test, so the History tab holds no rows.
        assertEquals(emptyList<String>(), descriptions(activity))
        assertEquals(View.VISIBLE, noRecord())
        activity.binding.btnActive.performClick()
        assertEquals(listOf("The bell is loose"), descriptions(activity))
        assertEquals(View.GONE, noRecord())
    }

    @Test
    fun aTicketSupportAnsweredShowsTheReplyInItsChat() {
        // Status "PROGRESS" keeps the ticket active, so the list below expects one row.
        stub.backend.answerTicket(fileTicket("The lock does not open"), "We unlocked it remotely.", "Sam Agent", "PROGRESS")

        val mine = openMyTickets(1)
        shownRows(mine.binding.rvMyTickets)[0].performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity then takes it to
        // build the details screen.
        awaitUntil { shadowOf(mine).peekNextStartedActivity() != null }
        val details = Robolectric.buildActivity(TicketDetailsActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        // The chat is expected to hold only support's reply.
        awaitUntil { details.binding.rvChat.adapter?.itemCount == 1 }

        val reply = shownRows(details.binding.rvChat)[0]
        // The initials come from the sender name passed to answerTicket: "Sam Agent" gives "SA".
        assertEquals("SA", reply.findViewById<TextView>(R.id.txtUserNameView).text.toString())
        assertEquals("Sam Agent", reply.findViewById<TextView>(R.id.txtUserName).text.toString())
        assertEquals("We unlocked it remotely.", reply.findViewById<TextView>(R.id.txtMessage).text.toString())
    }

    // support's WhatsApp and an outside support page, when the configuration sets them: Contact us opens WhatsApp,
    // My tickets opens the outside page
    @Test
    fun whatsAppAndTheOutsideSupportPageOpenFromHelpWhenSet() {
        // Set before MainActivity opens so the configuration it loads carries both settings.
        stub.backend.supportWhatsapp = "+31612345678"
        stub.backend.externalSupportUrl = "https://support.example/meldalin"
        val app = RuntimeEnvironment.getApplication() as MeldalinApp
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Only the outside URL is awaited; the WhatsApp number is expected in the same
        // configuration.
        awaitUntil { app.sessionManager.config?.configuration?.support?.externalSupportUrl != null }
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // A row is found by its title text and opened through its viewHelp child.
        fun open(title: Int) = shownRows(help.binding.rcvHelp).first { it.findViewById<TextView>(R.id.textView).text == help.getString(title) }
            .findViewById<View>(R.id.viewHelp).performClick()

        open(R.string.MyTicket_Title)
        // The web page's URL is read from a bundle stored under OBJ_TITLE.
        val page = awaitStarted(help, HelpWebActivity::class.java).getBundleExtra(BundleConstant.OBJ_TITLE)
        assertEquals("https://support.example/meldalin", page?.getString(BundleConstant.OBJ_URL))

        open(R.string.ContactUs_Title)
        // The intent returned by awaitStarted is used to build ContactUsActivity, so it receives
        // the extras Help sent.
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, awaitStarted(help, ContactUsActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, contact.binding.whatsAppPhoneContact.visibility)
        contact.binding.whatsAppPhoneContact.performClick()
        awaitUntil { shadowOf(contact).peekNextStartedActivity() != null }
        // The started intent's data is the WhatsApp link built from the configured number.
        assertEquals("https://wa.me/+31612345678", shadowOf(contact).nextStartedActivity.data.toString())
    }
}
