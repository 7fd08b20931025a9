/*
 * Callback that receives a user id and a form id from a list row.
 */
package com.solvivia.glayacrm.adapter;

/**
 * 审批列表中的附件、评论接口回调
 */
interface ApprovalListItemClick {
    public void onClick(int userId,String formId);
}
