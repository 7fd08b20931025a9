/*
 * Binds CommentBean comments to item_comment rows. Each row shows the author's nickname, a
 * circular avatar, the time, the expandable body text, an optional quoted reply line and a
 * horizontal strip of images. Every bind creates a new VisitImageAdapter for the image
 * RecyclerView and fills it with the comment's imageArr.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.response.CommentBean
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy

class CommentAdapter(val context: Context) : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment) {
    private var mClicker: ItemViewClick? = null
    private var mContentAdapter: ContentAdapter? = null

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tv_time, item.createTimeFormat)
        helper.getView<ExpandableTextView>(R.id.tv_detail).setContent(item.content)
        val tvContent = helper.getView<ExpandableTextView>(R.id.tv_content)
        // The reply line appears only when the replied comment has non-empty content, and it reads
        // @nickname：content. Otherwise it is hidden, so a recycled row does not keep an earlier
        // reply.
        if (!TextUtils.isEmpty(item.repliedComment?.content)) {
            tvContent.text = "@" + item.repliedComment?.nickName + "：" + item.repliedComment?.content
            tvContent.visibility = View.VISIBLE
        } else {
            tvContent.visibility = View.GONE

        }

        val rvMaps = helper.getView<RecyclerView>(R.id.rv_maps)
        val photoAdapter = VisitImageAdapter()
        // The layout manager and spacing decoration are added only on a view's first bind. Without
        // this check, each rebind of a recycled row would add another decoration.
        if (rvMaps.layoutManager == null) {
            rvMaps.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // The spacing is 12 dp converted to pixels using the application instance, with 3 and
            // true as the decoration's other arguments.
            rvMaps.addItemDecoration(
                GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 12f),
                true
            ))
        }
        // A new image adapter is attached on every bind, so the strip shows only this comment's
        // images.
        rvMaps.adapter = photoAdapter
        photoAdapter.setNewData(item.imageArr)
        val ivPersion = helper.getView<ImageView>(R.id.iv_persion)
        MyGlideEngine.createGlideEngine().loadCircleImage(mContext, item.avatar, ivPersion)
    }


    fun setViewClick(listener: ItemViewClick) {
        mClicker = listener
    }


}
