/*
 * Carries an optional ephemeral key and client token from a wallet key response and moves them
 * through a Parcel. The key is written as a 0/1 flag followed by its own fields, and the token
 * comes after it as a string.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetWalletKeyData(

    @Json(name = "ephemeral_key")
    val ephemeralKey: EphemeralKey? = null,

    @Json(name = "client_token")
    val clientToken: String? = null
) : Parcelable {
	/**
	 * When the flag is 0, no key fields are read, so the next value read is the token.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else EphemeralKey.CREATOR.createFromParcel(parcel),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (ephemeralKey == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			ephemeralKey.writeToParcel(parcel, flags)
		}
		// writeString accepts null, so a missing token needs no separate flag.
		parcel.writeString(clientToken)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetWalletKeyData> {
		override fun createFromParcel(parcel: Parcel): GetWalletKeyData {
			return GetWalletKeyData(parcel)
		}

		override fun newArray(size: Int): Array<GetWalletKeyData?> {
			return arrayOfNulls(size)
		}
	}
}
