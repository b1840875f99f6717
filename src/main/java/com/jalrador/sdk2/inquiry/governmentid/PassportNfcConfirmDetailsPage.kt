/*
 * A nested UI step carrying identity-document fields and two button labels, written to and read
 * from a Parcel by hand. writeToParcel and the Parcel constructor must agree field by field. The
 * order is a flag and count prefix for components, then the styles parcelable, then twelve strings
 * in declaration order. Adding a field means putting the write and the read at the same position
 * in both.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

class PassportNfcConfirmDetailsPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    val image: String?,
    val passportNumber: String?,
    val dob: String?,
    val exp: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val issuingAuthority: String?,
    val nationality: String?,
    val address: String?,
    val completeButton: String?,
    val retryButton: String?
) : NestedUiStep {

    /**
     * Reads components as follows: a 0 flag gives null, otherwise a count n is followed by n
     * parcelables. For example, 1, 2, A, B gives [A, B]. The cast removes the nullability of
     * readParcelable's result without checking the elements.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else List(parcel.readInt()) {
                parcel.readParcelable<UiComponent>(PassportNfcConfirmDetailsPage::class.java.classLoader)
            } as List<UiComponent>
        },
        parcel.readParcelable(PassportNfcConfirmDetailsPage::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null list writes only 0, while an empty list writes 1 then 0, so null and empty
            // stay distinct after a round trip.
            components.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for (component in it) {
                        writeParcelable(component, flags)
                    }
                }
            }
            // A null styles value is written as a null entry, and readParcelable in the
            // constructor returns null for it.
            writeParcelable(styles, flags)
            writeString(image)
            writeString(passportNumber)
            writeString(dob)
            writeString(exp)
            writeString(firstName)
            writeString(lastName)
            writeString(gender)
            writeString(issuingAuthority)
            writeString(nationality)
            writeString(address)
            writeString(completeButton)
            writeString(retryButton)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the Parcel constructor, so the read order is defined in one place.
     */
    companion object CREATOR : Parcelable.Creator<PassportNfcConfirmDetailsPage> {
        override fun createFromParcel(parcel: Parcel): PassportNfcConfirmDetailsPage {
            return PassportNfcConfirmDetailsPage(parcel)
        }

        override fun newArray(size: Int): Array<PassportNfcConfirmDetailsPage?> {
            return arrayOfNulls(size)
        }
    }
}
