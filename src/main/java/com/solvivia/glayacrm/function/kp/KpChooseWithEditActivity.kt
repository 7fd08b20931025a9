/*
 * Shows the KP contacts of one customer and lets the user either pick one to hand back or, in edit
 * mode, add, edit, select and delete entries. The customer id comes in through the "id" extra that
 * jump writes and initControls reads. refushData fills the adapter from kpList, and each
 * successful add, edit or delete calls refushData again so the list follows the server. The
 * adapter's isEdit flag, flipped by the title's right icon, decides whether a row tap toggles
 * selection or posts the row as a ChooseKpPhoneEvent and closes the screen. Whenever the activity
 * is destroyed it posts a RefushCustomerDetailEvent.
 */
package com.solvivia.glayacrm.function.kp

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ChooseWithEditKpPhoneAdapter
import com.solvivia.glayacrm.databinding.ActivityKpEditBinding
import com.solvivia.glayacrm.dialog.KpPhoneBottomPopup
import com.solvivia.glayacrm.dialog.KpPhoneEditPopup
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.event.ChooseKpPhoneEvent
import com.solvivia.glayacrm.event.RefushCustomerDetailEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 选择kp联系人
 */
class KpChooseWithEditActivity : BaseActivity() {

    /**
     * View binding created in init; every view access below goes through it, and as a lateinit it
     * throws if read before init has assigned it.
     */
    private lateinit var binding: ActivityKpEditBinding

    /**
     * Customer id read from the "id" extra; it stays -1 until initControls reads it, or when the
     * extra is absent, and in that case kpList, kpAdd and kpEdit all send -1.
     */
    private var id = -1
    /**
     * Holds the KpArr rows; its isEdit flag is the mode switch read by the row-click, select-all
     * and title-icon handlers.
     */
    private lateinit var mAdapter: ChooseWithEditKpPhoneAdapter

    /**
     * 缺省页
     */
    private lateinit var loadingStateView: LoadingStateView

    /**
     * Starts the screen with the customer id stored under "id", the same key initControls reads
     * back.
     */
    companion object {
        /**
         * 传递客户ID
         */
        fun jump(mContext: Context, id: Int) {
            mContext.startActivity(Intent(mContext, KpChooseWithEditActivity::class.java)
                    .putExtra("id", id)
            )
        }
    }

    override fun init() {
        binding = ActivityKpEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        loadingStateView = LoadingStateView(this)
        // The error view is registered here so that onFailure in refushData can call showErrorView
        // on it.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        binding.kpTitleLayout.title.text = "选择KP联系人"

        // Falls back to -1 when the caller did not supply an id.
        id = intent.getIntExtra("id", -1)

        binding.kpTitleLayout.rightIcon.setImageResource(R.drawable.icon_edit_kplist)

        mAdapter = ChooseWithEditKpPhoneAdapter(this)
        mAdapter.openLoadAnimation()
        // Load-more is turned off because kpList returns the whole list in one call; only
        // pull-to-refresh reaches refushData, and onLoadMore is left empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                refushData()
            }

            override fun onLoadMore() {
            }
        })

        // In edit mode a tap only flips that row's ifSelect and redraws; outside edit mode the row
        // must pass the phone and name checks before it is returned.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.isEdit) {
                val mEntity = adapter.data[position] as KpArr
                mEntity.ifSelect = !mEntity.ifSelect
                adapter.notifyDataSetChanged()
            } else {
                val mEntity = adapter.data[position] as KpArr

                // The phone must be exactly 11 characters; a 10-character number is refused with a
                // toast and the screen stays open for editing.
                if (TextUtils.isEmpty(mEntity?.phone) || mEntity.phone.length != 11) {
                    toast("请先编辑补全手机号")
                    return@setOnItemClickListener
                }

                if (TextUtils.isEmpty(mEntity?.name)) {
                    toast("请先编辑补全姓名")
                    return@setOnItemClickListener
                }
                // The chosen KpArr is posted before finish, so any subscriber to
                // ChooseKpPhoneEvent receives it as the screen closes.
                EventBus.getDefault().post(ChooseKpPhoneEvent(mEntity))
                finish()
            }
        }

        mAdapter.setViewClick(object : ChooseWithEditKpPhoneAdapter.KpPhoneClick {
            // Opens the edit popup prefilled with the row's name, title and phone; the confirmed
            // values go to kpEdit along with the row's id captured here, not the list position.
            override fun etit(position: Int) {
                val mEntity = mAdapter.data[position] as KpArr

                val popup = KpPhoneEditPopup(this@KpChooseWithEditActivity,
                        object : KpPhoneEditPopup.ClickListenerInterface {
                            override fun clickTab(name: String, position: String, phone: String) {
                                kpEdit(name, position, phone, mEntity.id)
                            }
                        }, mEntity.name, mEntity.title, mEntity.phone
                )
                // isDestroyOnDismiss means a new KpPhoneEditPopup is built on every edit tap
                // rather than reused.
                XPopup.Builder(this@KpChooseWithEditActivity)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup).show()
            }

        })
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter

    }

    /**
     * Select-all state shown by ivCheck; only the ivCheck handler writes it.
     */
    private var checkButton = false//false表示 没勾选

    override fun setListener() {
        // The one-second throttle makes a quick double tap on back run finish only once.
        RxView.clicks(binding.kpTitleLayout.backArrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    finish()
                }

        RxView.clicks(binding.ivCheck)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Select-all acts only in edit mode; each tap flips checkButton, swaps the
                    // icon and sets ifSelect on every row to the new value, e.g. from unchecked
                    // all rows become selected.
                    if (mAdapter.isEdit) {
                        if (checkButton) {//true 表示勾选
                            checkButton = false
                            binding.ivCheck.setImageResource(R.drawable.icon_circle)
                            mAdapter.data.forEach {
                                it?.ifSelect = false
                            }
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            checkButton = true
                            binding.ivCheck.setImageResource(R.drawable.icon_selected)
                            mAdapter.data.forEach {
                                it?.ifSelect = true
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }

                }

        RxView.clicks(binding.kpTitleLayout.rightIcon)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Leaving edit mode shows btnAdd and hides editLayout; entering it hides
                    // btnAdd and shows editLayout with the delete control, and the right icon
                    // switches to match the mode.
                    if (mAdapter.isEdit) {
                        mAdapter.isEdit = false
                        mAdapter?.notifyDataSetChanged()

                        binding.btnAdd.visibility = View.VISIBLE
                        binding.editLayout.visibility = View.GONE
                        binding.btnAdd.text = "新增kp"
                        binding.kpTitleLayout.rightIcon.setImageResource(R.drawable.icon_edit_kplist)
                    } else {
                        mAdapter.isEdit = true
                        mAdapter?.notifyDataSetChanged()

                        binding.btnAdd.visibility = View.GONE
                        binding.editLayout.visibility = View.VISIBLE
                        binding.btnAdd.text = "修改kp"
                        binding.kpTitleLayout.rightIcon.setImageResource(R.drawable.icon_assocication)
                    }
                }

        // Opens the add popup titled "新增KP"; the confirmed name, position and phone go straight to
        // kpAdd.
        RxView.clicks(binding.btnAdd)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    val popup = KpPhoneBottomPopup(this,
                            object : KpPhoneBottomPopup.ClickListenerInterface {
                                override fun clickTab(name: String, position: String, phone: String) {
                                    kpAdd(name, position, phone)
                                }

                            }, "新增KP"
                    )
                    XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .autoFocusEditText(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(popup).show()
                }

        // Collects the ids of rows whose ifSelect is true; with none selected nothing happens,
        // with one the single-entry dialog leads to deleteById, and with several the count goes
        // into the message, e.g. 3 rows give "确认删除3条联系方式" and then deleteByIds.
        RxView.clicks(binding.tvDel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The list is built at tap time and captured by the dialog callback, so the
                    // ids deleted are those selected when the button was pressed.
                    var list = arrayOf<Int>().toMutableList()
                    mAdapter.data.forEach {
                        if (it.ifSelect == true) {
                            list.add(it.id)
                        }
                    }
                    if (list.size > 0) {

                        if (list.size == 1) {
                            XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(NoticeDialog(this, "确认删除这条联系方式", object : NoticeDialog.ClickListenerInterface {
                                        override fun doConfirm() {
                                            deleteById(list[0])
                                        }

                                        override fun doCancel() {

                                        }
                                    }, true, "确认取消")).show()
                        } else {
                            XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(NoticeDialog(this, "确认删除" + list.size + "条联系方式", object : NoticeDialog.ClickListenerInterface {
                                        override fun doConfirm() {
                                            deleteByIds(list)
                                        }

                                        override fun doCancel() {

                                        }
                                    }, true, "确认取消")).show()
                        }


                    }
                }
    }

    /**
     * Starts the first list fetch through the same path that pull-to-refresh uses.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a loading popup that neither an outside touch nor the back key can dismiss, stores it
     * in the inherited loadingDialog and returns it non-null.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog!!
    }

    /**
     * Requests kpList for the customer id on the io scheduler and handles the reply on the main
     * thread; success replaces the list and count label, a failure shows the error view with a
     * retry, and a code error only shows the message.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java).kpList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    // Besides the base cleanup, this clears the pull-to-refresh state so the
                    // refresh indicator stops together with the loading dialog.
                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        binding.easylayout.isRefreshing = false
                        binding.easylayout.refreshComplete()
                    }

                    override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                        loadingStateView.showContentView()
                        // setNewData replaces the rows outright, so selections made before the
                        // refresh are not carried over.
                        mAdapter.setNewData(t.data)
                        // The label counts the rows now in the adapter; four returned contacts
                        // give "KP电话(4)".
                        binding.tvKpPhone.text = "KP电话(" + mAdapter.data.size + ")"
                    }

                    override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                        toast(t.msg)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        // The reload listener is set just before the error view is shown, so its
                        // retry calls refushData again with the same id.
                        loadingStateView.setOnReloadListener {
                            refushData()
                        }
                        loadingStateView.showErrorView()
                    }

                    // Returns "401" as this observer's expired-login code; onExpireLogin below
                    // then shows a toast and opens LoginPreActivity.
                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseWithEditActivity)
                    }

                })
    }

    /**
     * Sends the new contact with storeId set to the customer id; on success it toasts the server
     * message and reloads the list, otherwise it only toasts.
     */
    fun kpAdd(name: String, position: String, phone: String) {
        var map = HashMap<String, Any>()
        map["name"] = name
        // The popup's position argument is sent under the key "title", matching the field the edit
        // popup is prefilled from.
        map["title"] = position
        map["phone"] = phone
        map["storeId"] = id

        KRetrofitFactory.createService(Api::class.java).kpAdd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseWithEditActivity)
                    }

                })
    }

    /**
     * The parameter id is the contact's own id and hides the field, so it goes under "id" while
     * this.id, the customer, goes under "storeId".
     */
    fun kpEdit(name: String, position: String, phone: String, id: Int) {
        var map = HashMap<String, Any>()
        map["name"] = name
        map["title"] = position
        map["phone"] = phone
        map["id"] = id
        map["storeId"] = this.id

        KRetrofitFactory.createService(Api::class.java).kpEdit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseWithEditActivity)
                    }

                })
    }

    fun deleteById(id: Int) {
        var map = HashMap<String, Any>()
        map["id"] = id
        // The id is passed directly to Api.deleteById; on success the server message is shown and
        // the list reloaded.
        KRetrofitFactory.createService(Api::class.java).deleteById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseWithEditActivity)
                    }

                })
    }

    /**
     * Deletes all given contacts in one request with the list under "ids"; from the delete button
     * it always receives two or more ids.
     */
    fun deleteByIds(ids: List<Int>) {
        var map = HashMap<String, Any>()
        map["ids"] = ids
        KRetrofitFactory.createService(Api::class.java).deleteByIds(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseWithEditActivity)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether the user picked a contact or went back, so subscribers
        // can reload the customer detail after KP changes.
        EventBus.getDefault().post(RefushCustomerDetailEvent())
    }

}
