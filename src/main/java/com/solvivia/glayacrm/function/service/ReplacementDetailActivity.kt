/*
 * Shows one spare-part request, found by the integer id passed to jump, and lets the user look up
 * its shipment tracking. On load, workOrderParts fetches the request, and its success callback
 * fills the screen: the reason, a status panel chosen by status code, the receiver address, an
 * image grid and the parts list. In the shipped and delivered states, taps on the status rows call
 * express, which fetches tracking entries and shows them in an ExpressPopup. Both requests show
 * the loading popup built by getDialog and send the user to the login screen when the session has
 * expired.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.PreviewSelecImageAdapter
import com.solvivia.glayacrm.adapter.ReplacementQuickAdapter
import com.solvivia.glayacrm.databinding.ActivityReplacementDetailBinding
import com.solvivia.glayacrm.dialog.ExpressPopup
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ExpressinfoData
import com.solvivia.glayacrm.http.response.PartsBean
import com.solvivia.glayacrm.http.response.ReplacementData
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ReplacementDetailActivity : BaseActivity() {


    companion object {
        /**
         * Starts the screen with the request id under the "id" extra, the key that init reads
         * back.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, ReplacementDetailActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityReplacementDetailBinding
    private var mReplacementAdapter: ReplacementQuickAdapter? = null
    /**
     * Holds the most recently built ReplacementData while the success callback walks the parts
     * list; each one is also added to equmentDataList.
     */
    private var equmentData: ReplacementData? = null
    private var equmentDataList = mutableListOf<ReplacementData>()

    private var mImageAdapter: PreviewSelecImageAdapter? = null
    /**
     * Stays -1 when the starting intent has no "id" extra, and onLoad then requests parts for -1.
     */
    private var id: Int = -1

    override fun init() {
        binding = ActivityReplacementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // This must run before onLoad, because workOrderParts is called with this field.
        id = intent.getIntExtra("id", -1)

        // Created here so that initControls can attach it to the RecyclerView before any data
        // arrives; the success callback later fills it.
        mReplacementAdapter = ReplacementQuickAdapter()
    }


    /**
     * Relies on binding and mReplacementAdapter having been set in init.
     */
    override fun initControls() {
        binding.topBg.title.text = "备件申请"
        binding.replacementRecy.layoutManager = LinearLayoutManager(this)
        binding.replacementRecy.adapter = mReplacementAdapter
    }

    override fun setListener() {

    }


    override fun onLoad() {
        workOrderParts(id)
    }


    /**
     * Builds a loading popup that a tap outside cannot dismiss and stores it in the inherited
     * loadingDialog field before returning it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Loads one spare-part request on an IO thread and handles the result on the main thread,
     * where all view updates in onSuccess happen.
     */
    fun workOrderParts(id: Int) {
        KRetrofitFactory.createService(Api::class.java).workOrderParts(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PartsBean>>() {

                // Shows the loading popup when the subscription starts; the hideLoading override
                // below closes it again through stopLoading.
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

                // Shows a message and opens the login screen; this activity stays open.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ReplacementDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<PartsBean>) {
                    binding.detailInfo.text=t.data.applyReason
                    // An empty or null reason hides both the reason text and the detail row that
                    // holds it.
                    if (TextUtils.isEmpty(t.data.applyReason)) {
                        binding.detailInfo.visibility = View.GONE
                        binding.equipmentDetail.visibility = View.GONE
                    }
                    val list = t.data.repairPartsDetailList
                    // For each entry of the response's parts list, a ReplacementData is built from
                    // the part number and part name.
                    if (list != null && !list.isNullOrEmpty()) {
                        for ((index, value) in list!!.withIndex()) {
                            equmentData =
                                ReplacementData(list[index].partNum, list[index].partName)
                            equmentData?.let { equmentDataList.add(it) }
                        }


                    }

                    // The status code picks the panel: 3 delivered, 2 shipped, 1 review failed, 0
                    // under review. Any other code matches no branch, so the layout's default
                    // visibility stays.
                    when (t.data.status) {
                        3 -> {
                            binding.statusImage.setBackgroundResource(R.drawable.repair_status_2)
                            binding.status.text = "您的备件已送达"
                            binding.gotoDetail.visibility = GONE
                            binding.gotoDetail2.visibility = GONE
                            binding.tvColorLine.visibility = GONE
                            binding.ccState.visibility = VISIBLE
                            // throttleFirst lets only the first tap in each one-second window
                            // through, so quick repeated taps start one tracking request, not
                            // several.
                            RxView.clicks(binding.ccStatus).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe({
                                    express(t.data.expressNo, t.data.expressCom)
                                })
                            RxView.clicks(binding.ccState).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe({
                                    express(t.data.expressNo, t.data.expressCom)
                                })
                        }
                        // Same as status 3 except that the receiver address block is hidden here
                        // and the text says the parts were shipped.
                        2 -> {
                            binding.ccState.visibility = VISIBLE
                            binding.ccAddress.visibility = GONE
                            binding.tvColorLine.visibility = GONE
                            binding.statusImage.setBackgroundResource(R.drawable.repair_status_2)
                            binding.status.text = "您的备件已发出"
                            binding.gotoDetail.visibility = GONE
                            binding.gotoDetail2.visibility = GONE
                            RxView.clicks(binding.ccStatus).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe({
                                    express(t.data.expressNo, t.data.expressCom)
                                })
                            RxView.clicks(binding.ccState).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe({
                                    express(t.data.expressNo, t.data.expressCom)
                                })
                        }
                        // Rejected requests show the receiver address and the review result in
                        // place of tracking rows.
                        1 -> {

                            binding.ccState.visibility = GONE
                            binding.ccAddress.visibility = VISIBLE
                            // The three parts are joined with no separator, so "Guangdong",
                            // "Shenzhen" and "Nanshan" show as "GuangdongShenzhenNanshan".
                            binding.tvArea.text =
                                t.data.receiverState + t.data.receiverCity + t.data.receiverDistrict
                            binding.tvAddress.text = t.data.receiverAddress
                            binding.tvName.text = t.data.receiverName
                            binding.tvPhone.text = t.data.receiverMobile
                            binding.tvColorLine.visibility = VISIBLE
                            binding.statusImage.setBackgroundResource(R.drawable.repair_status_1)
                            binding.status.text = "审核失败"
                            binding.detail.text = t.data.result
                        }
                        // Pending review shows the same address block as status 1, without a
                        // result text.
                        0 -> {
                            binding.statusImage.setBackgroundResource(R.drawable.repair_status_0)
                            binding.status.text = "您的申请正在审核中"
                            binding.ccState.visibility = GONE
                            binding.ccAddress.visibility = VISIBLE
                            binding.tvArea.text =
                                t.data.receiverState + t.data.receiverCity + t.data.receiverDistrict
                            binding.tvAddress.text = t.data.receiverAddress
                            binding.tvName.text = t.data.receiverName
                            binding.tvPhone.text = t.data.receiverMobile
                            binding.tvColorLine.visibility = VISIBLE
                        }
                    }

                    // Parts that need no shipping override the status display
                    if (!t.data.isExpress) {
                        // This block runs after the status switch, so its visibility settings and
                        // text replace whatever the matched branch set.
                        binding.statusImage.setBackgroundResource(R.drawable.not)
                        binding.gotoDetail.visibility = GONE
                        binding.gotoDetail2.visibility = GONE
                        binding.ccState.visibility = GONE
                        binding.ccAddress.visibility = GONE
                        binding.status.text = "备件不需要发货"
                        binding.tvColorLine.visibility = GONE
                    }


                    // applyImg is one string of paths joined by ";", and empty pieces are dropped,
                    // so "a.jpg;b.jpg;" gives two images and an empty string gives none.
                    mImageAdapter = PreviewSelecImageAdapter(
                        R.layout.item_commit_show_image,
                        t.data.applyImg.split(";").filter { it.isNotEmpty() }
                    )
                    // Shows the images in three columns, with 14 dp spacing that also applies at
                    // the outer edges because the last argument is true.
                    binding.selectImageRecy.layoutManager = GridLayoutManager(
                        this@ReplacementDetailActivity,
                        3
                    )
                    binding.selectImageRecy.adapter = mImageAdapter
                    binding.selectImageRecy.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
                        )
                    )




                    // The adapter receives the response's parts list directly; the not-null
                    // assertion holds because init creates the adapter.
                    mReplacementAdapter!!.setNewData(t.data.repairPartsDetailList)
                    mReplacementAdapter!!.notifyDataSetChanged()


                }

                // Called for responses that carry an error code; the server's msg text is shown as
                // a toast.
                override fun onCodeError(t: BaseAppEntity<PartsBean>) {
                    toast(t.msg)
                }

                // Supplies "401" to ExBaseObserver as the expired-login code; the base class
                // decides which responses match it and lead to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Sends the tracking number and carrier as the map keys "expressNo" and "expressCom", and
     * shows the returned tracking entries in a popup.
     */
    fun express(expressNo: String, expressCom: String) {
        val map = HashMap<String, Any>()
        map["expressNo"] = expressNo
        map["expressCom"] = expressCom
        KRetrofitFactory.createService(Api::class.java)
            .express(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<ExpressinfoData>>>() {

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
                    LoginPreActivity.jump(this@ReplacementDetailActivity)
                }

                // The popup is built in view mode and destroyed on dismiss, so each tap that
                // succeeds creates a new ExpressPopup with the latest list.
                override fun onSuccess(t: BaseAppEntity<MutableList<ExpressinfoData>>) {
                    XPopup.Builder(this@ReplacementDetailActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(ExpressPopup(this@ReplacementDetailActivity, t.data)).show()
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<ExpressinfoData>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


}
