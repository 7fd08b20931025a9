/*
 * Binds a User search result: a circular avatar, the name, the department text, and two nested
 * lists, with post names in a flow layout and departments in a vertical list. Each nested
 * RecyclerView gets its layout manager and adapter only on its first bind. A later bind of the
 * same view only hands the new user's data to that existing adapter.
 */
package com.solvivia.glayacrm.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.User
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.weight.FlowLayoutManager

class OrganizationResultAdapter :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.view_search_user_item) {
    override fun convert(helper: BaseViewHolder, item: User) {
        val userIcon = helper.getView<ImageView>(R.id.item_icon)
        MyGlideEngine.createGlideEngine().loadCircleImage(mContext, item.defaultImg, userIcon)
        helper.setText(R.id.item_name, item.name)
        helper.setText(R.id.postname, item.deptNameStr)

        val rvPos = helper.getView<RecyclerView>(R.id.rv_roles)
        // A null layoutManager marks a view that has not been set up yet. Only then are the
        // manager and adapter attached; a reused row refills the adapter it already has.
        if (rvPos.layoutManager == null) {
            rvPos.layoutManager = FlowLayoutManager()
            rvPos.adapter = PosAdapter()
        }
        (rvPos.adapter as PosAdapter).setNewData(item.postNameArr)

        // This list follows the same set-up-once check as rv_roles, here with a vertical
        // LinearLayoutManager built from the base adapter's mContext.
        val rvDept = helper.getView<RecyclerView>(R.id.rv_dept)

        if (rvDept.layoutManager == null) {
            rvDept.layoutManager = LinearLayoutManager(mContext)
            rvDept.adapter = DeptAdapter()
        }
        (rvDept.adapter as DeptAdapter).setNewData(item.depts)
    }
}
