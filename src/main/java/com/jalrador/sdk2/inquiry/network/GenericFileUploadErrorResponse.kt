/*
 * Reads a refused upload's body whole as JSON values, takes the first entry of "errors" and picks
 * a DocumentErrorResponse subclass from that entry's "type" string. Subclasses that carry details
 * take them from the entry's "details" object. Those fields are read leniently: anything missing
 * or of the wrong kind falls back to a default instead of failing.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okio.BufferedSource

// The error body the inquiry server sends for a file it refused to take:
// {"errors": [{"type": "malformed_file", "details": {...}}]}
sealed class GenericFileUploadErrorResponse {
  /**
   * This is the only branch of the sealed class, and it is the type that parse returns.
   */
  sealed class DocumentErrorResponse : GenericFileUploadErrorResponse() {
    data class DisabledFileTypeError(val details: Details) : DocumentErrorResponse() {
      data class Details(val uploadedFileType: String, val enabledFileTypes: List<String>)
    }

    object FileLimitExceededError : DocumentErrorResponse()

    data class PageLimitExceededError(val details: Details) : DocumentErrorResponse() {
      data class Details(val pageLimit: Int)
    }

    object MalformedFileError : DocumentErrorResponse()

    data class MalformedImageError(val details: Details) : DocumentErrorResponse() {
      @JsonClass(generateAdapter = true)
      class Details
    }

    object MalformedPdfError : DocumentErrorResponse()

    data class GovernmentIdDimensionSizeError(val details: Details) : DocumentErrorResponse() {
      data class Details(val minDimensionSize: Int)
    }

    object UnknownError : DocumentErrorResponse()
  }

  companion object {
    private val moshi = Moshi.Builder().build()

    // The first error of the body; one of an unknown type (or no readable body) is UnknownError.
    fun parse(source: BufferedSource): DocumentErrorResponse {
      val error = ((JsonReader.of(source).readJsonValue() as? Map<*, *>)?.get("errors") as? List<*>)
        ?.firstOrNull() as? Map<*, *>
      // An absent or non-object "details" becomes an empty map, so every details field then takes
      // its default.
      val details = error?.get("details") as? Map<*, *> ?: emptyMap<String, Any?>()
      // Any JSON number is truncated to Int, and a missing or non-number field gives 0. For
      // example, {"pageLimit": 10} yields a pageLimit of 10, and {} yields 0.
      fun number(name: String) = (details[name] as? Number)?.toInt() ?: 0
      // error is null when the body is not an object, has no "errors" list, or its first entry is
      // not an object; that null matches no type string here.
      return when (error?.get("type")) {
        "disabled_file_type" -> DocumentErrorResponse.DisabledFileTypeError(
          DocumentErrorResponse.DisabledFileTypeError.Details(
            details["uploadedFileType"]?.toString().orEmpty(),
            (details["enabledFileTypes"] as? List<*>).orEmpty().map { it.toString() },
          )
        )
        "file_limit_exceeded" -> DocumentErrorResponse.FileLimitExceededError
        "page_limit_exceeded" -> DocumentErrorResponse.PageLimitExceededError(
          DocumentErrorResponse.PageLimitExceededError.Details(number("pageLimit"))
        )
        "malformed_file" -> DocumentErrorResponse.MalformedFileError
        "malformed_image" -> DocumentErrorResponse.MalformedImageError(
          moshi.adapter(DocumentErrorResponse.MalformedImageError.Details::class.java).fromJsonValue(details)!!
        )
        "malformed_pdf" -> DocumentErrorResponse.MalformedPdfError
        "government_id_dimension_size" -> DocumentErrorResponse.GovernmentIdDimensionSizeError(
          DocumentErrorResponse.GovernmentIdDimensionSizeError.Details(number("minDimensionSize"))
        )
        else -> DocumentErrorResponse.UnknownError
      }
    }
  }
}
