package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.http.response.DefinitionVo
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.webview.WebViewActivity

/**
 * One process template per cell; a tap opens the approval form page of that template, the
 * same page and token form the approval lists use, with no process instance yet.
 */
class WorkProcessItemAdapter :
    BaseQuickAdapter<DefinitionVo, BaseViewHolder>(R.layout.item_work_process_item) {
    override fun convert(helper: BaseViewHolder, item: DefinitionVo) {
        helper.setText(R.id.tv_name, item.processName)
        helper.itemView.setOnClickListener {
            val url = Constant.APPROVAL_URL + "&definitionId=" + item.definitionId +
                    "&Authorization=" + LoginManager.getInstance().getToken(mContext)
            WebViewActivity.JumpToWebWithTitle(mContext, url, item.processName)
        }
    }
}
