/*
 * Carries one store record across Android Parcel boundaries by flattening it by hand rather than
 * with generated parcelize code. writeToParcel writes every property in declaration order, and the
 * private Parcel constructor reads the same values back positionally. CREATOR is the entry point
 * the framework calls to rebuild instances. Nested lists are stored as a count followed by each
 * element's own parcel body, so the element classes must write and read symmetrically too.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 门店列表
 */
data class StoreBean(
    val address: String,
    val city: String,
    val collected: Boolean,
    val contracts: List<Contract>,
    val createTime: String,
    val createUserName: String,
    val district: String,
    val id: Int,
    val image: String,
    val isLock: Boolean,
    val isSelf: Boolean,
    val kpArr: List<KpArr>,
    val latitude: String,
    val levels: String,
    val longitude: String,
    val name: String,
    val saleUserName: String,
    val saleUserAccount: String,
    val maintainSalesUserId: String,
    val oaRentApplyVos: List<OaRentApplyVo>,
    val repairInfoVos: List<RepairInfoVo>,
    val repaymentDate: String,
    val repaymentDays: String,
    val returnHighSeasDays: String,
    val returnHighSeasTime: String,
    val returnHighSeasStr: String,
    val repaymentStr: String,
    val saleName: String,
    val headOfficeName: String,
    val isFinancing: Boolean,
    val isPermission: Boolean,
    val state: String,
    val status: String,
    val type: String,
    val userStoreFinancingHistories: List<UserStoreFinancingHistory>,
    val visitTime: String,
    val visits: List<VisitListBean>
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel has no field
     * names; adding, removing or reordering a property means changing both sides at the same
     * position. Each !! throws NullPointerException if a null string turns up at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<Contract>().apply {
                    // The leading int is the element count that writeToParcel stored. For two
                    // contracts it reads 2 and then decodes two Contract bodies; an empty list
                    // reads 0 and consumes nothing more.
                    repeat(parcel.readInt()) {
                        // parcelableCreator looks up Contract's Parcelable creator. Elements were
                        // written without a class name, so the element type is fixed here.
                        add(parcelableCreator<Contract>().createFromParcel(parcel))
                    }
                },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ArrayList<KpArr>().apply {
            // Same count-then-elements layout as contracts, here for the kpArr entries.
            repeat(parcel.readInt()) {
                add(parcelableCreator<KpArr>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<OaRentApplyVo>().apply {
            // Uses the element class's CREATOR directly; this has the same effect as
            // parcelableCreator for the other lists.
            repeat(parcel.readInt()) {
                add(OaRentApplyVo.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<RepairInfoVo>().apply {
            repeat(parcel.readInt()) {
                add(RepairInfoVo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<UserStoreFinancingHistory>().apply {
            repeat(parcel.readInt()) {
                add(UserStoreFinancingHistory.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        ArrayList<VisitListBean>().apply {
            repeat(parcel.readInt()) {
                add(VisitListBean.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    /**
     * flags is passed through unchanged to every nested element writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (collected) 1 else 0)
        // Writes the size before the elements so the reader's repeat knows how many bodies follow.
        parcel.writeInt(contracts.size)
        contracts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(createTime)
        parcel.writeString(createUserName)
        parcel.writeString(district)
        // id is the only non-boolean Int property, so it is read back with a plain readInt at the
        // same position.
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeInt(if (isLock) 1 else 0)
        parcel.writeInt(if (isSelf) 1 else 0)
        parcel.writeInt(kpArr.size)
        kpArr.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(latitude)
        parcel.writeString(levels)
        parcel.writeString(longitude)
        parcel.writeString(name)
        parcel.writeString(saleUserName)
        parcel.writeString(saleUserAccount)
        parcel.writeString(maintainSalesUserId)
        parcel.writeInt(oaRentApplyVos.size)
        oaRentApplyVos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(repairInfoVos.size)
        repairInfoVos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(repaymentDate)
        parcel.writeString(repaymentDays)
        parcel.writeString(returnHighSeasDays)
        parcel.writeString(returnHighSeasTime)
        parcel.writeString(returnHighSeasStr)
        parcel.writeString(repaymentStr)
        parcel.writeString(saleName)
        parcel.writeString(headOfficeName)
        parcel.writeInt(if (isFinancing) 1 else 0)
        parcel.writeInt(if (isPermission) 1 else 0)
        parcel.writeString(state)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeInt(userStoreFinancingHistories.size)
        userStoreFinancingHistories.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(visitTime)
        // visits is written last, so it is also the last value the constructor reads.
        parcel.writeInt(visits.size)
        visits.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android unmarshalling looks up this static CREATOR by name to rebuild StoreBean instances.
     */
    companion object CREATOR : Parcelable.Creator<StoreBean> {
        override fun createFromParcel(parcel: Parcel): StoreBean {
            return StoreBean(parcel)
        }

        /**
         * Returns an array filled with nulls of the requested size; the framework fills the slots
         * in later.
         */
        override fun newArray(size: Int): Array<StoreBean?> {
            return arrayOfNulls(size)
        }
    }

}
