/*
 * Parcelable bank entry. Gson also fills id from "code" and displayName from "display_name" or
 * "name".
 */
package com.meldalin.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankListModel(
    @SerializedName(value = "id", alternate = ["code"])
    var id: String? = null,
    @SerializedName(value = "displayName", alternate = ["display_name", "name"])
    var displayName: String? = null
) : Parcelable
