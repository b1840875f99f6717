/*
 * Holds the ticket types read from the ticket_types key; the list defaults to empty yet may still
 * be null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTicketTypesResponse(

	@Json(name = "ticket_types")
	val ticketTypes: List<TicketTypesItem>? = emptyList()
):Parcelable
