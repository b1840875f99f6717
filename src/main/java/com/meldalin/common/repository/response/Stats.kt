/*
 * Groups station statistics for four periods (day, week, month and year), each read from its
 * matching JSON key; a missing key leaves that period null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stats(

	@Json(name = "week")
	val week: StatsDataModel? = null,

	@Json(name = "month")
	val month: StatsDataModel? = null,

	@Json(name = "year")
	val year: StatsDataModel? = null,

	@Json(name = "day")
	val day: StatsDataModel? = null
):Parcelable
