/*
 * Pairs a marker uuid and type, both mutable and defaulting empty.
 */
package com.meldalin.common.repository.response

data class MarkerTypeDetails(
    var markerUuid: String? = "",
    var markerType: String? = ""
)
