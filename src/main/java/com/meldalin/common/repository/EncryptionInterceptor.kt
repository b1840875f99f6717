/*
 * Encrypts outgoing request bodies, except for two hosts matched by URL substring. The body is
 * read as UTF-8 text, passed to AESUtils.encrypt, and wrapped as {"payload": ...}. The request is
 * then rebuilt with the same method and new Content-Type and Content-Length headers.
 */
package com.meldalin.common.repository

import com.meldalin.common.utility.AESUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class EncryptionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.toString().contains("api.garsavex.me")
            || request.url.toString().contains("amazonaws.com")
        ) {
            return chain.proceed(request)
        }

        // Stays null for requests without a body, such as GET, so the final proceed sends the
        // original request unchanged.
        var newRequest: Request? = null
        val requestBody = request.body
        if (requestBody != null) {

            val jsonRequest = requestBodyToString(requestBody)
            val encryptedStr =
                AESUtils.encrypt(jsonRequest, "YOUR_AES_SECRET_KEY")
            val jsonRequestStr = JSONObject().apply {
                put("payload", encryptedStr)
            }
            // The original media type is kept, even though the body is now the JSON wrapper.
            val contentType = requestBody.contentType()
            val encryptedBody =
                jsonRequestStr.toString().toRequestBody(contentType)

            newRequest = request.newBuilder()
                .header("Content-Type", encryptedBody.contentType().toString())
                .header("Content-Length", encryptedBody.contentLength().toString())
                .method(request.method, encryptedBody)
                .build()
        }
        return chain.proceed(newRequest ?: request)
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives "".
     */
    private fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
