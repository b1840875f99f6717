/*
 * Serializes an InternalErrorInfo as one JSON object whose fields depend on its subclass, always
 * closing with isRecoverable; reading one back is refused.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// Writes an error for the server's error report: its kind and what is known about it.
internal class InternalErrorInfoJsonAdapter : JsonAdapter<InternalErrorInfo>() {
  override fun fromJson(reader: JsonReader): InternalErrorInfo? =
    throw UnsupportedOperationException("Errors are only reported, never read back.")

  override fun toJson(writer: JsonWriter, value: InternalErrorInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The kind shows only in which fields appear. Connection and permission errors both write
    // "message" and differ only in isRecoverable (true vs false).
    when (value) {
      is InternalErrorInfo.NetworkErrorInfo -> {
        writer.name("code").value(value.code.toLong())
        // A null title or details is written as JSON null, which Moshi's writer drops along with
        // its name unless it serializes nulls.
        writer.name("title").value(value.responseError?.title)
        writer.name("details").value(value.responseError?.details)
      }
      is InternalErrorInfo.ConnectionErrorInfo -> writer.name("message").value(value.message)
      is InternalErrorInfo.CameraErrorInfo -> writer.name("debugMessage").value(value.debugMessage)
      is InternalErrorInfo.PermissionErrorInfo -> writer.name("message").value(value.message)
    }
    writer.name("isRecoverable").value(value.isRecoverable)
    writer.endObject()
  }
}
