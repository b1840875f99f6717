/*
 * Seeds the stub with eleven wallet credits and then a ride pass bought from the wallet, and
 * checks that the transaction history screen loads all twelve across its pages, newest first, with
 * their type names. post sends JSON to user/frogscooters/<method> with the session's token and
 * parses the reply.
 */
package com.meldalin.android.ui.main.menu.transactionhistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.shownRows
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

// the wallet's transactions, with their type names, a page at a time
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryActivityTest {

    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    /**
     * the token is read on each call, and a reply with no body throws on !!.
     */
    private fun post(method: String, json: String) = OkHttpClient().newCall(Request.Builder()
        .url("${stub.baseUrl}user/frogscooters/$method")
        .header("Authorization", "Bearer ${(RuntimeEnvironment.getApplication() as MeldalinApp).sessionManager.getToken()}")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    @Test
    fun theHistoryShowsTypeNamesAndPagesOn() {
        // 11 credits plus 1 pass purchase make the 12 entries expected below.
        repeat(11) { stub.backend.creditWallet("+31611111111", 5.0) }
        // the stub's clock is moved on before the purchase, so the purchase is stamped after every
        // credit and leads the list.
        stub.backend.advanceClock(60)
        // the first pass offered, at data.passes[0], is the one bought from the wallet.
        val pass = post("getRidePasses", "{}").getJSONObject("data").getJSONArray("passes").getJSONObject(0).getString("uuid")
        post("purchaseRidePass", """{"pass_uuid":"$pass","payment":{"method_type":"wallet"}}""")

        val history = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rcvTransactionHistory)
        // at least 10 entries means the first page has loaded; scrolling to the last row then lets
        // the next page fill the total to 12.
        awaitUntil { history.viewModel.transactionList.size >= 10 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        awaitUntil { shownRows(list).isNotEmpty() && history.viewModel.transactionList.size == 12 }
        assertEquals(12, history.viewModel.transactionList.size)
        list.scrollToPosition(0)
        val types = shownRows(list).mapNotNull { it.findViewById<TextView>(R.id.txtTransactionType)?.text?.toString() }
        // newest first: the pass purchase leads and a credit follows it.
        assertEquals(listOf("Pass purchase", "Credit"), types.take(2))
    }
}
