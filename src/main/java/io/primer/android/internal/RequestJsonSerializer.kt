/*
 * Dispatches serialization of a request model to the serializer its concrete type provides.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class RequestJsonSerializer : JsonSerializer {

    override fun serialize(data: Details): JSONObject {
        val serializableModel = data as SerializableModel
        // With no else branch, this when compiles only because SerializableModel is sealed, so
        // each new subtype needs its own branch here.
        return when (serializableModel) {
            is CardPaymentModel -> CardPaymentModel.serializer.serialize(serializableModel)
            is BinDataModel -> BinDataModel.serializer.serialize(serializableModel)
            is PaymentMethodModel -> PaymentMethodModel.serializer.serialize(serializableModel)
        }
    }
}
