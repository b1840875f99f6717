/*
 * Mutable, parcelable holder for a bottom sheet's title, message, three flags, and optional promo
 * code, ride pass purchase and enum type. writeToParcel and the Parcel constructor must stay in
 * lockstep: both handle the fields in the same order. Each nullable object is preceded by an int
 * marker, 0 for null and 1 for present. CREATOR rebuilds instances through that constructor.
 */
package com.meldalin.common.model.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.meldalin.common.repository.response.GetPromoCodeData
import com.meldalin.common.repository.response.RidePassPurchaseResponse

data class BottomSheetMessage(
    var title: String? = "",
    var message: String? = "",
    var isError: Boolean = false,
    var isExtendRidePass: Boolean = false,
    var isShowPaymentSummaryButton: Boolean = false,
    var getPromoCodeData: GetPromoCodeData? = null,
    var ridePassPurchaseData: RidePassPurchaseResponse? = null,
    var bottomSheetEnumType: BottomSheetEnum? = null,
) : Parcelable {

    /**
     * Reads exactly as writeToParcel writes. A 0 marker yields null and reads no payload, so the
     * next read lands on the following field. Title and message can come back null despite their
     * empty-string defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<GetPromoCodeData>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<RidePassPurchaseResponse>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BottomSheetEnum.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // Booleans are stored as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(if (isExtendRidePass) 1 else 0)
        parcel.writeInt(if (isShowPaymentSummaryButton) 1 else 0)
        if (getPromoCodeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's data is written inline right after its marker, with the same
            // flags.
            getPromoCodeData?.writeToParcel(parcel, flags)
        }

        if (ridePassPurchaseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ridePassPurchaseData?.writeToParcel(parcel, flags)
        }

        if (bottomSheetEnumType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores only the constant's name; the constructor restores it with valueOf, which
            // throws if no constant has that name.
            parcel.writeString(bottomSheetEnumType!!.name)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetMessage> {
        override fun createFromParcel(parcel: Parcel): BottomSheetMessage {
            return BottomSheetMessage(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetMessage?> {
            return arrayOfNulls(size)
        }
    }

}
