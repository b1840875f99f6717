/*
 * Converts a passport NFC verify-details component name mapping, made of four optional strings,
 * between a JSON object and the model. One nullable string adapter, obtained from the Moshi
 * instance, reads and writes every field. fromJson accepts the names in any order and matches each
 * one by its position in the options table.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_Pages_PassportNfcVerifyDetailsPage_ComponentNameMappingJsonAdapter(moshi: Moshi) : JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcVerifyDetailsPage.ComponentNameMapping>() {
  /**
   * The option order sets the indices that selectName returns: documentNumber is 0, dob 1, exp 2
   * and confirmButton 3. Reordering these names also requires changing the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentNumber", "dob", "exp",
      "confirmButton")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentNumber")

  public override fun toString(): String =
      "GeneratedJsonAdapter(NextStep.GovernmentId.Pages.PassportNfcVerifyDetailsPage.ComponentNameMapping)"

  public override fun fromJson(reader: JsonReader):
      NextStep.GovernmentId.Pages.PassportNfcVerifyDetailsPage.ComponentNameMapping {
    reader.beginObject()
    // A field that is absent from the JSON stays null, so an empty object yields a mapping with
    // all four fields null.
    var documentNumber: String? = null
    var dob: String? = null
    var exp: String? = null
    var confirmButton: String? = null
    while (reader.hasNext()) {
      // For a name not in options, selectName returns -1; that name and its value are then
      // skipped, so unknown keys do not cause a failure.
      when (reader.selectName(options)) {
        0 -> documentNumber = nullableStringAdapter.fromJson(reader)
        1 -> dob = nullableStringAdapter.fromJson(reader)
        2 -> exp = nullableStringAdapter.fromJson(reader)
        3 -> confirmButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This call succeeds only after the loop has consumed every name/value pair.
    reader.endObject()
    return NextStep.GovernmentId.Pages.PassportNfcVerifyDetailsPage.ComponentNameMapping(
        documentNumber = documentNumber,
        dob = dob,
        exp = exp,
        confirmButton = confirmButton
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: NextStep.GovernmentId.Pages.PassportNfcVerifyDetailsPage.ComponentNameMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names written here match the keys that fromJson looks up, so written output can be read
    // back.
    writer.beginObject()
    writer.name("documentNumber")
    nullableStringAdapter.toJson(writer, value_.documentNumber)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.name("exp")
    nullableStringAdapter.toJson(writer, value_.exp)
    writer.name("confirmButton")
    nullableStringAdapter.toJson(writer, value_.confirmButton)
    writer.endObject()
  }
}
