/*
 * Holds the JSON body for adding a card as mutable nested data classes, with Moshi mapping each
 * snake_case property through its field-level Json name. The outer object holds the type, the
 * reusability, a reference ID and a customer ID, plus the card. The card nests its channel
 * properties (return URLs and the 3-D Secure skip flag) and the raw card details.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class XenditAddCardRequestData(
   @field:Json(name = "type") var type: String? = null,
   @field:Json(name = "reusability") var reusability: String? = null,
   @field:Json(name = "reference_id") var reference_id: String? = null,
   @field:Json(name = "customer_id") var customer_id: String? = null,
   @field:Json(name = "card") var card: XenditCard? = null
  ) {
  /**
   * currency defaults to an empty string, not null, so it has a value even when the caller never
   * sets one.
   */
  data class XenditCard (
    @field:Json(name = "currency" ) var currency          : String?             = "",
    @field:Json(name = "channel_properties") var channel_properties : ChannelProperties? = null,
    @field:Json(name = "card_information" ) var card_information     : CardInformation?    = null
  ){

    /**
     * skip_three_d_secure defaults to false, so it holds false rather than null unless the caller
     * changes it.
     */
    data class ChannelProperties (
      @field:Json(name = "skip_three_d_secure"  ) var skip_three_d_secure : Boolean? = false,
      @field:Json(name = "success_return_url"   ) var success_return_url  : String?  = null,
      @field:Json(name = "failure_return_url"   ) var failure_return_url  : String?  = null
    )

    data class CardInformation (
      @field:Json(name = "card_number"     ) var card_number     : String? = null,
      @field:Json(name = "expiry_month"    ) var expiry_month    : String? = null,
      @field:Json(name = "expiry_year"     ) var expiry_year     : String? = null,
      @field:Json(name = "cvv"             ) var cvv             : String? = null,
      @field:Json(name = "cardholder_name" ) var cardholder_name : String? = null
    )
  }
}
