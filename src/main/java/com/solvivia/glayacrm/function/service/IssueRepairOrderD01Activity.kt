/*
 * Screen for filing a repair work order for a store's device. The user picks a customer store, a
 * device number from that store's list, a fault type tag, a repair worker, contact details and up
 * to a few photos. Store and worker choices arrive as EventBus events from other screens and fill
 * the shared fields below. On submit, the fields are checked in order and the photos are uploaded
 * first. Their joined URLs are then sent with the form to workOrderAdd. An upload token is fetched
 * when the screen loads and fetched again when an upload fails with a token error.
 */
package com.solvivia.glayacrm.function.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AddVisitAdapter
import com.solvivia.glayacrm.adapter.ChooseRepairTabAdapter
import com.solvivia.glayacrm.databinding.ActivityIssueOrderBinding
import com.solvivia.glayacrm.dialog.ChooseEquipmentNumDialog
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseRepairManEvent01
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.FlowLayoutManager
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.solvivia.glayacrm.weight.SpacesItemTipsDecoration
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/*
    发布报修
 */
class IssueRepairOrderD01Activity : BaseActivity() {
    /**
     * Assigned in init, so init must run before any method that touches the views here.
     */
    lateinit var binding: ActivityIssueOrderBinding
    private lateinit var mAdapter: AddVisitAdapter
    /**
     * Stays -1 until a ChooseRepairManEvent01 arrives; submit is blocked while it is -1.
     */
    private var receiptUserId = -1 //维修师傅
    /**
     * Empty until a fault tag is tapped; then holds one of the codes F01 to F06, chosen by the
     * tag's position.
     */
    private var faultType = ""      //故障类型
    /**
     * Set either directly or from the device dialog; cleared whenever a different store is chosen.
     */
    private var equipmentNo = ""    //设备编号
    private var storeName = ""
    /**
     * -1 means no store yet; this gates both the device lookup and submit.
     */
    private var storeId = -1
    /**
     * Copied from the "type" intent extra and sent as dispatchType.
     */
    private var orderType = ""

    /**
     * Each click stream passes only the first click in any one-second window, so a double tap does
     * not open a screen or submit twice.
     */
    override fun setListener() {
        //选择设备编号
        RxView.clicks(binding.llChoose)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The device list is looked up per store, so a store must be chosen first.
                if (storeId == -1){
                    toast("请先选择门店")
                    return@subscribe
                }
                equipmentNoList()
            }
        //选择客户
        RxView.clicks(binding.llTab4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // No result is read from this launch; the store fields change only in the
                // ChooseCustomerEvent handler.
                ChooseCustomerActivity.jumpStatusData(this,1,2)
            }
        //选择维修师傅
        RxView.clicks(binding.ccChooseCollect)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseRepairManActivity.jump(this, 1)
            }

        //提交
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Checks run in this order and stop at the first failure with its toast; the
                // problem description and photos are optional and not checked.
                if (storeId == -1) {
                    toast("请选择客户信息")
                    return@subscribe
                }
                if (TextUtils.isEmpty(equipmentNo)) {
                    toast("请选择设备编号")
                    return@subscribe
                }
                if (TextUtils.isEmpty(binding.etName.text.toString())) {
                    toast("请填写在店联系人")
                    return@subscribe
                }
                if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
                    toast("请输入在店联系人的电话")
                    return@subscribe
                }
                if (TextUtils.isEmpty(faultType)) {
                    toast("请选择故障类型")
                    return@subscribe
                }
                if (receiptUserId == -1) {
                    toast("请选择维修师傅")
                    return@subscribe
                }
                // Photos upload first; workOrderAdd is called only after they finish, or at once
                // if there are none.
                uploadImgList(mAdapter)
            }
    }

    override fun onLoad() {
        // Stores the upload token in QiNiuUtils before the user can attach and submit photos.
        requestGetUploadToken()
    }

    override fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityIssueOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so both event handlers below only fire
        // while the activity is alive.
        EventBus.getDefault().register(this)
    }

    //选择门店
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        // A device number belongs to the earlier store, so changing store clears it; choosing the
        // same store again keeps it.
        if (storeId != event.personalBean.id) {
            equipmentNo = ""
            binding.etEquipmentNum.setText("")
        }
        storeId = event.personalBean.id
        storeName = event.personalBean.name
        binding.tvStoreName.text = event.personalBean.name
        binding.tvAddress.text = event.personalBean.address
        binding.ccLayoutStore.visibility = View.VISIBLE
    }

    //选择维修师傅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent01) {
        // Only the worker's id is submitted; the name is just shown.
        receiptUserId = event.id
        binding.tvChooseCollect.text = event.name
    }

    //初始化控件
    override fun initControls() {
        binding.topBg.title.text = "发布维修单"
        // The !! throws if the "type" extra is absent; jump always supplies it.
        orderType = intent.getStringExtra("type")!!
        /**-----------------------------------------故障类型------------------------------------**/
        //初始化adapter
        val insuranceAdapter = ChooseRepairTabAdapter()
        //初始化流式布局
        val flowLayoutManager = FlowLayoutManager()
        binding.recy.layoutManager = flowLayoutManager
        //设置adapter
        binding.recy.adapter = insuranceAdapter
        // 18dp converted to pixels, used as the gap between fault tags in the flow layout.
        val instance = ScreenUtils.dp2px(this,18f)
        //设置分割线间距
        val itemDecoration = SpacesItemTipsDecoration(instance)
        binding.recy.addItemDecoration(itemDecoration)
        //故障类型选项
        val list = mutableListOf<ChooseBean?>()
        // Order matters: the tag's list position decides the fault code in the click listener
        // below.
        val bean1 = ChooseBean("不开机",false)
        val bean2 = ChooseBean("不上水",false)
        val bean3 = ChooseBean("不加热",false)
        val bean4 = ChooseBean("洗不干净",false)
        val bean5 = ChooseBean("洗剂不进",false)
        val bean6 = ChooseBean("其它问题",false)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        insuranceAdapter.setNewData(list)
        // Single choice: every tag is cleared, then only the tapped one is marked and the list is
        // redrawn.
        insuranceAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            for (any in insuranceAdapter.data) {
                any!!.ifChoose = false
            }
            insuranceAdapter.data[position]!!.ifChoose = true
            insuranceAdapter.notifyDataSetChanged()

            // Position maps to code, e.g. tapping "不加热" at position 2 sets faultType to "F03".
            if (position == 0) faultType = "F01"
            else if (position == 1) faultType = "F02"
            else if (position == 2) faultType = "F03"
            else if (position == 3) faultType = "F04"
            else if (position == 4) faultType = "F05"
            else if (position == 5) faultType = "F06"
        }
        /**-----------------------------------------图片选择------------------------------------**/
        binding.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        // Three-column photo grid with 12dp spacing.
        binding.selectImageRecy.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true
            )
        )
        val layoutManager = binding.selectImageRecy.layoutManager as GridLayoutManager
        mAdapter = AddVisitAdapter(layoutManager)
        binding.selectImageRecy.adapter = mAdapter
        // Starts the grid with the add-photo tile, whose item string is "defort".
        mAdapter.addUnSelectData()
        mAdapter.notifyDataSetChanged()

        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position].toString() == "defort") {
                // The limit is 6 minus the items already in the grid, placeholder included. For
                // example, with 2 photos plus the tile, up to 3 more can be picked. Request code 7
                // is matched in onActivityResult.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isCompress(true)
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(6 - mAdapter.data.size)
                    .imageEngine(MyGlideEngine.createGlideEngine())
                    .compressQuality(70)
                    .minimumCompressSize(200)
                    .forResult(7)
            }
        }
        //图片删除
        mAdapter.setDelClickListener { position ->
            mAdapter.remove(position)
            // Removing and re-adding the placeholder keeps exactly one add tile at the end after a
            // delete.
            mAdapter.removeUnSelectData()
            mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getDialog(): BasePopupView {
        // Stored in loadingDialog and cannot be dismissed by tapping outside, so the user cannot
        // interact while a request runs.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores any other request code, cancelled picks and empty data.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The placeholder is taken out first so the new photos go before it. compressPath is
            // used because compression is turned on in the picker.
            mAdapter.removeUnSelectData()
            selectList.indices.forEach { mAdapter.addData(selectList[it].compressPath) }
            // The add tile comes back only while there are fewer than 5 items, e.g. 3 existing + 2
            // new = 5 items leaves no tile.
            if (mAdapter.data.size < 5) mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        }
    }

    //查询客户下的设备编号
    fun equipmentNoList() {
        // Loads the device numbers bound to storeId, runs the call on an IO thread and delivers
        // results on the main thread.
        KRetrofitFactory.createService(Api::class.java).equipmentNoList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<String>>>() {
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
                    LoginPreActivity.jump(this@IssueRepairOrderD01Activity)
                }

                override fun onSuccess(t: BaseAppEntity<List<String>>) {
                    // With no devices, only a toast is shown. One device fills the field directly.
                    // More than one opens a picker dialog that sets both the field and
                    // equipmentNo.
                    if (!t.data.isNullOrEmpty()) {
                        if (t.data.size > 1) {
                            XPopup.Builder(this@IssueRepairOrderD01Activity)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(ChooseEquipmentNumDialog(this@IssueRepairOrderD01Activity, t.data, object : ChooseEquipmentNumDialog.ClickListenerInterface{
                                    override fun clickTab(data: String) {
                                        binding.etEquipmentNum.setText(data)
                                        equipmentNo = data
                                    }
                                }))
                                .show()
                        }else {
                            binding.etEquipmentNum.setText(t.data[0])
                            equipmentNo = t.data[0]
                        }
                    }else toast("该客户尚未绑定任何设备，请确认该客户的装机单是否已完成，或者该客户仍然是合作状态")
                }

                override fun onCodeError(t: BaseAppEntity<List<String>>) {
                    toast(t.msg)
                }

                // "401" is the code this observer reports as an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })

    }

    /**
     * 发起维修
     */
    fun workOrderAdd(faultImg: String) {
        // Builds the request body from the validated fields. faultDesc may be empty, and faultImg
        // is left out entirely when no photos were uploaded.
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["storeName"] = storeName
        map["equipmentNo"] = equipmentNo
        map["linkMan"] = binding.etName.text.toString()
        map["linkPhone"] = binding.etPhone.text.toString()
        map["faultType"] = faultType
        map["faultDesc"] = binding.editProblemDetail.text.toString()
        if (!TextUtils.isEmpty(faultImg)){
            map["faultImg"] = faultImg
        }
        map["dispatchType"] = orderType
        map["receiptUserId"] = receiptUserId
        KRetrofitFactory.createService(Api::class.java).workOrderAdd(map)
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
                    LoginPreActivity.jump(this@IssueRepairOrderD01Activity)
                }

                // Posts RefrushServiceListEvent for any subscribers before closing this screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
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

    /**
     * 上传图片集合
     */
    private fun uploadImgList(adapter: AddVisitAdapter) {
        // The loading dialog stays up through the upload. It is stopped on upload error or in the
        // no-photo branch; in the other branch it is left for the workOrderAdd observer.
        showLoading()
        val url = StringBuilder()
        var pic = ""
        val list = ArrayList<String>()
        // Skips the "defort" tile so only real file paths are uploaded.
        for (i in 0 until adapter.data.size) {
            if ("defort" == adapter.data[i].toString()) {
                continue
            }
            list.add(adapter.data[i].toString())
        }
        if (list.isNotEmpty()) {
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback{
                override fun onSuccess(picUrls: MutableList<String>) {
                    // URLs are appended exactly as returned. If the result ends in ";", that last
                    // character is cut, e.g. "a.jpg;b.jpg;" becomes "a.jpg;b.jpg".
                    for (s in picUrls){
                        url.append(s)
                    }
                    pic = url.toString()
                    //去掉最后一个分隔符
                    if (pic.endsWith(";")){
                        pic = pic.substring(0,pic.length-1)
                    }
                    workOrderAdd(pic)
                }

                override fun onError(msg: String) {
                    stopLoading()
                    // A message mentioning "token" triggers a fresh token request. The order is
                    // not resent, so the user must tap submit again.
                    if (msg.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else toast("uploadErr"+msg)
                }

            })
        } else {
            // With no photos, the order is sent with an empty string, which workOrderAdd treats as
            // no faultImg.
            stopLoading()
            workOrderAdd("")
        }
    }

    /**
     * 如果七牛上传token过期，则重新请求token
     */
    private fun requestGetUploadToken(){
        //七牛云图片上传token获取
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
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
                    LoginPreActivity.jump(this@IssueRepairOrderD01Activity)
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // The token and prefix are kept in QiNiuUtils' shared fields, not in this
                    // activity.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    companion object {
        /**
         * The only entry point shown. It always puts the "type" extra that initControls reads with
         * !!.
         */
        fun jump(mContext: Context,type:String) {
            val intent = Intent(mContext, IssueRepairOrderD01Activity::class.java)
            intent.putExtra("type",type)
            mContext.startActivity(intent)
        }
    }
}
