/*
 * Carries one visit record with paging and sort fields and moves it between Android components as
 * a hand-written Parcelable. writeToParcel flattens the properties in constructor order, and the
 * CREATOR companion rebuilds the object by reading them back in that same sequence. Nested KpArr
 * entries and Params are written inline through their own writeToParcel.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VisitListBean(
    val avatar: String,
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val date: String,
    val id: Int,
    val imageArr: List<String>,
    val isAsc: String,
    val kpArr: List<KpArr>,
    val lastFlag: Boolean,
    val modifyTime: String,
    val modifyUserId: String,
    val nickName: String,
    val orderBy: String,
    val orderByColumn: String,
    val pageNo: String,
    val pageNum: String,
    val pageSize: String,
    val params: Params,
    val reasonable: Boolean,
    val remark: String,
    val searchValue: String,
    val stage: Int,
    val storeId: Int
) : Parcelable {

    /**
     * Any change to the order or set of fields written here must be made identically in
     * createFromParcel, or every later read will take the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(date)
        parcel.writeInt(id)
        parcel.writeStringList(imageArr)
        parcel.writeString(isAsc)
        // Size first, then each entry written in place
        parcel.writeInt(kpArr.size)
        for (arr in kpArr) {
            arr.writeToParcel(parcel, flags)
        }
        // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (lastFlag) 1 else 0)
        parcel.writeString(modifyTime)
        parcel.writeString(modifyUserId)
        parcel.writeString(nickName)
        parcel.writeString(orderBy)
        parcel.writeString(orderByColumn)
        parcel.writeString(pageNo)
        parcel.writeString(pageNum)
        parcel.writeString(pageSize)
        // Params is written with no size or null marker, so the reader calls Params.CREATOR at
        // exactly this position.
        params.writeToParcel(parcel, flags)
        parcel.writeInt(if (reasonable) 1 else 0)
        parcel.writeString(remark)
        parcel.writeString(searchValue)
        parcel.writeInt(stage)
        parcel.writeInt(storeId)
    }

    /**
     * Returning 0 flags no file descriptors in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitListBean> {
        override fun createFromParcel(parcel: Parcel): VisitListBean {
            // Each readString()!! throws if the parcel holds a null at that position.
            return VisitListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                run {
                    // Reads the count written before the entries; for example, 2 makes the loop
                    // read two KpArr objects back to back.
                    val size = parcel.readInt()
                    val list = ArrayList<KpArr>(size)
                    for (i in 0 until size) {
                        // parcelableCreator looks up the Creator belonging to KpArr.
                        list.add(parcelableCreator<KpArr>().createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Params.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VisitListBean?> {
            return arrayOfNulls(size)
        }
    }
}
