/*
 * Parcelable entry with id, date, days and status, all nullable strings except id.
 */
package com.meldalin.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeepVehicleModel(
    var id: Int? = null,
    var date: String? = null,
    var days: String? = null,
    var status: String? = null
) : Parcelable
