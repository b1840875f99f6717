/*
 * Holds optional Int values for regular, medium and bold weights, built through a chained Builder
 * and Parcelable so it can travel in a Parcel. writeToParcel writes each field as a flag (0 for
 * null, 1 otherwise) followed by the value when present. Creator reads the fields back in the same
 * regular, medium, bold order.
 */
package com.garsavex

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

/**
 * The constructor is private, so a Font is created only through Builder or CREATOR.
 */
class Font private constructor(
    val regular: Int?,
    val medium: Int?,
    val bold: Int?
) : Parcelable {

    class Builder {
        private var regular: Int? = null
        private var medium: Int? = null
        private var bold: Int? = null

        fun setRegular(regular: Int?): Builder {
            this.regular = regular
            return this
        }

        fun setMedium(medium: Int?): Builder {
            this.medium = medium
            return this
        }

        fun setBold(bold: Int?): Builder {
            this.bold = bold
            return this
        }

        fun build(): Font {
            return Font(regular, medium, bold)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val font: Font = other as Font
        return regular == font.regular &&
            medium == font.medium &&
            bold == font.bold
    }

    override fun hashCode(): Int {
        return Objects.hash(regular, medium, bold)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (regular == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(regular)
        }
        if (medium == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(medium)
        }
        if (bold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bold)
        }
    }

    class Creator : Parcelable.Creator<Font> {
        override fun createFromParcel(parcel: Parcel): Font {
            // Each argument reads a flag and then reads the value only when the flag is not 0.
            // Kotlin evaluates arguments left to right, which keeps the reads aligned with the
            // writes. For example, regular=5, medium=null, bold=7 is written as 1,5,0,1,7 and read
            // back unchanged.
            return Font(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Font?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Font> = Creator()
    }
}
