/*
 * Made parcelable by hand: content and then nickName are written as strings, and createFromParcel
 * reads them back in that order.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The comment a reply answers.
 */
data class RepliedComment(
    val content: String,
    val nickName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepliedComment> {
        override fun createFromParcel(parcel: Parcel): RepliedComment {
            // Argument order matches the write order. The !! assertions rely on both fields being
            // non-null.
            return RepliedComment(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RepliedComment?> {
            return arrayOfNulls(size)
        }
    }
}
