/*
 * Parcelable comment record that writeToParcel flattens field by field and CREATOR rebuilds in
 * exactly the same order. Each list of parcelable objects is stored as its size followed by each
 * element. The nested repliedComment is written inline with no marker, so both sides must stay in
 * step field for field.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val atUserIdArr: List<String>,
    val atUserRangeArr: List<AtUserRangeArr>,
    val attachArr: List<AttachArr>,
    val avatar: String,
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val imageArr: List<String>,
    val nickName: String,
    val orderBy: String,
    val remark: String,
    val repliedComment: RepliedComment,
    val replyId: Int,
    val sourceId: Int,
    val type: Int
):Parcelable{
    /**
     * Naming the companion CREATOR exposes it as the static field that Android's parcel reading
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.createStringArrayList()!!,
                ArrayList<AtUserRangeArr>().apply {
                    // The range end is read once, before the first element, so a stored count of 0
                    // yields an empty list.
                    for (i in 0 until parcel.readInt()) {
                        add(AtUserRangeArr.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<AttachArr>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(AttachArr.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                RepliedComment.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(atUserIdArr)
        // The size goes first so createFromParcel knows how many records follow; for example, two
        // ranges write 2, then both records.
        parcel.writeInt(atUserRangeArr.size)
        for (i in atUserRangeArr) {
           i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(attachArr.size)
        for (i in attachArr) {
           i.writeToParcel(parcel, flags)
        }

        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeInt(id)
        parcel.writeStringList(imageArr)
        parcel.writeString(nickName)
        parcel.writeString(orderBy)
        parcel.writeString(remark)
        // With no presence marker, createFromParcel always reads a RepliedComment back at this
        // point.
        repliedComment.writeToParcel(parcel, flags)
        parcel.writeInt(replyId)
        parcel.writeInt(sourceId)
        parcel.writeInt(type)
    }
}
