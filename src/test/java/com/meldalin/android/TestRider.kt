package com.meldalin.android

import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

// a rider registered and logged in through the API stand-in, on a device connected to the internet
fun logInRider(stub: MeldalinApiStub) {
    val http = OkHttpClient()
    fun post(method: String, json: String) = http.newCall(Request.Builder()
        .url("${stub.baseUrl}user/frogscooters/$method")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    val phone = """"phone_country_code":"+31","phone_number":"611111111""""
    post("userRegister", "{$phone}")
    val login = JSONObject(post("userLogin", """{$phone,"otp":"${stub.sentOtp("+31611111111")}"}"""))
    val app = RuntimeEnvironment.getApplication() as MeldalinApp
    app.sessionManager.setToken(login.getJSONObject("data").getString("token"))
    Start.connectNetwork(app)
}
