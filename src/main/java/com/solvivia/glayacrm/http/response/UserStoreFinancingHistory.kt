/*
 * Holds one store financing-history record as an immutable data class and lets Android pass it
 * between components through a Parcel. writeToParcel flattens the twelve properties in declaration
 * order, and CREATOR rebuilds an instance by reading them back in that same order, so the two
 * lists must change together.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable

data class UserStoreFinancingHistory(
        val createTime: String,
        val createUserId: Int,
        val financingAmount: String,
        val financingRounds: String,
        val id: Int,
        val investor: String,
        val issueDate: String,
        val modifyTime: String,
        val modifyUserId: Int,
        val orderBy: String,
        val remark: String,
        val storeId: Int
    ) : Parcelable {
        /**
         * Returns 0 because no property is a file descriptor or another object needing special
         * flags.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes strings and ints interleaved in constructor order; reordering or adding a field
         * here without the same change in createFromParcel shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.createTime)
            dest.writeInt(this.createUserId)
            dest.writeString(this.financingAmount)
            dest.writeString(this.financingRounds)
            dest.writeInt(this.id)
            dest.writeString(this.investor)
            dest.writeString(this.issueDate)
            dest.writeString(this.modifyTime)
            dest.writeInt(this.modifyUserId)
            dest.writeString(this.orderBy)
            dest.writeString(this.remark)
            dest.writeInt(this.storeId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserStoreFinancingHistory> = object : Parcelable.Creator<UserStoreFinancingHistory> {
                // Reads must follow writeToParcel's order exactly; each !! turns a null string
                // slot into a NullPointerException.
                override fun createFromParcel(source: Parcel): UserStoreFinancingHistory {
                    return UserStoreFinancingHistory(
                            source.readString()!!,
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<UserStoreFinancingHistory?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
