/*
 * Builds the app's own networking chain by hand, NetworkModule's OkHttp client and Retrofit,
 * ApiModule's API and RemoteRepositoryImpl, and sends one registration to a JDK HttpServer on
 * loopback. The server's handler records the Authorization header, decrypts the body the way the
 * API does and answers 422 with an error envelope. A handler on OkHttp's java.util.logging logger
 * collects what the client logs during the call. The checks then cover the header, the absence of
 * the token in every logged line, the decrypted fields and the Failure the repository makes of the
 * 422.
 */
package com.meldalin.common

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.meldalin.common.di.ApiModule
import com.meldalin.common.di.NetworkModule
import com.meldalin.common.extensions.safeCallCommon
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepositoryImpl
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.response.UserRegisterResponse
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.utility.Result
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A request through the app's own client and repository to an API on loopback: the body arrives
// encrypted the way the API decrypts it, with the rider's token, and an error answer becomes a Failure
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {

    /**
     * Port 0 lets the system pick a free port and backlog 0 takes the system default; the server
     * starts only after its context is registered.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() = server.stop(0)

    // what the API does: Base64 -> AES-256-CBC under the key's SHA-256 hex prefix, any IV, first block dropped
    private fun decryptAsTheApi(payload: String): String {
        // SHA-256 yields 32 bytes, that is 64 hex characters; the first 32 characters, as ASCII,
        // give a 32-byte AES-256 key.
        val keyHex = MessageDigest.getInstance("SHA-256").digest("YOUR_AES_SECRET_KEY".toByteArray())
            .joinToString("") { "%02x".format(it) }.substring(0, 32)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Any IV works: in CBC a wrong IV corrupts only the first 16-byte block, and that block is
        // dropped below.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyHex.toByteArray(), "AES"), IvParameterSpec(ByteArray(16)))
        // android.util.Base64 is used here; substring(16) drops the 16 characters of the spoiled
        // first block.
        return String(cipher.doFinal(Base64.decode(payload, Base64.DEFAULT))).substring(16)
    }

    @Test
    fun registerIsSentEncryptedWithTheTokenAndAnErrorAnswerIsAFailure() {
        var received: JSONObject? = null
        var authorization: String? = null
        // Runs on the server's thread; received and authorization are read only after the polling
        // loop has seen a result.
        server.createContext("/user/frogscooters/userRegister") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val payload = JSONObject(exchange.requestBody.readBytes().decodeToString()).getString("payload")
            received = JSONObject(decryptAsTheApi(payload))
            val answer = """{"status":false,"message":"Invalid data","code":422,"data":{"errors":{"email":["The email has already been taken."]}}}"""
                .toByteArray()
            // 422 with a fixed length; the envelope's errors.email list is what the Failure should
            // report.
            exchange.sendResponseHeaders(422, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()

        val app = RuntimeEnvironment.getApplication() as Context
        val baseUrl = "http://${server.address.hostString}:${server.address.port}/"
        // the API address is the string resource api_base_url: point it at the loopback server
        val context = object : ContextWrapper(app) {
            override fun getResources(): Resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                // Only api_base_url is redirected; every other string resolves as usual.
                override fun getString(id: Int): String = if (id == R.string.api_base_url) baseUrl else super.getString(id)
            }
        }
        // A stored token, which the client must send as a Bearer header (checked below).
        val sessionManager = SessionManager(app).apply { setToken("rider-token") }
        val network = NetworkModule()
        // Only the client receives the wrapped context, so the overridden base URL takes effect
        // through it.
        val client = network.provideOkHttpClient(network.provideLoggingInterceptor(), context, sessionManager)
        val api = ApiModule().provideApi(network.provideRetrofit(network.provideMoshi(), client))
        // The decrypted body must also carry a latitude, checked below, besides the e-mail from
        // the request.
        val repository = RemoteRepositoryImpl(api, MeldalinLocationManager(app))

        // what the client writes to the log (OkHttp's logger on the JVM)
        val logged = mutableListOf<String>()
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        // Added just before the request and removed after, so only this call's log lines are
        // collected.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(log)
        var result: Result<BaseResponseData<UserRegisterResponse>>? = null
        repository.userRegister(RegisterReqModel(email = "taken@example.com")).safeCallCommon { result = it }
        // Polls for up to ten seconds, idling the main looper so a callback posted there can run;
        // if time runs out, result stays null and the cast below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(log)

        assertEquals("Bearer rider-token", authorization)
        // isNotEmpty keeps the token check from passing on an empty log.
        assertTrue(logged.isNotEmpty() && logged.none { "rider-token" in it })
        assertEquals("taken@example.com", received!!.getString("email"))
        assertTrue(received!!.has("latitude"))
        // The cast fails the test if the repository returned success or nothing at all.
        val failure = result as Result.Failure
        assertEquals(422, failure.errorModel!!.code)
        // The message must come from errors.email in the 422 body.
        assertEquals("The email has already been taken.", failure.errorModel!!.getErrorMessageForEmail())
    }
}
