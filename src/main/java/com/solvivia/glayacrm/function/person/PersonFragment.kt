/*
 * Shows the personal-center tab: onLoad requests the user's base info over Retrofit on the IO
 * scheduler, then on the main thread fills avatar, gender icon, account, name and post list and
 * hands permissions to UserPermissions. Each menu row opens another screen, with taps throttled to
 * one per 100 ms. A PersionRefrushEvent on the EventBus reruns onLoad, so a refresh can be
 * triggered from elsewhere; registration is in initControls and unregistration in onDestroy.
 */
package com.solvivia.glayacrm.function.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.PositionAdapter
import com.solvivia.glayacrm.common.UserPermissions
import com.solvivia.glayacrm.databinding.FragmentPersonBinding
import com.solvivia.glayacrm.event.PersionRefrushEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.CollectCustomerActivity
import com.solvivia.glayacrm.function.customer.MyCollectCustomerActivity
import com.solvivia.glayacrm.function.bind.DeviceBindListActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.BaseInfoBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class PersonFragment : BaseFragment() {

    private var _binding: FragmentPersonBinding? = null

    /**
     * Throws NullPointerException if read before init has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: PositionAdapter
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null inflater throws here; the view is not attached, because the fragment container
        // adds it.
        _binding = FragmentPersonBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        // Only starts the request; views are filled later in onSuccess.
        baseInfo()
    }


    override fun setListener(v: View?) {
        // The 100 ms window drops the rapid repeat clicks that would open the same screen twice.
        RxView.clicks(binding.persionCollect).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                //我收藏的客户
                MyCollectCustomerActivity.jump(mContext)
            }
        RxView.clicks(binding.set).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //设置
            SetActivity.jump(mContext)
        }

        RxView.clicks(binding.opinion).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //意见反馈
            FeedBackActivity.jump(mContext)
        }
        RxView.clicks(binding.replacement).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //账号管理
            AccountActivity.jump(mContext)
        }
        RxView.clicks(binding.ccPersion).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //通讯录
            PersionDetailActivity.jump(mContext)

        }

        RxView.clicks(binding.customer).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //企业文化
            BannerActivity.jump(mContext)
        }
        //我领取的客户
        RxView.clicks(binding.collectCustomer).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                CollectCustomerActivity.jump(mContext)

            }
        RxView.clicks(binding.bindEquipment).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //绑定设备
            DeviceBindListActivity.jump(mContext)

        }
    }

    override fun initControls() {
        // EventBus throws if the same object registers twice, so this must run once per onDestroy.
        EventBus.getDefault().register(this)
        // mAdapter must be set before baseInfo's onSuccess calls setNewData, or the lateinit
        // access throws.
        mAdapter = PositionAdapter(mContext)
        binding.rvPos.layoutManager = LinearLayoutManager(mContext)

        binding.rvPos.adapter = mAdapter

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Main thread is needed because onLoad shows the loading popup and the response updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PersionRefrushEvent) {
        onLoad()
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)    //点击外部是否销毁弹窗，只针对此次的弹窗
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    private fun baseInfo() {
        // Uses the id of the locally cached user; the request runs on Schedulers.io() and results
        // are observed on the Android main thread.
        KRetrofitFactory.createService(Api::class.java)
            .baseInfo(LoginManager.getInstance().getUserInfo(mContext).id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BaseInfoBean>>() {
                // Shows the loading popup before the request goes out; the hideLoading override
                // below also stops it.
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

                // Tells ExBaseObserver that code "401" means an expired session, which then routes
                // to onExpireLogin instead of onFailure.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<BaseInfoBean>) {
                    MyGlideEngine.createGlideEngine().loadCircleImage(mContext,
                        t.data.user.defaultImg,
                        binding.ivPersonIcon);
                    // Sex "0" gives the boy icon, "1" the girl icon, and any other value, such as
                    // "2" or null, hides the gender view.
                    if ("0" == t.data.user.sex) {
                        binding.persionGender.setImageResource(R.drawable.icon_boy)
                    } else if ("1" == t.data.user.sex) {
                        binding.persionGender.setImageResource(R.drawable.icon_girl)
                    } else {
                        binding.persionGender.visibility = View.GONE
                    }

                    binding.tvUserData.text = t.data.user.account
                    binding.tvUserName.text = t.data.user.name
                    // The post list is replaced by the server's posts on every successful load.
                    mAdapter.setNewData(t.data.user.posts);
                    UserPermissions.getInstance().setPermissions(t.data.permissions);
                }

                // Shows the server's message when ExBaseObserver routes the response here rather
                // than to onSuccess.
                override fun onCodeError(t: BaseAppEntity<BaseInfoBean>) {
                    toast(t.msg)
                }
            });
    }
}
