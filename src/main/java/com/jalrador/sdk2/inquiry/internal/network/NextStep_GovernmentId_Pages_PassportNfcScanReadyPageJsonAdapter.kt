/*
 * Converts PassportNfcScanReadyPage objects to and from JSON with Moshi, using the two keys uiStep
 * and componentNameMapping. Reading matches each key against a prebuilt options table and passes
 * each value to a child adapter taken from the Moshi instance at construction. uiStep must be
 * present and non-null, while componentNameMapping may be absent or null.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.internal.network.NextStep.GovernmentId.Pages.PassportNfcScanReadyPage.ComponentNameMapping

class NextStep_GovernmentId_Pages_PassportNfcScanReadyPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.GovernmentId.Pages.PassportNfcScanReadyPage>() {

    /**
     * The order of these names fixes the indexes selectName returns: 0 for uiStep and 1 for
     * componentNameMapping, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uiStep", "componentNameMapping")

    private val uiAdapter: JsonAdapter<NextStep.Ui> =
        moshi.adapter(NextStep.Ui::class.java, emptySet(), "uiStep")

    private val nullableComponentNameMappingAdapter:
        JsonAdapter<ComponentNameMapping?> =
        moshi.adapter(
            ComponentNameMapping::class.java,
            emptySet(),
            "componentNameMapping"
        )

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
        append("NextStep.GovernmentId.Pages.PassportNfcScanReadyPage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Pages.PassportNfcScanReadyPage {
        var uiStep: NextStep.Ui? = null
        var componentNameMapping: ComponentNameMapping? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, such as "extra", are skipped by name and then by value, so
                    // extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for uiStep throws here at once, separate from the missing-key error
                // raised later.
                0 -> uiStep = uiAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uiStep", "uiStep", reader)
                1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If uiStep never appeared, missingProperty throws here; a repeated key keeps the last
        // value read.
        return NextStep.GovernmentId.Pages.PassportNfcScanReadyPage(
            uiStep = uiStep ?: throw Util.missingProperty("uiStep", "uiStep", reader),
            componentNameMapping = componentNameMapping
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Pages.PassportNfcScanReadyPage?): Unit {
        // This adapter rejects a null page, so callers wanting null output must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiStep")
        uiAdapter.toJson(writer, value_.uiStep)
        // Both keys are always written in a fixed order; a null mapping is handed to the child
        // adapter rather than its key being left out.
        writer.name("componentNameMapping")
        nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
        writer.endObject()
    }
}
