/*
 * Holds a tax name and a percentage typed Any?, which accepts whatever JSON value arrives.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class TaxesItem(

	@Json(name="percentage")
	val percentage: Any? = null,

	@Json(name="name")
	val name: String? = null
)
