package com.solvivia.glayacrm.http.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list row for the multi-item adapter, chosen by itemType, carrying copy flows, approval flows
 * and the creator's flow record.
 */
class PreviewDetailBean(
    override val itemType: Int,
    var copyFlows: List<CopyFlow>,
    var approvalFlows: List<ApprovalFlow>,
    var createUserFlow: CreateUserFlow
) : MultiItemEntity {
    /**
     * Item-type values for itemType; they are plain vals, not compile-time constants.
     */
    companion object {
        val TYPE1 = 1
        val TYPE2 = 2
        val TYPE3 = 3
    }
}
