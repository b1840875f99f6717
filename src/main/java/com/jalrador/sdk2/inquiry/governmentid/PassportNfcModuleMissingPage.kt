/*
 * An error page holding UI components, styles and a confirm button label, written to and read from
 * a Parcel by hand. It uses the same components-then-styles layout as the other nested steps,
 * followed by the one string. writeToParcel and the Parcel constructor must keep the same order: a
 * presence flag, the count and each component, then styles, then confirmButton.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

class PassportNfcModuleMissingPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    override val confirmButton: String?
) : PassportNfcErrorPage {

    /**
     * A 0 flag means null components, otherwise a count is followed by that many parcelables. For
     * example, 1, 0 gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else List(parcel.readInt()) {
                parcel.readParcelable<UiComponent>(PassportNfcModuleMissingPage::class.java.classLoader)
            } as List<UiComponent>
        },
        parcel.readParcelable(PassportNfcModuleMissingPage::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Writes 0 for null, and 1 plus the size otherwise, so an empty list is read back as
            // empty and not null.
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
            writeParcelable(styles, flags)
            writeString(confirmButton)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creates instances through the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<PassportNfcModuleMissingPage> {
        override fun createFromParcel(parcel: Parcel): PassportNfcModuleMissingPage {
            return PassportNfcModuleMissingPage(parcel)
        }

        override fun newArray(size: Int): Array<PassportNfcModuleMissingPage?> {
            return arrayOfNulls(size)
        }
    }
}
