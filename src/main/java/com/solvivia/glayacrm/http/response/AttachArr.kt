/*
 * Made parcelable by hand as four strings in declaration order: name, size, type, url.
 * writeToParcel and createFromParcel must keep the same order, or the fields come back swapped.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

/**
 * An attached file; url holds the stored key when the app builds one after an upload.
 */
data class AttachArr(
    val name: String,
    val size: String,
    val type: String,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachArr> {
        override fun createFromParcel(parcel: Parcel): AttachArr {
            // The !! assertions rely on every field being non-null when written. The reads must
            // follow the write order exactly.
            return AttachArr(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AttachArr?> {
            return arrayOfNulls(size)
        }
    }
}
