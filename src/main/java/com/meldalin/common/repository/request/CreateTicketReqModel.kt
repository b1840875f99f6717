/*
 * Moshi request body for creating a ticket from a ride, ticket type, description, QR code,
 * attachments and coordinates.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Only rideUuid is camel-cased, and its JSON key is still ride_uuid; the text fields default to
 * null and the coordinates to 0.0.
 */
data class CreateTicketReqModel(
    @Json(name = "ride_uuid")
    var rideUuid: String? = null,
    @Json(name = "ticket_type_id")
    var ticket_type_id: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "qr_code")
    var qr_code: String? = null,
    @Json(name = "attachments")
    var attachments: String? = null,
    @Json(name = "latitude")
    var latitude: Double? = 0.0,
    @Json(name = "longitude")
    var longitude: Double? = 0.0

)
