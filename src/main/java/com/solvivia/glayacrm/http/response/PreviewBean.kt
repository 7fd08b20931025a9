package com.solvivia.glayacrm.http.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list row whose itemType tells the library's multi-item adapter which layout to use; the flow
 * lists can be reassigned.
 */
class PreviewBean(override val itemType: Int, var copyFlows:List<CopyFlow>, var approvalFlows:List<ApprovalFlow>):MultiItemEntity {
    /**
     * The three item-type values that itemType is set to.
     */
    companion object{
        val TYPE1 = 1
        val TYPE2 = 2
        val TYPE3 = 3
    }
}
