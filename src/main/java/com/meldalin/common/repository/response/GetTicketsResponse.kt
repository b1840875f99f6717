/*
 * Maps the JSON key tickets to activeTickets, a nullable list whose entries may themselves be
 * null, defaulting to null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTicketsResponse(

		@Json(name = "tickets")
		val activeTickets: List<TicketsItem?>? = null
) : Parcelable
