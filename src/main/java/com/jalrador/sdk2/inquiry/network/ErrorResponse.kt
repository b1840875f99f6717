/*
 * Streams through the server's error object and turns each entry of its "errors" array into the
 * data class that the entry's "type" names. Entries that are not objects, have no known type or
 * fail to convert are dropped, so the list can be empty.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okio.BufferedSource

// The error body the inquiry server sends: {"errors": [{"type": "...", "title": "...", "details": "..."}]}
class ErrorResponse(
  val errors: List<Error>,
) {
  sealed class Error {
    abstract val title: String?
    abstract val details: String?

    @JsonClass(generateAdapter = true)
    data class FieldNotFoundError(
      override val title: String?,
      override val details: String?,
    ) : Error()

    @JsonClass(generateAdapter = true)
    data class InconsistentTransitionError(
      override val title: String?,
      override val details: String?,
    ) : Error()

    @JsonClass(generateAdapter = true)
    data class InvalidConfigError(
      override val title: String?,
      override val details: String?,
    ) : Error()
  }

  companion object {
    private val moshi = Moshi.Builder().build()

    /**
     * Keys are the exact "type" strings. A missing or non-string type finds no class, and its
     * entry is skipped.
     */
    private val errorTypes = mapOf(
      "field_not_found" to Error.FieldNotFoundError::class.java,
      "inconsistent_transition" to Error.InconsistentTransitionError::class.java,
      "invalid_config" to Error.InvalidConfigError::class.java,
    )

    // Reads the errors whose type is known; other entries are skipped.
    fun parse(source: BufferedSource): ErrorResponse {
      val errors = mutableListOf<Error>()
      val reader = JsonReader.of(source)
      reader.beginObject()
      while (reader.hasNext()) {
        // Other top-level names are skipped together with their values, so "errors" is found
        // wherever it appears in the object.
        if (reader.nextName() != "errors") {
          reader.skipValue()
          continue
        }
        reader.beginArray()
        while (reader.hasNext()) {
          // readJsonValue consumes the whole entry before any check, so continuing leaves the
          // reader at the next element.
          val value = reader.readJsonValue() as? Map<*, *> ?: continue
          val type = errorTypes[value["type"]] ?: continue
          moshi.adapter(type).fromJsonValue(value)?.let { errors.add(it) }
        }
        reader.endArray()
      }
      reader.endObject()
      return ErrorResponse(errors)
    }
  }
}
