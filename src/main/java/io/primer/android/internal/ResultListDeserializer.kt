/*
 * Reads the "result" array of a JSON response into a result list, mapping each entry with
 * ResultItemMapper.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class ResultListDeserializer : JsonDeserializer {

    override fun deserialize(data: JSONObject): JsonDeserializable {
        // A missing "result" key, or one that is not an array, gives an empty list instead of an
        // error.
        val items = data.optJSONArray("result")
            ?.asSequence()
            ?.map(ResultItemMapper)
            ?.toList()
            .orEmpty()
        return ResultListImpl(items)
    }
}
