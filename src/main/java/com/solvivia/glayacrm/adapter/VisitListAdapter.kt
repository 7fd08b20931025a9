/*
 * Binds visit records: visitor name, date, content, stage label, avatar, a vertical list of
 * contact phones and a horizontal strip of images. Each bind creates a fresh KpPhoneAdapter and
 * VisitImageAdapter for that row and attaches them to the row's nested RecyclerViews. Layout
 * managers and the image spacing decoration are added only once per RecyclerView. Tapping a
 * contact phone opens a KpTellDialog whose two actions either copy the number to the clipboard or
 * start a call once CALL_PHONE is granted.
 */
package com.solvivia.glayacrm.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.response.VisitListBean
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.utils.ToastUtils
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

class VisitListAdapter(val Context: Context) :
    BaseQuickAdapter<VisitListBean, BaseViewHolder>(R.layout.item_visit_record) {
    /**
     * This field and mAdapter are both reassigned on every bind, so they refer only to the
     * adapters of the most recently bound row. Each row's RecyclerView keeps its own instance.
     */
    private lateinit var mMapAdapter: VisitImageAdapter
    private lateinit var mAdapter: KpPhoneAdapter
    private var mClicker: ItemViewClick? = null

    override fun convert(helper: BaseViewHolder, item: VisitListBean) {
        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tv_time, item.date)
        helper.setText(R.id.tv_detail, item.content)
        // Stages 0–4 have labels. Other values clear tv_state.
        if (item.stage == 0) {
            helper.setText(R.id.tv_state, "陌拜")
        } else if (item.stage == 1) {
            helper.setText(R.id.tv_state, "约访")
        } else if (item.stage == 2) {
            helper.setText(R.id.tv_state, "商务谈判")
        } else if (item.stage == 3) {
            helper.setText(R.id.tv_state, "客户回访")
        } else if (item.stage == 4) {
            helper.setText(R.id.tv_state, "签订合同")
        } else {
            helper.setText(R.id.tv_state, "")
        }
        val rv: RecyclerView = helper.getView(R.id.rv_kp)
        mAdapter = KpPhoneAdapter(mContext)
        mAdapter.setViewClick(object : KpPhoneAdapter.KpPhoneClick {
            // Runs on each tap with the tapped contact's name and phone. The dialog is built fresh
            // every time, and isDestroyOnDismiss releases it when it closes.
            override fun callKpPhone(name: String, phone: String) {
                val dialog = KpTellDialog(
                    mContext,
                    object : KpTellDialog.ClickListenerInterface {
                        // This replaces whatever the clipboard held. "Label" is only the clip's
                        // description, not the copied content.
                        override fun doBillClick() {
                            //复制号码
                            val cm: ClipboardManager =
                                mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", phone))
                            ToastUtils.showToast(mContext, "号码复制成功")
                        }

                        // Asks XXPermissions for CALL_PHONE. The call starts only in onGranted,
                        // using the application context from SolviviaApplication rather than
                        // mContext.
                        override fun doCustomerClick() {
                            XXPermissions.with(mContext).permission(
                                Permission.CALL_PHONE
                            )
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        PhoneUtils.TelWithPhone(
                                            SolviviaApplication.instance(),
                                            phone
                                        )
                                    }

                                    // On denial the user is sent to the permission settings page.
                                    // Any exception thrown while opening it is caught and printed,
                                    // so the tap cannot crash the list.
                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        try {
                                            XXPermissions.startPermissionActivity(
                                                mContext,
                                                permissions
                                            )
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }

                                })
                        }

                    }, name
                )
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show()
            }


        })
        val manager = rv.layoutManager
        // The layout manager is set only when missing, so a recycled row keeps its vertical layout
        // manager instead of getting a new one on each bind.
        if (manager == null) {
            rv.layoutManager = LinearLayoutManager(mContext)
        }
        rv.adapter=mAdapter
        mAdapter.setNewData(item.kpArr)
        val rv2: RecyclerView = helper.getView(R.id.rv_maps)
        mMapAdapter = VisitImageAdapter()
        val manager2 = rv2.layoutManager
        // Only on first bind: this sets horizontal scrolling and a decoration built with span 3
        // and 12 dp spacing, edges included. Adding the decoration again on rebind would attach
        // another one.
        if (manager2 == null) {
            rv2.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            // 设置间隔
            val spaces = ScreenUtils.dp2px(SolviviaApplication.instance(), 12F)
            rv2.addItemDecoration(
                GridSpacingItemDecorationMy(
                    span = 3,
                    space = spaces,
                    includeEdge = true
                )
            )
        }
        rv2.adapter=mMapAdapter
        mMapAdapter.setNewData(item.imageArr)

        val persion:ImageView=helper.getView(R.id.iv_persion)
        // The avatar URL goes through the same rounded-corner loader that the signing list uses
        // for store images.
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.avatar,persion)

    }

fun setViewClick(listener: ItemViewClick) {
    mClicker = listener
}


}
