/*
 * Shows the KP contacts (name, title, phone) of one store, whose id comes from the launching
 * Intent, and lets the user add, edit, delete, copy or dial them. refushData fetches the list into
 * EditKpPhoneAdapter, and the title bar's right icon flips the adapter's isEdit flag, which
 * decides what taps do. In edit mode row taps and the select-all icon mark each KpArr's ifSelect
 * for bulk deletion; outside it a phone tap opens a copy-or-call dialog. Every write call (kpAdd,
 * kpEdit, deleteById, deleteByIds) reloads the list through refushData on success and posts
 * RefushCustomerDetailEvent on the default EventBus.
 */
package com.solvivia.glayacrm.function.kp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.EditKpPhoneAdapter
import com.solvivia.glayacrm.databinding.ActivityKpEditBinding
import com.solvivia.glayacrm.dialog.KpPhoneBottomPopup
import com.solvivia.glayacrm.dialog.KpPhoneEditPopup
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeVersion2Dialog
import com.solvivia.glayacrm.event.RefushCustomerDetailEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * All network results are observed on the main thread, so every callback below may touch binding,
 * mAdapter and loadingStateView directly.
 */
class KpEditActivity : BaseActivity() {
    /**
     * Store id read from the "id" extra; it stays -1 if the extra is missing, and it is passed to
     * kpList and sent as "storeId" by kpAdd and kpEdit.
     */
    private var id = -1
    /**
     * Whether the select-all icon is currently in its selected state; it only changes on ivCheck
     * clicks made in edit mode.
     */
    private var checkButton = false
    /**
     * Builds a loading popup that neither an outside touch nor the back key can dismiss, and
     * stores it in loadingDialog before returning it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
    /**
     * Loading the screen means fetching the KP list for the current store id.
     */
    override fun onLoad() {
        refushData()
    }

    private lateinit var mAdapter: EditKpPhoneAdapter
    private  lateinit var loadingStateView: LoadingStateView
    /**
     * binding is lateinit, so this must run before initControls and setListener read any view, or
     * they throw UninitializedPropertyAccessException.
     */
    override fun init() {
        binding = ActivityKpEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    private  lateinit var binding: ActivityKpEditBinding
    override fun initControls() {
        // The error delegate registered here is what refushData's onFailure shows, with a reload
        // action that repeats the fetch.
        loadingStateView = LoadingStateView(this)
        loadingStateView.register(ViewType.ERROR,ErrorViewDelegate())//注册错误界面的代理
        binding.kpTitleLayout.title.text = "KP管理"
        // The Intent is read here, so refushData must not run before this line or it would query
        // store -1.
        id = intent.getIntExtra("id",-1)
        binding.kpTitleLayout.rightIcon.setImageResource(R.drawable.icon_edit_kplist)
        mAdapter = EditKpPhoneAdapter(this)
        mAdapter.openLoadAnimation()
        // Load-more is turned off, which is why onLoadMore is empty; only pull-to-refresh triggers
        // refushData.
        binding.easylayout.loadMoreModel = LoadModel.NONE//关闭加载更多
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }
            override fun onRefreshing() {
                refushData()
            }
        })
        // Outside edit mode row taps do nothing; inside it each tap flips that row's ifSelect and
        // redraws the whole list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mAdapter.isEdit) {
                val arr = adapter.data[position] as KpArr
                arr.ifSelect = !arr.ifSelect
                adapter.notifyDataSetChanged()
            }
        }
        mAdapter.setViewClick(object : EditKpPhoneAdapter.KpPhoneClick {
            // The row's KpArr is captured when the popup opens, so the KP id sent to kpEdit is
            // that row's id even if the list reloads meanwhile. The popup's "position" argument is
            // the job title, not a list index, and kpEdit sends it as "title".
            override fun etit(position: Int) {
                val arr = mAdapter.data[position] as KpArr
                var dialog = KpPhoneEditPopup(this@KpEditActivity,
                    object : KpPhoneEditPopup.ClickListenerInterface {
                        override fun clickTab(name: String, position: String, phone: String) {
                            kpEdit(name,position,phone,arr.id)
                        }

                    },arr.name,arr.title,arr.phone)
                // isDestroyOnDismiss means each tap builds a fresh popup prefilled from the row
                // instead of reusing an old one.
                XPopup.Builder(this@KpEditActivity)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show()
            }

            // In edit mode phone taps are ignored, so selecting rows cannot open the call dialog.
            override fun callPhone(name: String,phone: String) {
                if(!mAdapter.isEdit) {
                    var dialog = KpTellDialog(this@KpEditActivity,
                        object : KpTellDialog.ClickListenerInterface {
                            // Copies the tapped number to the clipboard as plain text.
                            override fun doBillClick() {
                                val cm: ClipboardManager =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                //创建ClipData对象
                                //第一个参数只是一个标记，随便传入
                                //第二个参数是要复制到剪贴板的文本
                                val clipData = ClipData.newPlainText("Label", phone)

                                //传入clipData对象.
                                cm.setPrimaryClip(clipData)
                                toast("号码复制成功")
                            }

                            // Dialing needs CALL_PHONE, so the permission is requested first and
                            // the call is placed only from onGranted, through the application
                            // context.
                            override fun doCustomerClick() {
                                XXPermissions.with(this@KpEditActivity)
                                    // 申请单个权限
                                    .permission(Permission.CALL_PHONE)
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            allGranted: Boolean
                                        ) {
                                            PhoneUtils.TelWithPhone(
                                                SolviviaApplication.instance(),phone
                                            )
                                        }

                                        // On denial the permission settings page is opened; any
                                        // failure there is only printed, so the dialog flow
                                        // continues.
                                        override fun onDenied(
                                            permissions: MutableList<String>,
                                            doNotAskAgain: Boolean
                                        ) {
                                            try {
                                                XXPermissions.startPermissionActivity(
                                                    this@KpEditActivity,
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
                    XPopup.Builder(this@KpEditActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()
                }
            }

        })
        // Rows are laid out as a vertical list fed by mAdapter.
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter =  mAdapter

    }

    override fun setListener() {
        // Throttled to one click per second so repeated taps do not call finish several times.
        RxView.clicks(binding.kpTitleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }
        // Select-all works only in edit mode and sets every row to the new state. For example,
        // with three rows the first click marks all three and shows the selected icon; the next
        // clears all three.
        RxView.clicks(binding.ivCheck).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe{
            if(mAdapter.isEdit) {
                if(checkButton) {
                    checkButton = false
                    binding.ivCheck.setImageResource(R.drawable.icon_circle)
                    for(item in mAdapter.data) {
                        item.ifSelect = false
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    checkButton = true
                    binding.ivCheck.setImageResource(R.drawable.icon_selected)
                    for(item in mAdapter.data) {
                        item.ifSelect = true
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // Toggles edit mode. Entering it hides btnAdd and shows editLayout; leaving it restores
        // btnAdd and the edit icon. The adapter redraws so rows can render for the new mode.
        RxView.clicks(binding.kpTitleLayout.rightIcon).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if(mAdapter.isEdit) {
                    mAdapter.isEdit = false
                    mAdapter.notifyDataSetChanged()
                    binding.btnAdd.visibility = View.VISIBLE
                    binding.editLayout.visibility = View.GONE
                    binding.btnAdd.text = "新增kp"
                    binding.kpTitleLayout.rightIcon.setImageResource(R.drawable.icon_edit_kplist)
                }else {
                    mAdapter.isEdit = true
                    mAdapter.notifyDataSetChanged()
                    binding.btnAdd.visibility = View.GONE
                    binding.editLayout.visibility = View.VISIBLE
                    binding.btnAdd.text = "修改kp"
                    binding.kpTitleLayout.rightIcon.setImageResource(R.drawable.icon_assocication)
                }
            }
        // btnAdd is visible only outside edit mode; the bottom popup's values go straight to
        // kpAdd, with the middle value used as the title.
        RxView.clicks(binding.btnAdd).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                val mKpPhoneBottomPopup = KpPhoneBottomPopup(this, object : KpPhoneBottomPopup.ClickListenerInterface {
                    override fun clickTab(name: String,position:String,phone: String) {
                        kpAdd(name,position,phone)
                    }

                },"新增KP")
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(mKpPhoneBottomPopup)
                    .show()

            }
        // Collects the ids of all selected rows at click time. For example, rows with ids 5, 7 and
        // 9 with 5 and 9 selected give [5, 9]. That list is captured by the confirm dialog, so
        // selection changes made while it is open are not sent. With nothing selected only a toast
        // appears.
        RxView.clicks(binding.tvDel).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val selectList = mutableListOf<Int>()
                for(item in mAdapter.data) {
                    if(item.ifSelect) {
                        selectList.add(item.id)
                    }
                }
                if(selectList.size>0) {
                    var dialog = NoticeVersion2Dialog(this,"确认后数据无法恢复，确认继续吗？"
                        , object : NoticeVersion2Dialog.ClickListenerInterface{
                            override fun doCancel() {

                            }
                            override fun doConfirm() {
                                deleteByIds(selectList)
                            }

                        },
                        "","删除KP客户"
                    )
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()


                }else {
                    toast("请先勾选要删除的条目")
                }
            }
    }

    companion object {
        /**
         * Starts this screen with the store id under "id", the key initControls reads.
         */
        fun jump(mContext: Context, id:Int) {
            Intent(mContext, KpEditActivity::class.java).apply {
                putExtra("id",id)
            }.run { mContext.startActivity(this) }
        }
    }
    /**
     * Fetches the store's KP list on the io scheduler and handles it on the main thread. onStart
     * shows the loading popup; hideLoading stops it and also ends any pull-to-refresh in progress.
     * onSuccess replaces the adapter data and writes the count into the header, so four rows give
     * a header ending in "(4)". A network failure shows the error view with a reload that calls
     * this method again. A server error code only toasts its message and leaves the current list.
     * onExpireLogin sends the user to the login screen, and getExpireLoginCode hands "401" to
     * ExBaseObserver.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java).kpList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<List<KpArr>>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    binding.tvKpPhone.text = "KP电话(" +mAdapter.data.size + ')'
                }

                override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@KpEditActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Creates a KP for the current store. The body carries name, position under "title", phone,
     * and the store id under "storeId". On success it toasts the server message, reloads the list
     * and posts RefushCustomerDetailEvent so subscribers elsewhere can refresh. On failure it
     * toasts the exception message.
     */
    fun kpAdd(name:String,position:String,phone:String) {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["title"] = position
        map["phone"] = phone
        map["storeId"] = id
        KRetrofitFactory.createService(Api::class.java).kpAdd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<Any>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@KpEditActivity)
                }
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    refushData()
                    RefushCustomerDetailEvent()
                        .apply { EventBus.getDefault().post(this) }
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

            })
    }
    /**
     * The parameter id is the KP row being edited and shadows the field, so the store id must be
     * read as this.id. Success and failure are handled as in kpAdd: toast, reload, post the event.
     */
    fun kpEdit(name:String,position:String,phone:String,id:Int) {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["title"] = position
        map["phone"] = phone
        map["id"] = id
        map["storeId"] = this.id
        KRetrofitFactory.createService(Api::class.java).kpEdit(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<Any>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@KpEditActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    refushData()
                    RefushCustomerDetailEvent()
                        .apply { EventBus.getDefault().post(this) }
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
    /**
     * Deletes one KP by passing its id straight to the API call, then reloads and posts the
     * refresh event on success, as kpAdd does.
     */
    fun deleteById(id:Int) {
        val map = HashMap<String, Any>()
        map["id"] = id
        KRetrofitFactory.createService(Api::class.java).deleteById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<Any>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@KpEditActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    refushData()
                    RefushCustomerDetailEvent()
                        .apply { EventBus.getDefault().post(this) }
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
    /**
     * Bulk delete used by the delete button's confirm dialog. The selected ids go in the body as a
     * list under "ids". On success the list reloads, and the reloaded rows come from the server,
     * so earlier selections are not kept.
     */
    fun deleteByIds(ids:List<Int>) {
        val map = HashMap<String, Any>()
        map["ids"] = ids
        KRetrofitFactory.createService(Api::class.java).deleteByIds(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<Any>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@KpEditActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    refushData()
                    RefushCustomerDetailEvent()
                        .apply { EventBus.getDefault().post(this) }
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
}
