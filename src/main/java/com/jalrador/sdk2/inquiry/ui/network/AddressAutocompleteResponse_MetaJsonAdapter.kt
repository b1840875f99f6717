/*
 * Converts AddressAutocompleteResponse.Meta to and from a JSON object holding a predictions array.
 * The list adapter is requested for the parameterized type List<Suggestion>. Moshi therefore
 * builds it from its collection support and the Suggestion adapter, and decodes each array element
 * as one Suggestion.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AddressAutocompleteResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<AddressAutocompleteResponse.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("predictions")

  private val nullableListSuggestionAdapter: JsonAdapter<List<Suggestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Suggestion::class.java), emptySet(), "predictions")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AddressAutocompleteResponse.Meta").append(')') }

  override fun fromJson(reader: JsonReader): AddressAutocompleteResponse.Meta {
    var predictions: List<Suggestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing predictions key leaves the list null, which is distinct from an empty array.
        0 -> predictions = nullableListSuggestionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressAutocompleteResponse.Meta(
        predictions = predictions,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressAutocompleteResponse.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("predictions")
    nullableListSuggestionAdapter.toJson(writer, value_.predictions)
    writer.endObject()
  }
}
