/*
 * Card-style token details (brand, masked number, type and expiry), with one shared serializer and
 * deserializer exposed as Java static fields.
 */
package io.primer.android.internal

data class TokenDetailsData(
    val brand: String?,
    val maskedNumber: String?,
    val type: String,
    val expiryDate: String?,
) : Details, JsonDeserializable {

    companion object {

        @JvmField val serializer = TokenDetailsSerializer()

        @JvmField val deserializer = TokenDetailsDeserializer()
    }
}
