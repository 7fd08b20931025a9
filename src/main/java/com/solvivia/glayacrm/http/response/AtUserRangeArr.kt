/*
 * Made parcelable by hand: writeToParcel writes start and then end as two ints, and
 * createFromParcel reads them back in the same order. The two methods must change together.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Where an @mention sits in a comment's text.
 */
data class AtUserRangeArr(
    val start: Int,
    val end: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtUserRangeArr> {
        override fun createFromParcel(parcel: Parcel): AtUserRangeArr {
            // Kotlin evaluates arguments left to right, so the first readInt fills start.
            return AtUserRangeArr(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AtUserRangeArr?> {
            return arrayOfNulls(size)
        }
    }
}
