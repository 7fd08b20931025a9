/*
 * Holds a rental application record and implements Parcelable by hand so it can travel through a
 * Parcel. writeToParcel and createFromParcel must use the same field order and types.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

data class OaRentApplyVo(
    val cycleCount: Int,
    val cycleMonth: Int,
    val cyclePrice: Double,
    val discountType: Int,
    val discountTypeStr: String,
    val dishwasherImage: String,
    val dishwasherName: String,
    val finalPrice: Double,
    val id: Int,
    val isNew: Int,
    val sourceId: Int,
    val status: Int,
    val storeName: String,
    val totalMonth: Int
) :Parcelable{
    /**
     * Writes fields in constructor order; adding or reordering a field here without the same
     * change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cycleCount)
        parcel.writeInt(cycleMonth)
        parcel.writeDouble(cyclePrice)
        parcel.writeInt(discountType)
        parcel.writeString(discountTypeStr)
        parcel.writeString(dishwasherImage)
        parcel.writeString(dishwasherName)
        parcel.writeDouble(finalPrice)
        parcel.writeInt(id)
        parcel.writeInt(isNew)
        parcel.writeInt(sourceId)
        parcel.writeInt(status)
        parcel.writeString(storeName)
        parcel.writeInt(totalMonth)
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OaRentApplyVo> {
        /**
         * Reads back in the written order; each !! makes a null string in the parcel throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OaRentApplyVo {
            return OaRentApplyVo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OaRentApplyVo?> {
            return arrayOfNulls(size)
        }

    }
}
