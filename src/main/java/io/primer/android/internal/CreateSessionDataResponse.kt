/*
 * Holds the client token and session ID read from a create-session response, and exposes one
 * shared deserializer for them.
 */
package io.primer.android.internal

data class CreateSessionDataResponse(val clientToken: String, val sessionId: String) :
    JsonDeserializable {

    companion object {

        @JvmField val deserializer = CreateSessionDataResponseDeserializer()
    }
}
