/*
 * Shows the details of one visit record, fetched by id. jump puts the id into the intent,
 * initControls reads it into storeId and builds a loading-state wrapper, a three-column image grid
 * and a contact list, and onLoad passes storeId to visit. visit requests the record on an IO
 * thread and fills the adapters and text fields on the main thread, or swaps in an error or empty
 * page. Tapping a contact opens a dialog that either copies the number or, once CALL_PHONE is
 * granted, dials it.
 */
package com.solvivia.glayacrm.function.visit

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.adapter.KpPhoneAdapter
import com.solvivia.glayacrm.adapter.VisitDetailAdapter
import com.solvivia.glayacrm.databinding.ActivityVisitDetailBinding
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.address.ChooseAreaActivity
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.response.VisitListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.EmptyViewDelegate
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class VisitDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityVisitDetailBinding

    private var chooseData: KpArr? = null

    private lateinit var loadingStateView: LoadingStateView

    private lateinit var mAdapter: VisitDetailAdapter

    private lateinit var mKpAdapter: KpPhoneAdapter

    /**
     * Stays -1 when the intent has no "id" extra, and visit is then called with -1.
     */
    private var storeId = -1

    private var stage = -1

    companion object {

        /**
         * The "id" extra key must match the key initControls reads back into storeId.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, VisitDetailActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }

    }

    override fun init() {
        binding = ActivityVisitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // The error and empty delegates are registered here so the later showErrorView and
        // showEmptyView calls have views to swap in over llCustomerDetail.
        loadingStateView = LoadingStateView(binding.llCustomerDetail).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
            register(ViewType.EMPTY, EmptyViewDelegate())
        }
        binding.titleLayout.title.text = "拜访详情"
        storeId = intent.getIntExtra("id", -1)
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        // The decoration's span count of 3 must match the grid's three columns so spacing is
        // worked out per column; 24dp is converted to pixels first.
        binding.rvImg.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 24f),
                true
            )
        )
        // The adapter gets the same GridLayoutManager instance that the RecyclerView uses.
        mAdapter = VisitDetailAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter

        mKpAdapter = KpPhoneAdapter(this)
        mKpAdapter.setViewClick(object : KpPhoneAdapter.KpPhoneClick {
            // A new dialog is built on every tap and captures that row's name and phone.
            override fun callKpPhone(name: String, phone: String) {
                var dialog = KpTellDialog(
                    this@VisitDetailActivity,
                    object : KpTellDialog.ClickListenerInterface {
                        override fun doBillClick() {
                            var myCM =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The raw phone string is copied as plain text, so pasting gives
                            // exactly the number shown in the list.
                            var myClip = ClipData.newPlainText("Label", phone)
                            myCM.setPrimaryClip(myClip)
                            toast("号码复制成功")
                        }

                        override fun doCustomerClick() {
                            // Dialing happens only in onGranted, so nothing is called until
                            // CALL_PHONE is granted at runtime.
                            XXPermissions.with(this@VisitDetailActivity)
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {
                                        // On denial the permission settings page opens; if
                                        // launching it throws, the error is only printed and the
                                        // dialog flow ends.
                                        try {
                                            XXPermissions.startPermissionActivity(
                                                this@VisitDetailActivity,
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
                // isDestroyOnDismiss releases the popup on close, which matches building a fresh
                // dialog per tap.
                XPopup.Builder(this@VisitDetailActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog).show()
            }
        })
        binding.rvKp.layoutManager = LinearLayoutManager(this@VisitDetailActivity)
        binding.rvKp.adapter = mKpAdapter
    }

    private fun visit(id: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // every callback below can touch views directly.
        KRetrofitFactory.createService(Api::class.java)
            .visit(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<VisitListBean>>() {
                // The loading popup appears when the request starts, and hideLoading closes it
                // through stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload listener captures this same id, so a retry repeats the identical
                    // request; each failure replaces the previous listener.
                    loadingStateView.setOnReloadListener { visit(id) }
                    loadingStateView.showErrorView()
                }

                // The toast and the login screen are shown, but this activity is not finished
                // here.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<VisitListBean>?) {
                    // A null response or null data shows the empty page; otherwise the content
                    // view is shown before the adapters are filled.
                    if (t?.data != null) {
                        loadingStateView.showContentView()
                        mAdapter.setNewData(t?.data?.imageArr)
                        mKpAdapter.setNewData(t?.data?.kpArr)

                        // Stages 0 to 4 each map to one fixed label; for example, stage 2 gives
                        // the third label. Any other value leaves etShopName's text unchanged.
                        if (t.data!!.stage == 0) {
                            binding.etShopName.setText("陌拜")
                        } else if (t.data!!.stage == 1) {
                            binding.etShopName.setText("约访")
                        } else if (t.data!!.stage == 2) {
                            binding.etShopName.setText("商务谈判")
                        } else if (t.data!!.stage == 3) {
                            binding.etShopName.setText("客户回访")
                        } else if (t.data!!.stage == 4) {
                            binding.etShopName.setText("签订合同")
                        }
                        // The record's date goes into tvArea and its content into etContent.
                        binding.tvArea.setText(t.data!!.date)
                        binding.etContent.setText(t.data!!.content)
                    }else loadingStateView.showEmptyView()
                }

                // Only the server message is toasted; the loading-state view keeps whatever it
                // showed before.
                override fun onCodeError(t: BaseAppEntity<VisitListBean>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun setListener() {

        // throttleFirst ignores further taps for one second after the first one, so finish is not
        // queued several times.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    /**
     * Depends on storeId having been read from the intent in initControls; otherwise the default
     * -1 is sent.
     */
    override fun onLoad() {
        visit(storeId)
    }

    /**
     * Each call builds a new loading popup and keeps it in loadingDialog. Touching outside does
     * not close it, but the back key does, and it does not take focus.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After returning from the permission settings page, ChooseAreaActivity is opened with
        // request code 32, but only if fine location is granted.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
                startActivityForResult(
                    Intent(this, ChooseAreaActivity::class.java),
                    32
                )
            }
        }
    }
}
