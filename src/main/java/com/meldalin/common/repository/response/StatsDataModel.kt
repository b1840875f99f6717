/*
 * Holds the totals for one period; each count defaults to zero rather than null, so a key absent
 * from the JSON reads as 0.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatsDataModel(

	@Json(name = "duration")
	val duration: Int? = 0,

	@Json(name = "distance")
	val distance: Int? = 0,

	@Json(name = "journey")
	val journey: Int? = 0,

	@Json(name = "trees_saved")
	val treesSaved: Int? = 0
):Parcelable
