package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.InquiryState

/**
 * Moshi generates the JSON adapter for this response; the body is expected to wrap everything in a
 * single top-level data object.
 */
@JsonClass(generateAdapter = true)
class CheckInquiryResponse(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String,
        val type: String,
        val attributes: Attributes
    )

    /**
     * Only nextStep and waitForTransition are non-nullable with no default, so the generated
     * adapter rejects a response that lacks either one.
     */
    @JsonClass(generateAdapter = true)
    class Attributes(
        val selectedCountryCode: String?,
        val status: String?,
        val nextStep: NextStep,
        val fields: Map<String, InquiryField>?,
        val waitForTransition: Boolean,
        val environment: String?
    )

    /**
     * Picks an overload by the concrete NextStep subtype, and each branch forwards only the
     * attributes that overload takes: status and fields for Ui and Complete, the selected country
     * for GovernmentId.
     */
    internal fun toInquiryState(sessionToken: String): InquiryState {
        val inquiryId = data.id

        return when (val step = data.attributes.nextStep) {
            is NextStep.Ui -> toInquiryState(step, sessionToken, inquiryId, data.attributes.status, data.attributes.fields)
            is NextStep.GovernmentId -> toInquiryState(step, sessionToken, inquiryId, data.attributes.selectedCountryCode)
            is NextStep.Selfie -> toInquiryState(step, sessionToken, inquiryId)
            is NextStep.Document -> toInquiryState(step, sessionToken, inquiryId)
            is NextStep.Complete -> toInquiryState(step, sessionToken, inquiryId, data.attributes.status, data.attributes.fields)
            // An Unknown step yields no state at all, so callers see an IllegalArgumentException
            // instead.
            NextStep.Unknown -> throw IllegalArgumentException("Unknown type for step ${step.name}")
        }
    }
}
