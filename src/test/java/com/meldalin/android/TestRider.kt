package com.meldalin.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// a rider registered and logged in through the API stand-in, on a device connected to the internet; the rider as logged in
fun logInRider(stub: MeldalinApiStub): JSONObject {
    val http = OkHttpClient()
    // Each call blocks until the API answers. The body is read as text and closed by use.
    fun post(method: String, json: String) = http.newCall(Request.Builder()
        .url("${stub.baseUrl}user/frogscooters/$method")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    // The same phone fields go into both requests. "+31" and "611111111" join into the number that
    // sentOtp is asked for.
    val phone = """"phone_country_code":"+31","phone_number":"611111111""""
    post("userRegister", "{$phone}")
    val login = JSONObject(post("userLogin", """{$phone,"otp":"${stub.sentOtp("+31611111111")}"}"""))
    val app = RuntimeEnvironment.getApplication() as MeldalinApp
    // The token is stored so later app calls go out as this rider.
    app.sessionManager.setToken(login.getJSONObject("data").getString("token"))
    Start.connectNetwork(app)
    return login.getJSONObject("data").getJSONObject("rider")
}

// idles the main looper until the condition holds, while the loopback API answers (10 s at most)
fun awaitUntil(condition: () -> Boolean) {
    // After 10 s this returns without failing, so callers assert the condition themselves.
    val until = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeping between idles lets the API's thread answer.
        Thread.sleep(10)
    }
}

// the next screen the activity opened, once it is that screen
fun awaitStarted(activity: Activity, screen: Class<*>): Intent {
    var next: Intent? = null
    awaitUntil {
        // Started intents for other screens are taken off the queue and dropped while waiting.
        next = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == screen.name }
        next != null
    }
    return next!!
}
