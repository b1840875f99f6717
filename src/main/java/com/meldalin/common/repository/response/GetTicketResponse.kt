/*
 * Wraps a single ticket read from the JSON key ticket, which stays null when the argument is
 * omitted.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTicketResponse(

    @Json(name = "ticket")
    val ticket: TicketsItem? = null
):Parcelable
