/*
 * Made parcelable by hand. writeToParcel writes id and status as ints, then eleven strings in
 * declaration order. createFromParcel reads them back positionally in the same order, so adding or
 * moving a field means changing both methods at the same place. faultTypeStr is the only nullable
 * field.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A repair record of a store. status: 1 new, 2 to handle, 3 handled, 4 submitted, 5 checked,
 * 6 handed over, 7 recalled, 8 cancelled.
 */
data class RepairInfoVo(
    val id: Int,
    val status: Int,
    val storeName: String,
    val storeImage: String,
    val reportUserName: String,
    val reportUserDefaultImg: String,
    val reportTime: String,
    val provinceName: String,
    val cityName: String,
    val districtName: String,
    val addressName: String,
    val faultTypeStr: String?,
    val disPatchTypeStr: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeString(storeName)
        parcel.writeString(storeImage)
        parcel.writeString(reportUserName)
        parcel.writeString(reportUserDefaultImg)
        parcel.writeString(reportTime)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(districtName)
        parcel.writeString(addressName)
        // writeString accepts null, and the matching read below has no !! assertion, so a missing
        // fault type survives the parcel as null.
        parcel.writeString(faultTypeStr)
        parcel.writeString(disPatchTypeStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepairInfoVo> {
        override fun createFromParcel(parcel: Parcel): RepairInfoVo {
            // The arguments are positional and match the write order: two ints, then the strings.
            // Only the twelfth argument, faultTypeStr, is read without !!.
            return RepairInfoVo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RepairInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
