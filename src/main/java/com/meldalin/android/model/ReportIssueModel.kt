/*
 * Parcelable holder for one nullable name string.
 */
package com.meldalin.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportIssueModel(
    var name: String? = null
) : Parcelable
