/*
 * One transaction decoded from JSON, plus two local labels, header and transactedType, which have
 * no @Json names; all six properties go through the Parcel.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransactionsItem(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "transacted_at") val transactedAt: Long? = null,
    var header: String? = null,
    var transactedType: String? = null
) : Parcelable {
    /**
     * The nullable amount and transactedAt each follow a presence int: 0 means null with nothing
     * after it, and 1 means the value follows. Example: amount 12.5 with transactedAt null writes
     * 1, 12.5 and 0, then the two strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(type)
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (transactedAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(transactedAt)
        }
        // The two local strings come last, to match the constructor's final two readString calls.
        parcel.writeString(header)
        parcel.writeString(transactedType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionsItem> {
        override fun createFromParcel(parcel: Parcel): TransactionsItem {
            return TransactionsItem(parcel)
        }

        override fun newArray(size: Int): Array<TransactionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
