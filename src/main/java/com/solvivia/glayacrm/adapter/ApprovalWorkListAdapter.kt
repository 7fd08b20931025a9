/*
 * Renders each step of an approval flow as a timeline row with its status text, a connector line,
 * an icon chosen by step kind, and a collapsible nested list of that step's comments. Every bind
 * gives the nested RecyclerView a new ApprovalWorkListItemAdapter. Taps on its comments open a
 * popup dialog whose tabs open the comment screen, open the user detail screen, or pass a delete
 * request to the listener set through setDelViewClick. procInsId and isFinish are read only when a
 * comment is tapped, so callers set them before the user interacts. Tapping the point area flips
 * the step's ifShow flag and rebinds every row.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.dialog.ApprovalWorkListCommentDialog
import com.solvivia.glayacrm.function.comment.CommentActivity
import com.solvivia.glayacrm.function.person.PersionDetailActivity
import com.solvivia.glayacrm.http.response.Flow
import com.solvivia.glayacrm.utils.ToastUtils
import com.lxj.xpopup.XPopup

class ApprovalWorkListAdapter(val context: Context) :
    BaseQuickAdapter<Flow, BaseViewHolder>(R.layout.item_approval_work_list) {

    /**
     * Receives delete requests from the dialog; while it is null, delete taps that pass the
     * commentId check do nothing.
     */
    private var mClicker: ApprovalItemViewClick? = null

    /**
     * Sent to CommentActivity.approvalJump together with the step's taskId; it stays empty unless
     * the caller assigns it.
     */
    var procInsId = ""

    /**
     * Passed to each dialog when it is built, so a change only affects dialogs opened afterwards.
     */
    var isFinish = false


    override fun convert(helper: BaseViewHolder, item: Flow) {
        // An empty or null taskStatus shows taskName alone; otherwise both are joined with a dash,
        // e.g. "A" and "B" give "A-B".
        if (TextUtils.isEmpty(item.taskStatus)) {
            helper.setText(R.id.status, item.taskName)
        } else {
            helper.setText(R.id.status, item.taskName + "-" + item.taskStatus)
        }

        // The connector is grey while finishTime is empty and takes the primary colour once
        // finishTime has a value.
        if (TextUtils.isEmpty(item.finishTime)) {
            helper.setBackgroundColor(
                R.id.bottomLine,
                mContext.getColor(R.color.color_E6E6E6)
            )
        } else {
            helper.setBackgroundColor(
                R.id.bottomLine,
                mContext.getColor(R.color.colorPrimary)
            )
        }

        // The "发起人" step always gets one fixed icon; the "抄送人" step and all other steps switch to
        // a blue variant when finishTime is set.
        if (("发起人".equals(item.taskName))) {
            helper.setImageResource(R.id.icon, R.drawable.icon_task_name)
        } else if (("抄送人".equals(item.taskName))) {
            if (TextUtils.isEmpty(item.finishTime)) {
                helper.setImageResource(R.id.icon, R.drawable.icon_cc_persion)
            } else {
                helper.setImageResource(R.id.icon, R.drawable.icon_cc_persion_bule)
            }
        } else {
            if (TextUtils.isEmpty(item.finishTime)) {
                helper.setImageResource(R.id.icon, R.drawable.icon_worklist_point)
            } else {
                helper.setImageResource(R.id.icon, R.drawable.icon_worklist_point_blue)
            }
        }

        //最后位置不显示
        if (helper.layoutPosition == (mData.size - 1)) {
            helper.getView<TextView>(R.id.bottomLine).visibility = View.GONE
        } else {
            // Set explicitly because a recycled holder may have been hidden while it sat at the
            // last position.
            helper.getView<TextView>(R.id.bottomLine).visibility = View.VISIBLE
        }

        // The layout manager survives view recycling and is created only once, but the adapter is
        // replaced on every bind.
        val itemAdapter = ApprovalWorkListItemAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_process)
        recyclerView.adapter = itemAdapter

        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
        }

        itemAdapter.setClickListener { userId, commentId ->
            val approvalDialog = ApprovalWorkListCommentDialog(
                mContext, isFinish,
                object : ApprovalWorkListCommentDialog.ClickListenerInterface {
                    override fun tab1Click() {
                        // Without a taskId the comment screen cannot be opened, so a toast shows
                        // the row position and the tab does nothing more.
                        if (TextUtils.isEmpty(item.taskId)) {
                            ToastUtils.showToast(mContext, "${helper.layoutPosition} item.taskId为空！")
                            return
                        }
                        CommentActivity.approvalJump(mContext, item.taskId, procInsId, "11")
                    }

                    override fun tab3Click() {
                        PersionDetailActivity.jumpUserDetail(mContext, userId)
                    }

                    override fun tab5Click() {
                        // A comment with no commentId cannot be deleted; the user gets a toast and
                        // the listener is not called.
                        if (TextUtils.isEmpty(commentId)) {
                            ToastUtils.showToast(mContext, "本条不能删除")
                            return
                        }
                        mClicker?.onDelClick(commentId)
                    }
                })
            // isDestroyOnDismiss drops the dialog when it closes, so every tap builds a new one.
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(approvalDialog)
                .show()
        }

        itemAdapter.setNewData(item.commentsApp)

        // ifShow true means collapsed: the comment list is hidden and the up arrow is shown.
        if (item.ifShow) {
            helper.getView<RecyclerView>(R.id.rv_process).visibility = View.GONE
            helper.setImageResource(R.id.iv_show, R.drawable.icon_work_arrow_item_up)
        } else {
            helper.getView<RecyclerView>(R.id.rv_process).visibility = View.VISIBLE
            helper.setImageResource(R.id.iv_show, R.drawable.icon_work_allow_item_down)
        }


        //如果没有数据就不显示布局
        if (item.commentsApp == null || item.commentsApp.isEmpty()) {
            helper.getView<ImageView>(R.id.iv_show).visibility = View.GONE
            // The listener is removed so a recycled view bound earlier to a row with comments does
            // not keep toggling this row.
            helper.getView<View>(R.id.ll_point).setOnClickListener(null)

        } else {
            helper.getView<ImageView>(R.id.iv_show).visibility = View.VISIBLE
            // The flag is stored on the Flow item itself, so the collapsed state survives rebinds;
            // notifyDataSetChanged redraws every row, not just this one.
            helper.setOnClickListener(R.id.ll_point) {
                if (item.ifShow) {
                    item.ifShow = false
                    notifyDataSetChanged()
                } else {
                    item.ifShow = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setDelViewClick(listener: ApprovalItemViewClick) {
        this.mClicker = listener
    }


}
