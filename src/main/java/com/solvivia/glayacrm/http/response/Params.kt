/*
 * Parcelable type with no state: writeToParcel stores one integer, and the companion creator reads
 * it back and returns a new empty instance.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

class Params() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            // Reading the int keeps the parcel position matched to what writeToParcel wrote.
            parcel.readInt()
            return Params()
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }
}
