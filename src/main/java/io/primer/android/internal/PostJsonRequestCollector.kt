/*
 * Runs one JSON POST as the body of a flow. It serializes the request data into the request body,
 * sends it through the client's OkHttp instance without blocking the coroutine, checks the status,
 * reads the response as a JSON object and emits the deserialized result to the collector. The
 * serializer and deserializer are read by reflection from static fields on RemoteRequestData and
 * RemoteResponseData. Each step either completes or throws, so a single call emits at most one
 * value.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

internal class PostJsonRequestCollector(
    private val client: PrimerHttpClient,
    private val url: String,
    private val headers: Map<String, String>,
    private val requestData: JSONSerializable
) : suspend (FlowCollector<JSONDeserializable>) -> Unit {

    @Suppress("BlockingMethodInNonBlockingContext", "TooGenericExceptionCaught", "UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<JSONDeserializable>) {
        // Any failure while building the body, such as an unexpected field type or a failed cast,
        // is rethrown wrapped in JSONSerializationException.
        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .post(
                try {
                    // the serializer is read from the static field the request class exposes under this name
                    val field = RemoteRequestData::class.java.getDeclaredField("f")
                    // Only an object or an array serializer is accepted; the inner when picks the
                    // matching serialize call, and the string form of the result becomes the JSON
                    // request body.
                    when {
                        field.type == JSONObjectSerializer::class.java ||
                            field.type == JSONArraySerializer::class.java -> {
                            // Passing null as the receiver reads the field as a static value, not
                            // from an instance.
                            when (val serializer = field.get(null) as JSONSerializer<*>) {
                                is JSONObjectSerializer<*> ->
                                    (serializer as JSONObjectSerializer<JSONObjectSerializable>)
                                        .serialize(requestData as JSONObjectSerializable)
                                        .toString()

                                is JSONArraySerializer<*> ->
                                    (serializer as JSONArraySerializer<JSONArraySerializable>)
                                        .serialize(requestData as JSONArraySerializable)
                                        .toString()
                            }
                        }

                        else -> {
                            throw IllegalStateException(
                                "Serializer is not of the type JSONSerializer"
                            )
                        }
                    }.toRequestBody("application/json".toMediaType())
                } catch (exception: Exception) {
                    throw JSONSerializationException(
                        exception
                    )
                }
            ).build()

        val call = client.okHttpClient.newCall(request)
        // The call is queued asynchronously, and the same callback object is also registered as
        // the cancellation handler, so it is notified if the coroutine is cancelled while the call
        // is in flight.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CancellableCallCallback(continuation, call)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        // isSuccessful is true only for codes 200 to 299; any other code, such as 404, throws
        // HttpException with that code and an APIError built from the response, and nothing is
        // emitted.
        if (!response.isSuccessful) {
            throw HttpException(
                response.code,
                APIError.create(response)
            )
        }
        val responseBody = response.body
        // A missing body is parsed as an empty JSON object, and the body is closed before the
        // coroutine resumes; text that is not a JSON object throws JSONException from the
        // JSONObject constructor, outside the deserialization wrapper below.
        val responseData = suspendCancellableCoroutine<JSONObject> { continuation ->
            val jsonObject = JSONObject(
                response.body?.string() ?: "{}"
            )
            responseBody?.close()
            continuation.resume(jsonObject)
        }

        val deserializedResponse = try {
            // the deserializer is read from the static field the response class exposes under this name
            val field = RemoteResponseData::class.java.getDeclaredField("c")
            // The field's declared type must be exactly JSONDeserializer; any other type, or a
            // failure inside deserialize, surfaces as JSONDeserializationException.
            when (field.type) {
                JSONDeserializer::class.java -> {
                    (field.get(null) as JSONDeserializer<*>)
                        .deserialize(
                            responseData
                        )
                }

                else -> {
                    throw IllegalStateException(
                        "Deserializer is not of the type JSONDeserializer"
                    )
                }
            }
        } catch (exception: Exception) {
            throw JSONDeserializationException(
                exception
            )
        }

        p1.emit(
            deserializedResponse
        )
    }
}
