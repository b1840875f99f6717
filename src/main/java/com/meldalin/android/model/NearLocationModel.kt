/*
 * Location entry with id, name, time and distance, all nullable.
 */
package com.meldalin.android.model

data class NearLocationModel(
    var id: Int? = null,
    var locationName: String? = null,
    var locationTime: String? = null,
    var distance: String? = null
)
