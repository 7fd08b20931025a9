/*
 * Carries a name, a count and a price string, and flattens them into an Android Parcel so the
 * object can be passed between components.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

data class DetailArr(
    val name:String,
    var number:Int,
    var price:String
) : Parcelable {

    /**
     * Writes the fields in the order name, number, price; createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeString(price)
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailArr> {
        override fun createFromParcel(parcel: Parcel): DetailArr {
            return DetailArr(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DetailArr?> {
            return arrayOfNulls(size)
        }
    }

}
