/*
 * Declares the Retrofit calls for the UI step and the Moshi-mapped bodies of the address lookup.
 * getAddressSuggestions returns predictions for typed text, getAddressDetails resolves one
 * prediction id to address parts, and transition submits the step. Every call passes the session
 * token unchanged as the Authorization header.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

// The inquiry server's endpoints for the UI step.
interface UiService {
  /**
   * The path is relative to the Retrofit base URL. The response body is Unit, so callers only get
   * the status and error body.
   */
  @POST("inquiries/{inquiryId}/transition")
  suspend fun transition(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Body request: Map<String, @JvmSuppressWildcards Any?>,
  ): Response<Unit>

  @POST("address-autocomplete")
  suspend fun getAddressSuggestions(
    @Header("Authorization") sessionToken: String,
    @Body request: AddressAutocompleteRequest,
  ): Response<AddressAutocompleteResponse>

  @POST("address-details")
  suspend fun getAddressDetails(
    @Header("Authorization") sessionToken: String,
    @Body request: AddressDetailsRequest,
  ): Response<AddressDetailsResponse>
}

/**
 * Every field defaults to null, so the class can be built with any of them absent.
 */
@JsonClass(generateAdapter = true)
data class Suggestion(
  val id: String? = null,
  val addressPrefix: String? = null,
  val addressSuffix: String? = null,
)

@JsonClass(generateAdapter = true)
data class AddressAutocompleteRequest(
  val query: String? = null,
  val countryCode: String? = null,
) {
  companion object {
    /**
     * countryCode is filled only when the triggering component is an InputAddress. Any other
     * component type sends the typed text as query with a null countryCode.
     */
    fun create(triggeringComponent: UiComponent, addressText: String): AddressAutocompleteRequest =
      AddressAutocompleteRequest(
        query = addressText,
        countryCode = (triggeringComponent as? UiComponent.InputAddress)?.addressCountryCode,
      )
  }
}

@JsonClass(generateAdapter = true)
data class AddressAutocompleteResponse(
  val meta: Meta? = null,
) {
  @JsonClass(generateAdapter = true)
  data class Meta(
    val predictions: List<Suggestion>? = null,
  )
}

@JsonClass(generateAdapter = true)
data class AddressDetailsRequest(
  val id: String? = null,
)

/**
 * Wraps the address under meta.address, which mirrors the nested JSON that the adapters read.
 */
@JsonClass(generateAdapter = true)
data class AddressDetailsResponse(
  val meta: Meta? = null,
) {
  @JsonClass(generateAdapter = true)
  data class Meta(
    val address: Address? = null,
  )

  @JsonClass(generateAdapter = true)
  data class Address(
    val addressStreet1: String? = null,
    val addressStreet2: String? = null,
    val addressCity: String? = null,
    val addressSubdivision: String? = null,
    val addressPostalCode: String? = null,
  )
}
