/*
 * Shows one service work order: its status, store, contacts, fault photos, repair parts and
 * comments. It also lets the user view the process history, cancel the order, copy or dial contact
 * numbers and manage comments. jump puts the order id in the intent, and initControls copies it
 * into souceId; every request here reads souceId. onLoad starts the detail and comment requests.
 * Their observers fill the views on the main thread and attach the click handlers that need
 * response data. EventBus registration in init and removal in onDestroy bound the period when
 * refresh events reload this screen. phoneText carries a number across a trip to the permission
 * settings screen.
 */
package com.solvivia.glayacrm.function.service

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.CommentAdapter
import com.solvivia.glayacrm.adapter.PartsAdapter
import com.solvivia.glayacrm.adapter.VisitImageAdapter
import com.solvivia.glayacrm.databinding.ActivityServiceDetailBinding
import com.solvivia.glayacrm.dialog.CommentDialog
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.ProcessListPopup
import com.solvivia.glayacrm.event.CommentRefrushEvent
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.comment.CommentActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.lease.detailfragment.CommentAreaFragment
import com.solvivia.glayacrm.function.lease.detailfragment.LeaseDetailLineFragment
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.CommentBean
import com.solvivia.glayacrm.http.response.ProcessListBean
import com.solvivia.glayacrm.http.response.RepairPart
import com.solvivia.glayacrm.http.response.WorkerOrderBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务工单详情
 */
class ServiceDetailActivity : BaseActivity() {

    /**
     * Inflated in init, and every view access goes through it, so nothing may touch the views
     * before init has run.
     */
    private lateinit var binding: ActivityServiceDetailBinding

    /**
     * Lists the order's repair parts; refushData fills it from repairParts, and tapping a row
     * opens that part's replacement detail.
     */
    private lateinit var mAdapter: PartsAdapter
    /**
     * Holds the fault image entries produced by splitting faultImg on semicolons in refushData.
     */
    private lateinit var mMapAdapter: VisitImageAdapter
    /**
     * Placeholder for a failed detail load: onFailure shows its error view with a reload action,
     * and onSuccess switches back to the content view.
     */
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Comment list, replaced wholesale each time comment() succeeds, including after a deletion or
     * a CommentRefrushEvent.
     */
    private lateinit var mCommentAdapter: CommentAdapter
    /**
     * Number the user last tried to call while the call permission was denied; onActivityResult
     * dials it after returning from the settings screen. It stays empty until a denial happens.
     */
    var phoneText = ""

    /**
     * Registration here pairs with unregister in onDestroy; the two onMessageEvent handlers only
     * run between these calls.
     */
    override fun init() {
        binding = ActivityServiceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    /**
     * Builds a modal loading popup that ignores taps outside it and takes no focus, then stores it
     * in loadingDialog before returning it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Work order id used by the detail, comment, process and cancel requests; it is -1 until
     * initControls reads the "id" extra, and stays -1 if the extra is absent.
     */
    var souceId = -1

    /**
     * Sets up views and adapters only; no data is requested here, so souceId must be read before
     * onLoad sends any request.
     */
    override fun initControls() {
        souceId = intent.getIntExtra("id", -1)
        loadingStateView = LoadingStateView(this)
        // showErrorView in refushData depends on this ERROR registration to know which view to
        // display.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        val mContext = this@ServiceDetailActivity
        binding.rvRepairPats.layoutManager = LinearLayoutManager(mContext)
        mAdapter = PartsAdapter()
        binding.rvRepairPats.adapter = mAdapter
        // The item is cast by position, so the adapter must hold RepairPart objects; refushData
        // supplies them through setNewData(repairParts).
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val part = adapter.data[position] as RepairPart
            ReplacementDetailActivity.jump(this@ServiceDetailActivity, part.id)
        }
        // Shown in place of rows when the order has no repair parts.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty_detail, null)
        mMapAdapter = VisitImageAdapter()
        binding.rvFaultImg.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // With a span of 3 and 12dp spacing; the dp value is converted to pixels through the
        // application context before the decoration is built.
        binding.rvFaultImg.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true))
        binding.rvFaultImg.adapter = mMapAdapter

        mCommentAdapter = CommentAdapter(mContext)
        binding.rvComment.layoutManager = LinearLayoutManager(mContext)
        binding.rvComment.adapter = mCommentAdapter
        // Tapping a comment opens CommentDialog with three actions: open CommentActivity for it,
        // copy its text, or delete it.
        mCommentAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CommentBean
            val clickListenerInterface: CommentDialog.ClickListenerInterface = object : CommentDialog.ClickListenerInterface {
                override fun tab1Click() {
                    // Passes the same type 2 and souceId that comment() queries with, plus this
                    // comment's id and text. The plain comment button passes -1 and an empty
                    // string instead.
                    CommentActivity.jump(
                        this@ServiceDetailActivity,
                        souceId,
                        2,
                        bean.id,
                        bean.content
                    )
                }

                override fun tab2Click() {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", bean.content)
                    // Replaces whatever the system clipboard held with the comment text as plain
                    // text.
                    clipboard.primaryClip = clip
                    toast("复制成功")
                }

                override fun tab3Click() {
                    // Deletion goes to the server by comment id; commentDelete then reloads the
                    // whole list rather than removing the row locally.
                    commentDelete(bean.id)
                }
            }
            // The dialog's third argument is true only when the stored user id string equals the
            // comment author's id turned into a string. For example, "15" matches createUserId 15
            // and "15 " does not.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CommentDialog(
                        this,
                        clickListenerInterface,
                        ((LoginManager.getInstance().getUserId(this) == bean.createUserId.toString()))
                    )
                )
                .show()
        }
        // Shown when the comment list is empty.
        mCommentAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
    }

    /**
     * Each click stream below uses throttleFirst over one second. The first tap goes through and
     * later taps within that second are dropped, so a double tap opens one screen or one dialog.
     */
    override fun setListener() {
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.tvComment)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the comment editor without a parent comment, marked by -1 and an empty
                // string, unlike tab1Click, which passes a comment's id and text.
                CommentActivity.jump(this, souceId, 2, -1, "")
            }
        RxView.clicks(binding.ccState)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Asks the server for the process history of this order; the popup appears only
                // after the response arrives.
                processList(souceId)
            }

        //取消
        RxView.clicks(binding.tvCancel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Cancelling needs confirmation: only doConfirm sends workOrderCancel, and
                // declining does nothing here.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            this,
                            "确认取消任务",
                            object : NoticeDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    workOrderCancel(souceId)
                                }

                                override fun doCancel() {

                                }
                            },
                            true,
                            "确认"
                        )
                    )
                    .show()
            }
        RxView.clicks(binding.ccComment)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
            }
    }

    /**
     * Two independent requests start back to back, so the detail and the comments can arrive in
     * either order.
     */
    override fun onLoad() {
        //开启页面请求
        refushData()
        comment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushServiceListEvent) {
        // Any RefrushServiceListEvent reloads the detail. This includes the one workOrderCancel
        // posts, since this activity is still registered when it posts.
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CommentRefrushEvent) {
        // Reloads only the comment list, leaving the detail views untouched.
        comment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the finished activity and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 详情
     */
    fun refushData() {
        // Loads the work order by souceId. Failure shows the error view, an expired login sends
        // the user to the login screen, and success fills every detail view and attaches the
        // contact and store click handlers.
        KRetrofitFactory.createService(Api::class.java)
            .workOrder(souceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<WorkerOrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload action repeats this same request, so each retry runs the same
                    // failure and success handling again.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Opens the login screen but leaves this activity open.
                    LoginPreActivity.jump(this@ServiceDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<WorkerOrderBean>) {
                    loadingStateView.showContentView()
                    // Maps status codes 1 to 8 to a title, a hint and an icon. Only statuses 1 and
                    // 2 show the cancel button; 3 to 8 hide it. Any other code leaves these views
                    // as the layout or an earlier load left them.
                    when (t.data.status) {
                        1 -> {
                            binding.tvState.text = "新任务"
                            binding.stateDetail.text = "请您耐心等待，后台正在加紧审批中~"
                            binding.ivLease.setImageResource(R.drawable.icon_new_order)
                            binding.tvCancel.visibility = View.VISIBLE
                        }

                        2 -> {
                            binding.tvState.text = "处理中"
                            binding.stateDetail.text = "维修师傅处理中，如有问题请联系维修师傅~"
                            binding.ivLease.setImageResource(R.drawable.icon_doing)
                            binding.tvCancel.visibility = View.VISIBLE
                        }

                        3 -> {
                            binding.tvState.text = "已处理"
                            binding.stateDetail.text = "维修单已处理，如有问题请联系维修师傅~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_2)
                            binding.tvCancel.visibility = View.GONE
                        }

                        4 -> {
                            binding.tvState.text = "已提交"
                            binding.stateDetail.text = "发布的维修单已提交，等待后台审核~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_2)
                            binding.tvCancel.visibility = View.GONE
                        }

                        5 -> {
                            binding.tvState.text = "已审核"
                            binding.stateDetail.text = "发布的维修单已审核，正在分配维修师傅~"
                            binding.ivLease.setImageResource(R.drawable.icon_doing)
                            binding.tvCancel.visibility = View.GONE
                        }

                        6 -> {
                            binding.tvState.text = "已转交"
                            binding.stateDetail.text = "您的工单已转交"
                            binding.ivLease.setImageResource(R.drawable.icon_doing)
                            binding.tvCancel.visibility = View.GONE
                        }

                        7 -> {
                            binding.tvState.text = "系统回收"
                            binding.stateDetail.text = "您的工单已被系统回收"
                            binding.ivLease.setImageResource(R.drawable.icon_doing)
                            binding.tvCancel.visibility = View.GONE
                        }

                        8 -> {
                            binding.tvState.text = "已取消"
                            binding.stateDetail.text = "您的工单已取消"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_3)
                            binding.tvCancel.visibility = View.GONE
                        }
                    }
                    binding.tvStoneName.text = t.data.storeName
                    // The four parts are joined with no separator. For example, "P" + "C" + "D" +
                    // "No. 5" becomes "PCDNo. 5".
                    binding.tvStoneAddress.text =
                        t.data.provinceName + t.data.cityName + t.data.districtName + t.data.addressName
                    binding.tvDeliverName.text = t.data.disPatchTypeStr
                    binding.tvCustomerName.text = t.data.reportUserName
                    binding.tvCustomerPhone.text = t.data.reportTime
                    binding.tvEquipmentName.text = t.data.equipmentName
                    binding.tvEquipmentNo.text = t.data.equipmentNo

                    // An empty fault type hides its row instead of showing blank text.
                    if (TextUtils.isEmpty(t.data.faultTypeStr)) {
                        binding.tvFaultTypeStr.visibility = View.GONE
                    } else {
                        binding.tvFaultTypeStr.text = t.data.faultTypeStr
                    }

                    binding.tvFaultDesc.text = t.data.faultDesc
                    // Images are split on ";", so "a.jpg;b.jpg" gives two entries. An empty
                    // faultImg leaves the adapter's current entries in place.
                    if (!TextUtils.isEmpty(t.data.faultImg)) {
                        val list = t.data.faultImg.split(";")
                        mMapAdapter.setNewData(list)
                    }
                    //业务信息
                    binding.tvName1.text = t.data.linkMan
                    binding.tvPhone1.text = t.data.linkPhone
                    binding.tvName2.text = t.data.saleUserName
                    binding.tvPhone2.text = t.data.saleUserAccount
                    binding.tvName3.text = t.data.receiptName
                    binding.tvPhone3.text = t.data.receiptAccount

                    // Each contact row is hidden when its number is empty, so the dial and copy
                    // handlers below are only reachable for rows with a number.
                    if (TextUtils.isEmpty(t.data.receiptAccount)) {
                        binding.llTab7.visibility = View.GONE
                    }
                    if (TextUtils.isEmpty(t.data.saleUserAccount)) {
                        binding.llTab6.visibility = View.GONE
                    }
                    if (TextUtils.isEmpty(t.data.linkPhone)) {
                        binding.llTab5.visibility = View.GONE
                    }
                    mAdapter.setNewData(t.data.repairParts)

                    // Chooses the page title from the dispatch type code; any code outside D01 to
                    // D08 keeps the current title.
                    when (t.data.dispatchType) {
                        "D01" -> binding.titleLayout.title.text = "维修单详情"
                        "D02" -> binding.titleLayout.title.text = "巡检单详情"
                        "D03" -> binding.titleLayout.title.text = "现场勘查详情"
                        "D04" -> binding.titleLayout.title.text = "客户培训详情"
                        "D05" -> binding.titleLayout.title.text = "电源布线详情"
                        "D06" -> binding.titleLayout.title.text = "装机单详情"
                        "D07" -> binding.titleLayout.title.text = "拆机单详情"
                        "D08" -> binding.titleLayout.title.text = "药水包月详情"
                    }


                    // These handlers are attached inside onSuccess because their lambdas capture
                    // values from t.data. Tapping the link contact row opens KpTellDialog with the
                    // contact's name, offering to copy or dial linkPhone.
                    var observable = RxView.clicks(binding.llTab5)
                        .throttleFirst(1, TimeUnit.SECONDS)
                    observable.subscribe {
                        XPopup.Builder(this@ServiceDetailActivity).isDestroyOnDismiss(true)
                            .asCustom(
                                KpTellDialog(
                                    this@ServiceDetailActivity,
                                    object : KpTellDialog.ClickListenerInterface {
                                        // Copies the number to the clipboard as plain text,
                                        // replacing the previous clip.
                                        override fun doBillClick() {
                                            val clipboard =
                                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            val clip =
                                                ClipData.newPlainText("Label", t.data.linkPhone)
                                            clipboard.primaryClip = clip
                                            toast("号码复制成功")
                                        }

                                        override fun doCustomerClick() {
                                            // Dialling needs the CALL_PHONE permission, so the
                                            // call is placed only inside onGranted.
                                            XXPermissions.with(this@ServiceDetailActivity)
                                                .permission("android.permission.CALL_PHONE")
                                                .request(object : OnPermissionCallback {
                                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                                        PhoneUtils.TelWithPhone(
                                                            SolviviaApplication.instance(),
                                                            t.data.linkPhone
                                                        )
                                                    }

                                                    // The number is saved before leaving for the
                                                    // permission settings screen. onActivityResult can
                                                    // then dial it on return. A failure to open that
                                                    // screen is only printed, and phoneText stays set.
                                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                                        phoneText = t.data.linkPhone
                                                        try {
                                                            XXPermissions.startPermissionActivity(
                                                                this@ServiceDetailActivity,
                                                                permissions
                                                            )
                                                        } catch (e: Throwable) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                })
                                        }
                                    },
                                    t.data.linkMan
                                )
                            )
                            .show()
                    }

                    // Same copy or dial dialog for the sales user, using saleUserAccount as the
                    // number and saleUserName as the title.
                    var observable1 = RxView.clicks(binding.llTab6)
                        .throttleFirst(1, TimeUnit.SECONDS)
                    observable1.subscribe {
                        XPopup.Builder(this@ServiceDetailActivity).isDestroyOnDismiss(true)
                            .asCustom(
                                KpTellDialog(
                                    this@ServiceDetailActivity,
                                    object : KpTellDialog.ClickListenerInterface {
                                        override fun doBillClick() {
                                            val clipboard =
                                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            val clip = ClipData.newPlainText(
                                                "Label",
                                                t.data.saleUserAccount
                                            )
                                            clipboard.primaryClip = clip
                                            toast("号码复制成功")
                                        }

                                        override fun doCustomerClick() {
                                            XXPermissions.with(this@ServiceDetailActivity)
                                                .permission("android.permission.CALL_PHONE")
                                                .request(object : OnPermissionCallback {
                                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                                        PhoneUtils.TelWithPhone(
                                                            SolviviaApplication.instance(),
                                                            t.data.saleUserAccount
                                                        )
                                                    }

                                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                                        phoneText = t.data.saleUserAccount
                                                        try {
                                                            XXPermissions.startPermissionActivity(
                                                                this@ServiceDetailActivity,
                                                                permissions
                                                            )
                                                        } catch (e: Throwable) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                })
                                        }
                                    },
                                    t.data.saleUserName
                                )
                            )
                            .show()
                    }

                    // Same copy or dial dialog for the receipt contact, using receiptAccount and
                    // receiptName.
                    var observable2 = RxView.clicks(binding.llTab7)
                        .throttleFirst(1, TimeUnit.SECONDS)
                    observable2.subscribe {
                        XPopup.Builder(this@ServiceDetailActivity).isDestroyOnDismiss(true)
                            .asCustom(
                                KpTellDialog(
                                    this@ServiceDetailActivity,
                                    object : KpTellDialog.ClickListenerInterface {
                                        override fun doBillClick() {
                                            val clipboard =
                                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            val clip = ClipData.newPlainText(
                                                "Label",
                                                t.data.receiptAccount
                                            )
                                            clipboard.primaryClip = clip
                                            toast("号码复制成功")
                                        }

                                        override fun doCustomerClick() {
                                            XXPermissions.with(this@ServiceDetailActivity)
                                                .permission("android.permission.CALL_PHONE")
                                                .request(object : OnPermissionCallback {
                                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                                        PhoneUtils.TelWithPhone(
                                                            SolviviaApplication.instance(),
                                                            t.data.receiptAccount
                                                        )
                                                    }

                                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                                        phoneText = t.data.receiptAccount
                                                        try {
                                                            XXPermissions.startPermissionActivity(
                                                                this@ServiceDetailActivity,
                                                                permissions
                                                            )
                                                        } catch (e: Throwable) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                })
                                        }
                                    },
                                    t.data.receiptName
                                )
                            )
                            .show()
                    }

                    // Tapping the store block opens the customer detail screen for this order's
                    // storeId.
                    var observable3 = RxView.clicks(binding.ccStore)
                        .throttleFirst(1, TimeUnit.SECONDS)
                    observable3.subscribe {
                        CustomerDetailActivity.jump(this@ServiceDetailActivity, t.data.storeId)
                    }
                }

                // A response whose code marks it as an error only shows the server message; the
                // views keep their previous contents.
                override fun onCodeError(t: BaseAppEntity<WorkerOrderBean>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Takes the order id as a parameter; the state block passes souceId. A failure only shows a
     * toast, unlike refushData, which switches to the error view.
     */
    fun processList(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .processList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProcessListBean>>>() {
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
                    LoginPreActivity.jump(this@ServiceDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<ProcessListBean>>) {
                    // The whole returned list goes to ProcessListPopup, and the popup is destroyed
                    // when dismissed, so each tap builds a fresh one.
                    XPopup.Builder(this@ServiceDetailActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(ProcessListPopup(this@ServiceDetailActivity, t.data))
                        .show()
                }

                override fun onCodeError(t: BaseAppEntity<List<ProcessListBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 评论列表
     */
    fun comment() {
        // The query has two entries: type 2, the same value passed to CommentActivity.jump, and
        // the current work order id.
        var map = HashMap<String, Any>()
        map["type"] = 2
        map["sourceId"] = souceId
        KRetrofitFactory.createService(Api::class.java)
            .comment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CommentBean>>>() {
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
                    LoginPreActivity.jump(this@ServiceDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<CommentBean>>) {
                    // Replaces the adapter's data with the server list; when it is empty, the
                    // empty layout set in initControls shows.
                    mCommentAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<CommentBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 删除评论
     */
    fun commentDelete(id: Int) {
        // Deletes one comment by its id. On success it shows the server message and calls
        // comment(), so the list matches the server after deletion.
        KRetrofitFactory.createService(Api::class.java)
            .commentDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CommentBean>>>() {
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
                    LoginPreActivity.jump(this@ServiceDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<CommentBean>>) {
                    toast(t.msg)
                    comment()
                }

                override fun onCodeError(t: BaseAppEntity<List<CommentBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 取消工单
     */
    fun workOrderCancel(id: Int) {
        // Cancels the order by id. On success it shows the server message, posts
        // RefrushServiceListEvent to every registered subscriber, and closes this screen.
        KRetrofitFactory.createService(Api::class.java)
            .workOrderCancel(id)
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

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ServiceDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    // Posted before finish, while this activity is still registered, so its own
                    // onMessageEvent also receives the event.
                    EventBus.getDefault().post(RefrushServiceListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The check ignores resultCode; it only depends on the permission request code and whether
        // CALL_PHONE is now granted.
        super.onActivityResult(requestCode, resultCode, data)
        // 从权限设置页返回后，若已授予拨号权限则拨打之前选中的号码
        if (requestCode == XXPermissions.REQUEST_CODE && XXPermissions.isGranted(this, "android.permission.CALL_PHONE")) {
            PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phoneText)
        }
    }

    /**
     * createFragment builds a new instance of the fragment at that position. The item
     * count follows the array size, so positions 0 and 1 are the only valid ones.
     */
    class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * These instances only serve as class templates. createFragment never returns them and
         * builds a new object of the same class each time.
         */
        var mFragmentLists: Array<Fragment> =
            arrayOf(
                LeaseDetailLineFragment(),
                CommentAreaFragment(),
            )

        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
            // Reflection calls the no-argument constructor, so each listed fragment class needs
            // one that is accessible, or newInstance throws.
            return mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        }
    }


    companion object {
        /**
         * Puts the order id under the "id" extra, the key initControls reads into souceId; an id
         * that is never passed leaves souceId at -1.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, ServiceDetailActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }
}
