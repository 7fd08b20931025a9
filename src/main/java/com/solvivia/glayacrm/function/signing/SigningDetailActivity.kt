/*
 * Shows the detail screen for one contract. It reads a contract id from the launching intent,
 * fetches the contract on an IO thread, and fills the header, contract, signing, basic and
 * creation sections on the main thread. The status code decides the header text and which bottom
 * buttons appear, and what each button does. Those buttons call preview, share, download or
 * revokeFlows. Each of these sends its own request and shares the same loading popup,
 * toast-on-error and re-login handling. refushData reads id, so initControls must have read the
 * intent before onLoad runs.
 */
package com.solvivia.glayacrm.function.signing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.CopierAdapter
import com.solvivia.glayacrm.adapter.ProduceListAdapter
import com.solvivia.glayacrm.databinding.ActivitySigningDetailBinding
import com.solvivia.glayacrm.event.RefrushSigningListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.share.ShareActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ContractListDetailBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.webview.WebViewActivity
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 合同详情
 * **/

class SigningDetailActivity : BaseActivity() {
    /**
     * Set in init; every other method reaches the views through it, so init has to run before
     * initControls and before any request callback.
     */
    private lateinit var binding: ActivitySigningDetailBinding
    /**
     * Switches between the content and the registered error view. Only refushData's failure path
     * shows the error view; the other requests only toast.
     */
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mProduceListAdapter: ProduceListAdapter
    private lateinit var mCopierAdapter: CopierAdapter
    /**
     * Stays -1 when the intent has no "id" extra. The value is sent unchanged to
     * contractListDetail, preview and share.
     */
    private var id: Int = -1
    override fun init() {
        binding = ActivitySigningDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // The key must match the one written by jump in the companion object. A caller that starts
        // this screen another way gets -1.
        id = intent.getIntExtra("id",-1)
        loadingStateView = LoadingStateView(this)
        // Registering ErrorViewDelegate for ViewType.ERROR gives showErrorView in refushData's
        // onFailure a view to display.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text="合同详情"
        // Both lists use vertical LinearLayoutManagers. Their data arrives only in refushData's
        // onSuccess through setNewData.
        mProduceListAdapter = ProduceListAdapter(this)
        binding.rvProduce.layoutManager = LinearLayoutManager(this)
        binding.rvProduce.adapter = mProduceListAdapter
        mCopierAdapter = CopierAdapter(this)
        binding.rvCopier.layoutManager = LinearLayoutManager(this)
        binding.rvCopier.adapter = mCopierAdapter
    }

    /**
     * throttleFirst(1, SECONDS) passes only the first back tap in each second, so a quick double
     * tap calls finish once.
     */
    override fun setListener() {
        //标题栏返回箭头
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

    }

    /**
     * The only work done on load is the detail request.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Builds the loading popup, stores it in the inherited loadingDialog field, and returns it.
     * dismissOnTouchOutside(false) keeps a tap outside from closing it while a request is still
     * running.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Runs from onLoad and again from the error view's reload listener. Each successful response
     * rewrites every section from scratch and binds click handlers that capture that response t.
     */
    fun refushData(){
        KRetrofitFactory
            .createService(Api::class.java)
            .contractListDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<ContractListDetailBean>>() {
                // The loading popup is shown before the request goes out and is closed by the
                // hideLoading override below.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                override fun onFailure(e: KRetrofitException) {
                    // The reload listener calls refushData again with the same id, so a failed
                    // load can be retried from the error view.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }
                // Used together with getExpireLoginCode below, which returns "401". Shows a toast
                // and sends the user to LoginPreActivity.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@SigningDetailActivity)
                }
                override fun onSuccess(t: BaseAppEntity<ContractListDetailBean>) {
                    // Switches away from a possible earlier error view before filling the
                    // sections.
                    loadingStateView.showContentView()

                    //设置头部状态
                    when(t.data.status){
                        // Status 1, unsigned. The bottom bar shows three buttons: tvShare opens
                        // preview, tvDetail calls share, and tvDownload is relabelled 取消申请 and
                        // revokes the contract.
                        1->{
                            binding.tvState.text = "合同未签署"
                            binding.stateDetail.text = "合同已成功发送，请尽快签署合同~"
                            binding.ivLease.setImageResource(R.drawable.icon_sigin_1)
                            binding.tvDownload.text = "取消申请"
                            binding.ccBottom.visibility = View.VISIBLE
                            RxView.clicks(binding.tvShare)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    preview()
                                }
                            RxView.clicks(binding.tvDetail)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    share(t.data.saleType,t.data.orgName)
                                }
                            // In this state the download slot cancels by flowId through
                            // revokeFlows. It does not download.
                            RxView.clicks(binding.tvDownload)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                //“取消申请”，此时需要调用取消合同的接口！！
                                    revokeFlows(t.data.flowId)
                                }
                        }
                        // Status 2, completed. This branch alone shows the contract time row.
                        // tvDownload keeps its download meaning and passes the flowId to download.
                        2->{
                            binding.tvState.text = "合同已完成"
                            binding.stateDetail.text = "恭喜您合同已签署完成，希望您再接再厉~"
                            binding.ivLease.setImageResource(R.drawable.icon_sigin_2)
                            binding.tvContractTime.text = t.data.contractTime
                            binding.tvContractTimeTab.visibility = View.VISIBLE
                            binding.tvContractTime.visibility = View.VISIBLE
                            binding.ccBottom.visibility = View.VISIBLE
                            binding.tvDownload.text = "下载"
                            RxView.clicks(binding.tvShare)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    preview()
                                }
                            RxView.clicks(binding.tvDetail)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    share(t.data.saleType,t.data.orgName)
                                }
                            RxView.clicks(binding.tvDownload)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    download(t.data.flowId)
                                }

                        }
                        // Status 3, revoked. The bottom bar is hidden and no click handler is
                        // bound.
                        3->{
                            binding.tvState.text = "合同已撤销"
                            binding.stateDetail.text = "客户长时间没有签署合同或合同填写错误~"
                            binding.ivLease.setImageResource(R.drawable.icon_sigin_3)
                            binding.ccBottom.visibility = View.GONE
                        }
                        // Status 4, terminated. tvShare and tvDetail are hidden, and tvDownload
                        // becomes 查看 and opens preview instead of downloading.
                        4->{
                            binding.tvState.text = "合同已终止"
                            binding.stateDetail.text = "后台选择终止与改客户合作~"
                            binding.ivLease.setImageResource(R.drawable.icon_sigin_4)
                            binding.tvShare.visibility = View.GONE
                            binding.tvDetail.visibility = View.GONE
                            binding.tvDownload.text = "查看"
                            binding.ccBottom.visibility = View.VISIBLE
                            binding.tvDownload.visibility = View.VISIBLE
                            RxView.clicks(binding.tvDownload)
                                .throttleFirst(100, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    preview()
                                }
                        }
                        // Status 7, refused. It reuses status 4's icon and hides the bottom bar.
                        // Statuses other than 1, 2, 3, 4 and 7 leave the header as the layout
                        // defines it.
                        7->{
                            binding.tvState.text = "合同拒签"
                            binding.stateDetail.text = "客户选择拒绝合作，停止签约~"
                            binding.ivLease.setImageResource(R.drawable.icon_sigin_4)
                            binding.ccBottom.visibility = View.GONE

                        }
                    }
                    //设置合同信息模块
                    if (t.data.saleType == "1"){
                        // saleType "1" is shown as a lease with an equipment type and the
                        // consumables block. Any other value, including null, takes the monthly
                        // cleaner branch, which hides that block.
                        binding.tvName.text = "租赁"
                        binding.tvType.text = "设备类型"
                        binding.tvTabType.text = t.data.equipmentType

                        //耗材模块
                        binding.llProduce.visibility = View.VISIBLE
                        binding.tvMaterialsTotalPrice.text = t.data.materialsTotalPrice
                        // The adapter always gets the list, even when it is empty.
                        mProduceListAdapter.setNewData(t.data.contractProductList)
                        // The list title is hidden when there are no products. For example, a null
                        // or empty contractProductList gives an empty list under a hidden title.
                        if (t.data.contractProductList.isNullOrEmpty()){
                            binding.llTitle.visibility = View.GONE
                        }
                    }else{
                        binding.tvName.text = "清洁剂包月"
                        binding.tvType.text = "产品类型"
                        binding.tvTabType.text = t.data.lotionType
                        //耗材模块
                        binding.llProduce.visibility = View.GONE
                    }
                    //设置签约信息
                    if (t.data.signType == "1"){
                        //法人
                        binding.tvSignType.text = "法人"
                        // signType "1" fills the two shared rows with the legal person's name and
                        // phone. Any other value relabels the same rows and fills them from
                        // userName and userPhone.
                        binding.tvLegalPersonNameTab.text="法人姓名"
                        binding.tvTvLegalPersonName.text = t.data.legalPersonName
                        binding.tvLegalPersonPhoneTab.text="法人手机号"
                        binding.tvLegalPersonPhone.text = t.data.legalPersonPhone
                    }else{
                        //对公打款
                        binding.tvSignType.text = "对公打款"
                        binding.tvLegalPersonNameTab.text="经办人姓名"
                        binding.tvTvLegalPersonName.text = t.data.userName
                        binding.tvLegalPersonPhoneTab.text="经办人手机号"
                        binding.tvLegalPersonPhone.text = t.data.userPhone
                    }
                    //设置基本信息
                    binding.tvStandardMonthlyRent.text = t.data.standardMonthlyRent
                    // These values are assigned straight from the response with no formatting.
                    binding.tvActualMonthlyRent.text = t.data.actualMonthlyRent
                    binding.tvPreferentialWay.text = t.data.preferentialWay
                    binding.tvBillAmount.text = t.data.billAmount
                    binding.tvCashPledge.text = t.data.cashPledge
                    binding.tvOrderCode.text = t.data.orderCode
                    binding.tvStoreName.text = t.data.storeName
                    // The copy button copies the orderCode from the response that bound it and
                    // confirms with a toast.
                    RxView.clicks(binding.tvCopy)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // 获取系统剪贴板，复制
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip is plain text labelled "Label". Its content is the contract
                            // number shown in tvOrderCode.
                            val clip = ClipData.newPlainText("Label", t.data.orderCode)
                            clipboard.setPrimaryClip(clip)
                            toast("合同编号复制成功")
                        }
                    binding.tvStoreAddress.text = t.data.storeAddress
                    binding.tvBillMailingAddress.text = t.data.billMailingAddress
                    //设置创建信息
                    binding.tvSalesUserName.text = t.data.saleUserName
                    binding.tvOrgName.text = t.data.orgName
                    when(t.data.systemFrom){
                        "1"->{
                            // systemFrom "1" also hides the signing and address sections. Values
                            // "2" to "4" only set the source text, and any other value leaves
                            // tvSystemFrom unchanged.
                            binding.tvSystemFrom.text = "后台"
                            binding.llSigin.visibility = View.GONE
                            binding.llAddress.visibility = View.GONE
                        }
                        "2"->{
                            binding.tvSystemFrom.text = "小格厨房"
                        }
                        "3"->{
                            binding.tvSystemFrom.text = "小格维修"
                        }
                        "4"->{
                            binding.tvSystemFrom.text = "小格CRM"
                        }
                    }
                    binding.tvCreateTime.text = t.data.createTime
                    // A null or empty copier list hides the whole copier block. Otherwise the list
                    // goes to mCopierAdapter.
                    if (t.data.copierList.isNullOrEmpty()){
                        binding.ccCopier.visibility =View.GONE
                    }else{
                        //抄送信息
                        mCopierAdapter.setNewData(t.data.copierList)
                    }
                    //客户跳转
                    RxView.clicks(binding.ccCustomer)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // Opens the customer screen with the contract's storeId rather than
                            // the contract id.
                            CustomerDetailActivity.jump(this@SigningDetailActivity,t.data.storeId)
                        }
                }
                override fun onCodeError(t: BaseAppEntity<ContractListDetailBean>) {
                    // Shows the server's msg when the response carries a non-success code.
                    toast(t.msg)
                }
                override fun getExpireLoginCode(): String {
                    // This code is the one that routes a response to onExpireLogin. The same value
                    // is repeated in each observer in this class.
                    return "401"
                }
            })
    }

    /**链接预览**/
    fun preview(){

        // Asks for a preview link for the contract id and opens the returned string in
        // WebViewActivity. A failure only toasts the message, and the detail stays on screen.
        KRetrofitFactory
            .createService(Api::class.java)
            .preview(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<String>>() {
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
                    LoginPreActivity.jump(this@SigningDetailActivity)
                }
                override fun onSuccess(t: BaseAppEntity<String>) {
                    WebViewActivity.JumpToWeb(this@SigningDetailActivity,t.data)
                }
                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
    /**分享打印**/
    fun share(saleType:String,orgName:String){

        // Requests a share string for the contract id. The saleType and orgName taken from the
        // detail response are passed on to ShareActivity together with that string.
        KRetrofitFactory
            .createService(Api::class.java)
            .share(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<String>>() {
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
                    LoginPreActivity.jump(this@SigningDetailActivity)
                }
                override fun onSuccess(t: BaseAppEntity<String>) {
                    ShareActivity.jump(this@SigningDetailActivity,t.data,saleType,orgName)
                }
                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**下载短链跳转**/
    fun download(flowId:String){

        // Keyed by flowId, not by the contract id. The server returns a link that is handed to an
        // outside app.
        KRetrofitFactory
            .createService(Api::class.java)
            .download(flowId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<String>>() {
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
                    LoginPreActivity.jump(this@SigningDetailActivity)
                }
                override fun onSuccess(t: BaseAppEntity<String>) {
                    try {
                        // The returned string is used as the URI as it is; nothing checks it
                        // before parsing.
                        val uri = Uri.parse(t.data)

                        val intent = Intent(Intent.ACTION_VIEW, uri)

                        // CATEGORY_BROWSABLE limits matching to activities that accept browsable
                        // links, such as a browser.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)

                        // FLAG_ACTIVITY_NEW_TASK starts the download in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        // If no activity can handle the intent, startActivity throws. The
                        // exception lands here and its message is appended to the toast.
                        toast("下载失败，无法拉起外部浏览器" + e.message)

                    }
                }
                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
    /**撤销合同**/
    fun revokeFlows(flowId:String){

        // Revokes the contract's flow. The body is typed Any because only msg is read from the
        // response.
        KRetrofitFactory
            .createService(Api::class.java)
            .revokeFlows(flowId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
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
                    LoginPreActivity.jump(this@SigningDetailActivity)
                }
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    // Shows the server's message, then posts RefrushSigningListEvent so screens
                    // subscribed on the default EventBus can reload their signing lists. The
                    // finish call then closes this detail screen, since the contract is now
                    // revoked.
                    toast(t.msg)
                    EventBus.getDefault().post(RefrushSigningListEvent())
                    finish()
                }
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    // A non-success code only toasts. The screen stays open, and the cancel button
                    // can be tapped again.
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    companion object {
        /**
         * The intent carries the contract id under "id", which initControls reads back with a -1
         * default.
         */
        fun jump(mContext: Context,id:Int) {
            val intent = Intent(mContext, SigningDetailActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }


}
