/*
 * Rewrites response bodies after the network call. Responses from two hosts, matched by URL
 * substring, pass through as they are. For the rest, the body is read; if it parses into this
 * package's ResponseBody with a non-empty payload, the body is replaced by AESUtils.decrypt of
 * that payload, the reverse of the {"payload": ...} wrapping done by EncryptionInterceptor.
 * Responses with status 500 or above first look for an "original" field, and its value becomes the
 * body. Any parse or decrypt exception keeps the raw text. The media type comes from the
 * Content-Type header, or defaults to application/json.
 */
package com.meldalin.common.repository

import android.text.TextUtils
import com.google.gson.Gson
import com.meldalin.common.utility.AESUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class DecryptionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // The check runs on the response's own request, so both hosts skip decryption and keep
        // their body unread.
        if (originalResponse.request.url.toString().contains("api.garsavex.me")
            || originalResponse.request.url.toString().contains("amazonaws.com")
        ) {
            return originalResponse
        }
        if (originalResponse.code >= 500) {
            val builder = originalResponse.newBuilder()
            val contentType: String? = originalResponse.header("Content-Type")
            // TextUtils.isEmpty is true for both null and "", so a missing or blank header keeps
            // the JSON default.
            var contentTypeString: String? = "application/json"
            if (!TextUtils.isEmpty(contentType)) {
                contentTypeString = contentType
            }
            // string() consumes the body, so every branch below must build a new body from
            // rawJson. A null body becomes "{}", which has no payload and is passed on as "{}".
            val rawJson = originalResponse.body?.string() ?: "{}"
            try {
                val jsonObject = JSONObject(rawJson)
                if (jsonObject.has("original")){
                    // For an object value, toString() yields its JSON text. For example,
                    // {"original":{"a":1}} becomes the body {"a":1}.
                    val originalJson = jsonObject["original"].toString()
                    builder.body(originalJson.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
                }else {
                    val jsonstringtoObject: ResponseBody? =
                        Gson().fromJson(rawJson, ResponseBody::class.java)

                    if (jsonstringtoObject != null && !jsonstringtoObject.payload.isNullOrEmpty()) {
                        val decryptedString =
                            AESUtils.decrypt(jsonstringtoObject.payload, "YOUR_AES_SECRET_KEY")
                        builder.body(decryptedString?.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
                    } else {
                        builder.body(rawJson.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
                    }
                }
            } catch (e: java.lang.Exception) {
                // Reached when rawJson is not valid JSON, such as an HTML error page, so that text
                // passes through unchanged.
                builder.body(rawJson.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
            }
            return builder.build()
        } else {
            // Same as the 5xx path, but without the "original" check.
            val builder = originalResponse.newBuilder()
            val contentType: String? = originalResponse.header("Content-Type")
            var contentTypeString: String? = "application/json"
            if (!TextUtils.isEmpty(contentType)) {
                contentTypeString = contentType
            }
            val rawJson = originalResponse.body?.string() ?: "{}"
            try {
                val jsonstringtoObject: ResponseBody? =
                    Gson().fromJson(rawJson, ResponseBody::class.java)

                if (jsonstringtoObject != null && !jsonstringtoObject.payload.isNullOrEmpty()) {
                    val decryptedString =
                        AESUtils.decrypt(jsonstringtoObject.payload, "YOUR_AES_SECRET_KEY")
                    builder.body(decryptedString?.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
                } else {
                    builder.body(rawJson.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
                }
            } catch (e: java.lang.Exception) {
                builder.body(rawJson.toResponseBody(contentTypeString?.toMediaTypeOrNull()))
            }
            return builder.build()
        }
    }
}
