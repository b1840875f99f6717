/*
 * Serializes BinData details into a JSON object with a single "network" field; putOpt leaves the
 * key out when network is null.
 */
package io.primer.android.internal

import io.primer.android.data.tokenization.models.BinData
import org.json.JSONObject

internal class BinDataJsonSerializer : JsonSerializer {

    override fun serialize(data: Details): JSONObject {
        return JSONObject().apply {
            (data as BinData).run {
                putOpt("network", network)
            }
        }
    }
}
