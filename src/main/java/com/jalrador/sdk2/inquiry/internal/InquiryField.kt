package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonClass

// A field of the inquiry: sent with a new inquiry and handed back to the host when it completes.
sealed class InquiryField {
  data class BooleanField(val value: Boolean?, val type: String = "boolean") : InquiryField()

  data class StringField(val value: String?, val type: String = "string") : InquiryField()

  data class IntegerField(val value: Int?, val type: String = "integer") : InquiryField()

  data class DatetimeField(val value: String?, val type: String = "datetime") : InquiryField()

  @JsonClass(generateAdapter = true)
  data class DateField(val value: String?, val type: String = "date") : InquiryField()

  data class FloatField(val value: Double?, val type: String = "float") : InquiryField()

  data class Unknown(val type: String = "unknown") : InquiryField()
}
