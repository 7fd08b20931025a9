/*
 * Shows a searchable list of process templates loaded from Api.processList. onLoad fetches the
 * full list once, and each keyboard action in the search box stores the trimmed query and fetches
 * again using it as a filter. Each response replaces the whole list in WorkProcessListAdapter,
 * whose empty view shows when nothing comes back. initControls must have created the adapter
 * before any response arrives.
 */
package com.solvivia.glayacrm.function.approvalv2.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.WorkProcessListAdapter
import com.solvivia.glayacrm.databinding.FragmentNewApprovalV2Binding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.WorkProcessBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.SystemUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class NewApprovalV2Fragment : BaseFragment() {

    private var _binding: FragmentNewApprovalV2Binding? = null
    private lateinit var mAdapter: WorkProcessListAdapter

    private val binding get() = _binding!!
    /**
     * The last submitted query. An empty value means no filter, and it persists across refreshes
     * until the next search.
     */
    private var searchText: String = ""

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewApprovalV2Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        binding.search.etSearch.isCursorVisible = false
        // The cursor stays hidden until the first touch-down; returning false keeps the EditText's
        // own touch handling.
        binding.search.etSearch.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.search.etSearch.isCursorVisible = true
            }
            return@setOnTouchListener false
        }
        // Submitting an empty or blank box resets searchText to empty, so the reload fetches the
        // unfiltered list.
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            searchText =  binding.search.etSearch.text.toString().trim()
            SystemUtils.hideInputmethod(binding.search.etSearch)
            refushData()
            return@setOnEditorActionListener false
        }
    }

    override fun onLoad() {
       refushData()
    }

    override fun initControls() {
        binding.search.etSearch.hint = "搜索模板名称"
        mAdapter = WorkProcessListAdapter(mContext)
        // Set as the adapter's empty view, for when the loaded list has no rows.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }


    override fun getDialog(): BasePopupView {
        this.loadingDialog =
            XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false)
                .asLoading("")
        return this.loadingDialog!!
    }



    fun refushData() {
        val params: MutableMap<String, Any?> = HashMap()
        // processName is sent only for a non-empty query. For example, "leave" gives
        // {processName=leave}, while "" sends an empty map.
        if (!TextUtils.isEmpty(searchText)) {
            params.put("processName", searchText)
        }
        // The request runs on the IO scheduler and its results come back on the main thread, where
        // the observer touches the adapter and shows toasts.
        KRetrofitFactory.createService(Api::class.java).processList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkProcessBean>?>>() {
                // Shows the loading indicator when the subscription starts; hideLoading below
                // closes it through stopLoading.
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

                // An expired session shows a message and opens the login screen through
                // LoginPreActivity.jump.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Replaces the adapter's data rather than appending to it; a null data field is
                // passed to setNewData as is.
                override fun onSuccess(t: BaseAppEntity<List<WorkProcessBean>?>) {
                    mAdapter.setNewData(t.data)
                }

                // A response whose code marks an error shows the server message from t.msg.
                override fun onCodeError(t: BaseAppEntity<List<WorkProcessBean>?>) {
                    toast(t.msg)
                }

                // Returns "401" as this observer's expired-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
