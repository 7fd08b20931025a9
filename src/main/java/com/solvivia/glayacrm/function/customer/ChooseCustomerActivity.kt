/*
 * Shows a customer list loaded from the personalList API, lets the user search it by name or phone
 * and jump through it with an alphabet index, and hands back the customer that is tapped. The
 * launch extras read in initControls do two jobs: they set the filters that refushData sends, and
 * they decide what onClick does with the chosen customer. refushData stores each non-empty result
 * in mData, and onClick indexes that list by adapter position. A LoadingStateView wraps the
 * RecyclerView so that error and empty views appear in place of the list.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.adapter.ContactAdapter
import com.solvivia.glayacrm.databinding.ActivityChooseCustomerBinding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.visit.EditAddVisitActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.PersonalBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.SystemUtils
import com.solvivia.glayacrm.view.IndexView
import com.solvivia.glayacrm.weight.EmptyViewDelegate
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class ChooseCustomerActivity : BaseActivity(), IndexView.OnWordsChangeListener,
    ContactAdapter.OnClickListener {

    private lateinit var binding: ActivityChooseCustomerBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var contactAdapter: ContactAdapter

    /**
     * Decides the click behaviour in onClick. When the extra is missing it is -1, which matches no
     * branch, so a tap only closes the screen.
     */
    private var type: Int = -1
    /**
     * -1 means no status filter is sent. Only jumpStatusData and jumpInstallData put this extra.
     */
    private var storeStatus: Int = -1
    private lateinit var loadingStateView: LoadingStateView
    /**
     * getStringExtra gives null when the screen was not started through jumpInstallData. In that
     * case refushData leaves dispatchType out of the request.
     */
    private var dispatchType: String? = ""
    /**
     * Assigned only on a successful, non-empty response and kept until the next one.
     */
    private lateinit var mData: List<PersonalBean>
    /**
     * Written only by the keyboard action, where the text is trimmed. The search icon reads the
     * field directly without trimming.
     */
    private var searchText: String = ""

    override fun init() {
        binding = ActivityChooseCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "选择客户"
        type = intent.getIntExtra("type", -1)
        storeStatus = intent.getIntExtra("status", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        binding.indexList.setDropView(binding.dropView)
        binding.indexList.onWordsChangeListener = this

        contactAdapter = ContactAdapter()
        contactAdapter.setOnClickListener(this)
        layoutManager = LinearLayoutManager(this)
        binding.contactRv.layoutManager = layoutManager
        binding.contactRv.adapter = contactAdapter

        // The delegates registered on the next lines supply the views that showErrorView and
        // showEmptyView put over the list.
        loadingStateView = LoadingStateView(binding.contactRv)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        loadingStateView.register(ViewType.EMPTY, EmptyViewDelegate())
    }

    override fun setListener() {
        RxView.clicks(binding.titleLayout.rightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe { }
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        // throttleFirst lets through the first tap in each one-second window, so a burst of taps
        // sends a single request.
        RxView.clicks(binding.search.ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            refushData(binding.search.etSearch.text.toString())
        }

        //取消对输入框的焦点
        SystemUtils.hideInputmethod(binding.search.etSearch)

        //调用系统输入法的搜索按钮事件
        binding.search.etSearch.setOnEditorActionListener { view, i, keyEvent ->
            searchText =
                binding.search.etSearch.text.toString().trim()
            refushData(searchText)
            return@setOnEditorActionListener false
        }
    }

    override fun onLoad() {
        // An empty string adds no nameOrPhone filter, so the first request asks for the full list,
        // subject only to the launch filters.
        refushData("")
    }

    override fun getDialog(): BasePopupView {
        // The popup cannot be closed by tapping outside it, and it does not request focus.
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Offset 0 puts the first row for the chosen letter at the top of the list.
     */
    override fun wordsChange(words: String) {
        layoutManager.scrollToPositionWithOffset(
            contactAdapter.getFirstWordListPosition(words),
            0
        )
    }

    /**
     * Types 1, 3, 4, 5 and 6 post the tapped customer on the default EventBus for a subscribed
     * screen to receive. Type 2 opens the visit editor with the customer's name and id instead.
     */
    override fun onClick(view: View, position: Int) {
        when (type) {
            1 -> {
                EventBus.getDefault()
                    .post(ChooseCustomerEvent(mData[position]))
            }
            2 -> {
                EditAddVisitActivity.jump(this, mData[position].name, mData[position].id)
            }
            3 -> {
                EventBus.getDefault()
                    .post(ChooseCustomerEvent(mData[position]))
            }
            4 -> {
                EventBus.getDefault()
                    .post(ChooseCustomerEvent(mData[position]))
            }
            5 -> {
                EventBus.getDefault()
                    .post(ChooseCustomerEvent(mData[position]))
            }
            6 -> {
                EventBus.getDefault()
                    .post(ChooseCustomerEvent(mData[position]))
            }
        }
        // Runs for every type, including unmatched ones, so any tap closes this screen.
        finish()
    }

    override fun onLongClick(view: View, position: Int) {
        Toast.makeText(this, "onLongClick,position:$position", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Starts the screen with only a type. The status stays -1 and dispatchType stays null, so
         * only the search text filters the list.
         */
        fun jump(mContext: Context, type: Int) {
            val intent = Intent(mContext, ChooseCustomerActivity::class.java).apply {
                putExtra("type", type)
            }
            mContext.startActivity(intent)
        }

        fun jumpStatusData(mContext: Context, type: Int, storeStatus: Int) {
            val intent = Intent(mContext, ChooseCustomerActivity::class.java).apply {
                putExtra("type", type)
                putExtra("status", storeStatus)
            }
            mContext.startActivity(intent)
        }

        /**
         * Like jumpStatusData, but also adds a fixed dispatchType, which refushData then sends
         * with every request.
         */
        fun jumpInstallData(mContext: Context, type: Int, storeStatus: Int) {
            val intent = Intent(mContext, ChooseCustomerActivity::class.java).apply {
                putExtra("type", type)
                putExtra("status", storeStatus)
                putExtra("dispatchType", "D06")
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Only filters that are set go into the map. For example, searching "Li" with storeStatus 2
     * and no dispatchType sends {nameOrPhone=Li, storeStatus=2}.
     */
    fun refushData(nameOrPhone: String) {
        val map = HashMap<String, Any>()

        if (nameOrPhone.isNotEmpty()) {
            map["nameOrPhone"] = nameOrPhone
        }

        if (storeStatus != -1) {
            map["storeStatus"] = storeStatus
        }

        if (!TextUtils.isEmpty(dispatchType)) {
            map["dispatchType"] = dispatchType!!
        }

        // The request runs on the io scheduler, and its callbacks are delivered on the main thread
        // so they can update views.
        KRetrofitFactory.createService(Api::class.java)
            .personalList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<PersonalBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload listener captures this call's nameOrPhone, so a retry repeats
                    // exactly the query that failed.
                    loadingStateView.setOnReloadListener {
                        refushData(nameOrPhone)
                    }
                    loadingStateView.showErrorView()
                }

                // Shows a message and opens the login screen. This activity is not finished here.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ChooseCustomerActivity)
                }

                override fun getExpireLoginCode(): String {
                    // A response with this code is routed to onExpireLogin.
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<List<PersonalBean>>) {
                    val data = t.data
                    // A null or empty result shows the empty view but leaves mData and the adapter
                    // as they were.
                    if (data == null || data.isEmpty()) {
                        loadingStateView.showEmptyView()
                    } else {
                        loadingStateView.showContentView()

                        mData = data
                        // Replaces the adapter's data and redraws the whole list. mData is updated
                        // first, so click positions line up with the new rows.
                        contactAdapter.setData(t.data)
                        contactAdapter.notifyDataSetChanged()
                    }
                    //数据刷新 清除搜索框的焦点
                    SystemUtils.hideInputmethod(binding.search.ivSearch)
                }

                override fun onCodeError(t: BaseAppEntity<List<PersonalBean>>) {
                    // Only shows the server's message. The loading-state view and the list stay
                    // unchanged.
                    toast(t.msg)
                }
            })
    }
}
