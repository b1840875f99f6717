/*
 * Parcelable bundle of an ID type's icon resource, its configuration and its display name.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnabledIdClass(
    val iconRes: Int,
    val idConfig: IdConfig,
    val name: String,
) : Parcelable
