/*
 * Shows the payer list for one store and lets the user add payers or, in edit mode, change payers
 * they created. The store and bill ids arrive as intent extras written by Jump and are read in
 * initControls, and the requests below send them, so initControls must run before any request. The
 * title icon flips the adapter's edit flag, which decides whether a row click opens the edit
 * dialog and whether the add bar is shown. Add and edit both submit through a dialog callback, and
 * on success each reloads the whole list through payerInfoList rather than patching the adapter.
 */
package com.solvivia.glayacrm.function.billdue

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.PaidManListAdapter
import com.solvivia.glayacrm.databinding.ActivityPaidManListBinding
import com.solvivia.glayacrm.dialog.AddPaidManDialog
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.PayerInfoListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PaidMainListActivity : BaseActivity() {

    private lateinit var binding: ActivityPaidManListBinding
    private lateinit var mAdapter: PaidManListAdapter

    /**
     * Both ids keep -1 when the matching extra is missing, and that -1 is then sent to the server
     * unchanged as sourceId or billId.
     */
    private var userStoreId = -1
    private var billId = -1

    companion object {
        /**
         * The extra keys "storeId" and "orderId" must match the ones initControls reads; the bill
         * id travels under "orderId".
         */
        fun Jump(mContext: Context, userStoreId: Int, billId: Int) {
            val intent = Intent(mContext, PaidMainListActivity::class.java)
            intent.putExtra("storeId", userStoreId)
            intent.putExtra("orderId", billId)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityPaidManListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        mAdapter = PaidManListAdapter(this)
        userStoreId = intent.getIntExtra("storeId", -1)
        billId = intent.getIntExtra("orderId", -1)
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        binding.titleLayout.title.text = "付款人列表"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_paidman_list)
        binding.titleLayout.rightIcon.visibility = View.VISIBLE
        // Clicks do nothing outside edit mode. The creator check compares strings, so a
        // createUserId of 42 passes only when getUserId returns exactly "42".
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter.data[i] as PayerInfoListBean
            if (mAdapter.edit) {
                // Only the creator of a payer entry may edit it
                if (bean.createUserId.toString() == LoginManager.getInstance()
                        .getUserId(this)
                ) {
                    // The dialog is prefilled from the clicked bean; the callback forwards the
                    // entered values together with the bean's own id and createUserId, which the
                    // dialog does not expose for editing.
                    val dialog =
                        AddPaidManDialog(this, object : AddPaidManDialog.ClickListenerInterface {
                            override fun clickTab(
                                name: String,
                                position: String,
                                phone: String,
                                status: String,
                                pusher: String,
                                remark: String
                            ) {
                                payerInfoEdit(
                                    name,
                                    position,
                                    phone,
                                    status,
                                    pusher,
                                    bean.id,
                                    bean.createUserId,
                                    remark
                                )
                            }
                        }, bean.linkMan, bean.position, bean.linkPhone, bean.status, bean.pusher, "确认")
                    // Unlike the add dialog, no edit text is auto-focused here. isDestroyOnDismiss
                    // drops the popup after it closes, which is why a fresh dialog is built on
                    // every click.
                    XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()
                } else {
                    toast("只能修改自己创建的付款人信息")
                }
            }
        }
    }

    override fun setListener() {
        // throttleFirst passes only the first tap in each 1-second window, so a quick double tap
        // opens one dialog, not two.
        RxView.clicks(binding.btnAdd)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Every prefill value is an empty string, so the dialog starts blank.
                val dialog =
                    AddPaidManDialog(this, object : AddPaidManDialog.ClickListenerInterface {
                        override fun clickTab(
                            name: String,
                            position: String,
                            phone: String,
                            status: String,
                            pusher: String,
                            remark: String
                        ) {
                            payerInfoAdd(name, position, phone, status, pusher, remark)
                        }
                    }, "", "", "", "", "", "新增")
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show()
            }
        // Toggles edit mode: entering it hides the add bar and swaps the icon, and leaving
        // restores both. notifyDataSetChanged then rebinds every row so they reflect the new flag.
        RxView.clicks(binding.titleLayout.rightIcon)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (mAdapter.edit) {
                    mAdapter.edit = false
                    binding.ccAdd.visibility = View.VISIBLE
                    binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_paidman_list)
                } else {
                    mAdapter.edit = true
                    binding.ccAdd.visibility = View.GONE
                    binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_screen_checked)
                }
                mAdapter.notifyDataSetChanged()
            }
    }

    override fun onLoad() {
        payerInfoList()
    }

    /**
     * Fetches payers by sourceId only, with no billId, and puts the result into the adapter on
     * success. Failures and code errors only show a toast, while onExpireLogin, tied to the "401"
     * value from getExpireLoginCode, sends the user to the login screen.
     */
    fun payerInfoList() {
        val map = HashMap<String, Any>()
        map["sourceId"] = userStoreId;
        KRetrofitFactory.createService(Api::class.java).payerInfoList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<PayerInfoListBean>>>() {
                // showLoading here is undone by stopLoading in hideLoading, so the loading popup
                // covers the request.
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
                    LoginPreActivity.jump(this@PaidMainListActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<PayerInfoListBean>>) {
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<PayerInfoListBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * Builds the create request from the dialog values plus the screen's store and bill ids.
     */
    fun payerInfoAdd(
        name: String,
        position: String,
        phone: String,
        status: String,
        pusher: String,
        remark: String
    ) {
        val map = HashMap<String, Any>()
        map["sourceId"] = userStoreId
        map["billId"] = billId
        map["linkPhone"] = phone
        map["pusher"] = pusher
        map["position"] = position
        map["linkMan"] = name
        // TextUtils.isEmpty is true for both null and "", so an empty remark leaves the key out
        // instead of sending an empty value.
        if (!TextUtils.isEmpty(remark)) {
            map["remark"] = remark
        }
        map["status"] = status
        KRetrofitFactory.createService(Api::class.java).payerInfoAdd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<PayerInfoListBean>>>() {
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
                    LoginPreActivity.jump(this@PaidMainListActivity)
                }

                // The returned list is not used. After the toast the whole list is fetched again
                // so the new payer appears.
                override fun onSuccess(t: BaseAppEntity<List<PayerInfoListBean>>) {
                    toast(t.msg)
                    payerInfoList()
                }

                override fun onCodeError(t: BaseAppEntity<List<PayerInfoListBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Sends the same fields as payerInfoAdd plus id and createUserId, which identify the record
     * being changed.
     */
    fun payerInfoEdit(
        name: String,
        position: String,
        phone: String,
        status: String,
        pusher: String,
        id: Int,
        createUserId: Int,
        remark: String
    ) {
        val map = HashMap<String, Any>()
        map["sourceId"] = userStoreId
        map["billId"] = billId
        map["linkPhone"] = phone
        map["pusher"] = pusher
        map["position"] = position
        map["linkMan"] = name
        map["status"] = status
        map["id"] = id
        // As in payerInfoAdd, an empty remark is omitted from the request rather than sent blank.
        if (!TextUtils.isEmpty(remark)) {
            map["remark"] = remark
        }
        map["createUserId"] = createUserId
        KRetrofitFactory.createService(Api::class.java).payerInfoEdit(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<PayerInfoListBean>>>() {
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
                    LoginPreActivity.jump(this@PaidMainListActivity)
                }

                // Reloads the list so the edited row shows the values now stored on the server.
                override fun onSuccess(t: BaseAppEntity<List<PayerInfoListBean>>) {
                    toast(t.msg)
                    payerInfoList()
                }

                override fun onCodeError(t: BaseAppEntity<List<PayerInfoListBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Builds a new loading popup on each call and stores it in loadingDialog. Touching outside the
     * popup does not close it, and it does not take focus.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(
                false
            )
            .asLoading("")
        return loadingDialog
    }
}
