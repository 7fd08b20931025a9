/*
 * Lets the user pick one item from a list fetched from the server and hands that item back over
 * EventBus. initControls must build loadingStateView, the adapter and the pull-to-refresh before
 * refushData runs, because its callbacks use all three. refushData fetches on an IO thread and
 * handles the result on the main thread, replacing the adapter's data. The selection is kept in
 * two places that stay in step: the ifChoose flag on each item and choosePosition, the index the
 * commit button reads. Commit posts a ChooseGoodsEvent and closes the screen; cancel and back only
 * close it.
 */
package com.solvivia.glayacrm.function.goods

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.adapter.ChooseGoodsAdapter
import com.solvivia.glayacrm.databinding.ActivityChooseGoodsBinding
import com.solvivia.glayacrm.event.ChooseGoodsEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.DishwasherBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ChooseGoodsActivity : BaseActivity() {

    private lateinit var binding: ActivityChooseGoodsBinding
    private lateinit var mAdapter: ChooseGoodsAdapter
    /**
     * -1 means nothing is chosen; any other value is the index of the one item whose ifChoose is
     * true.
     */
    private var choosePosition = -1
    private var phone = ""
    /**
     * Swaps ccContent between the normal content and the registered error view.
     */
    private lateinit var loadingStateView: LoadingStateView
    override fun onLoad() {
        refushData()
    }

    /**
     * Called from onLoad, from pull-to-refresh and from the error view's reload; each call makes a
     * new request and, on success, overwrites the whole list.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java)
            .dishwasher()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DishwasherBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Also ends the pull-to-refresh animation, so a refresh started by pulling does
                // not keep spinning.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                // The reload listener is set before the error view is shown, so tapping it retries
                // the same request through refushData.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.onReloadListener = LoadingStateView.OnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ChooseGoodsActivity)
                }

                // HTTP 401 (Unauthorized) is the code given here for an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<List<DishwasherBean>>) {
                    // Switches back from the error view in case an earlier attempt failed.
                    loadingStateView.showContentView()
                    // Replaces the whole list. choosePosition is reset, since the new items are unmarked.
                    choosePosition = -1
                    mAdapter.setNewData(t.data)
                }

                // The server answered with an error code; only its message is shown, and this
                // handler leaves the current list as it is.
                override fun onCodeError(t: BaseAppEntity<List<DishwasherBean>>) {
                    toast(t.msg)
                }

            })
    }

    override fun init() {
        binding = ActivityChooseGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initControls() {
        loadingStateView = LoadingStateView(binding.ccContent)
        // Registering ErrorViewDelegate gives showErrorView a view to display.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text = "选择产品"
        mAdapter = ChooseGoodsAdapter(this)
        mAdapter.openLoadAnimation()
        // Load-more is turned off, since one request returns the whole list; only pull-to-refresh
        // is used.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                refushData()
            }

        })

        // Single choice: clear every flag, mark the tapped item and record its index. For example,
        // tapping position 2 after position 0 leaves only item 2 flagged and choosePosition = 2.
        // notifyDataSetChanged redraws every row because two rows changed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val dishwasherBean: DishwasherBean = mAdapter.data[position] as DishwasherBean
            mAdapter.data.forEach {
                it.ifChoose = false
            }
            dishwasherBean.ifChoose = true
            choosePosition = position
            mAdapter.notifyDataSetChanged()
        }
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter
    }


    override fun setListener() {
        // Back, cancel and commit each ignore repeat taps within 100 ms.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.btnCancel)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.btnCommit)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                val data = mAdapter.data
                // nothing chosen yet
                if (choosePosition !in data.indices) return@subscribe
                // The event carries the item object itself, with ifChoose set to true. The screen
                // closes only after a post, so a tap with nothing chosen leaves it open.
                EventBus.getDefault().post(
                    ChooseGoodsEvent(data[choosePosition] as DishwasherBean)
                )
                finish()
            }
    }

    /**
     * A call to phone is placed only when this result comes from the XXPermissions request and
     * CALL_PHONE is now granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE &&
            XXPermissions.isGranted(
                this,
                Manifest.permission.CALL_PHONE
            )
        ) {
            //拨打电话
            PhoneUtils.TelWithPhone(SolviviaApplication.instance(),
                phone
            )
        }
    }

    /**
     * Neither a touch outside nor the back key dismisses this popup, so the user waits for the
     * request to finish.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }
    companion object {
        /**
         * Started as a plain activity, not for a result; the choice comes back only through
         * ChooseGoodsEvent.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(
                Intent(mContext,
                    ChooseGoodsActivity::class.java)
            )
        }
    }

}
