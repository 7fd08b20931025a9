/*
 * Carries one stop-cooperation record as immutable values and implements Parcelable so Android can
 * flatten it into a Parcel and rebuild it. writeToParcel writes the eleven fields in declaration
 * order and CREATOR reads them back in that same order, so any added, removed or reordered field
 * must change both sides together.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

data class StopCooperationBean(
    val dishwasherImage: String,
    val dishwasherName: String,
    val id: Int,
    val price: String,
    val reason: String,
    val sallerName: String,
    val sourceId: Int,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dishwasherImage)
        parcel.writeString(dishwasherName)
        parcel.writeInt(id)
        parcel.writeString(price)
        parcel.writeString(reason)
        parcel.writeString(sallerName)
        parcel.writeInt(sourceId)
        parcel.writeInt(status)
        parcel.writeInt(storeId)
        parcel.writeString(storeName)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StopCooperationBean> {
        /**
         * Parcel slots carry no names, so one read out of step with writeToParcel misaligns every
         * later field; each !! throws if a string slot comes back null.
         */
        override fun createFromParcel(parcel: Parcel): StopCooperationBean {
            return StopCooperationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<StopCooperationBean?> {
            return arrayOfNulls(size)
        }
    }
}
