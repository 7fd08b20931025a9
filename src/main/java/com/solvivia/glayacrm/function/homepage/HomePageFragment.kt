/*
 * Builds the CRM home screen: a search box that opens the customer list, a banner carousel, a
 * pager of home pages with a circle indicator, and a pager of three data pages with a tab
 * indicator. On load it fetches banners, permission info and reminder counts through Retrofit and
 * RxJava, then writes the results into the view binding on the main thread. Department and
 * salesperson filters arrive as EventBus events that refill deptIdArr and maintainSalesUserIdArr
 * and their labels, and a reset click clears both. EventBus is registered in initControls and
 * unregistered in onDestroy, so the handlers only run between those calls.
 */
package com.solvivia.glayacrm.function.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.HomePageDataAdapter
import com.solvivia.glayacrm.common.UserPermissions
import com.solvivia.glayacrm.databinding.FragmentHomePageBinding
import com.solvivia.glayacrm.event.HomeChooseDeptEvent
import com.solvivia.glayacrm.event.HomePageChooseUserEvent
import com.solvivia.glayacrm.event.HomePageHightEvent
import com.solvivia.glayacrm.event.HomePageResetEvent
import com.solvivia.glayacrm.event.NewMessageEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.billdue.BillDueActivity
import com.solvivia.glayacrm.function.customer.AllCustomerActivity
import com.solvivia.glayacrm.function.customer.MyCollectCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.function.returnsea.ReturnSeanActivity
import com.solvivia.glayacrm.function.service.ServiceListActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.impReminderOtherBean
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.BannerBean
import com.solvivia.glayacrm.http.response.BaseInfoBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.utils.SystemUtils
import com.solvivia.glayacrm.webview.WebViewActivity
import com.solvivia.glayacrm.weight.ScaleCircleNavigator
import com.solvivia.glayacrm.weight.ViewPager2Helper
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class HomePageFragment : BaseFragment() {
    private var _binding: FragmentHomePageBinding? = null
    /**
     * Throws if read before init assigns _binding, so every view access must come after init.
     */
    private val binding get() = _binding!!
    /**
     * Titles of the three data pages; the tab navigator takes its count and labels from this list
     * by index.
     */
    val mTitleDataList = arrayListOf("今日", "本周", "本月")
    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens only one screen; the extras ask the organization screen for a multi-department
        // choice in home-page mode.
        RxView.clicks(binding.llDept).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(context, OrgainizationScreenActivity::class.java).apply {
                putExtra("selectSingle", false)
                putExtra("isBuildEmployees", false)
                putExtra("chooseDept", true)
                putExtra("homePage", true)
            }
            requireContext().startActivity(intent)
        }
        // Passes the current deptIdArr so the chosen departments go along to the salesperson
        // picker; "selectSingle" is put twice, and because Intent extras are keyed by name the
        // later true replaces the earlier false.
        RxView.clicks(binding.llSaler).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(context, OrgainizationScreenActivity::class.java).apply {
                putExtra("selectSingle", false)
                putIntegerArrayListExtra("deptArr", deptIdArr)
                putExtra("isBuildEmployees", true)
                putExtra("type", true)
                putExtra("selectSingle", true)
                putExtra("homePage", true)
            }
            requireContext().startActivity(intent)
        }
        // Restores both default labels and empties both id lists, then posts HomePageResetEvent
        // for any subscriber that depends on the filters.
        RxView.clicks(binding.llReset).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            binding.tvDept.text = "部门"
            binding.tvSeller.text = "销售"
            if (!deptIdArr.isEmpty()) {
                deptIdArr.clear()
            }
            if (!maintainSalesUserIdArr.isEmpty()) {
                maintainSalesUserIdArr.clear()
            }
            EventBus.getDefault().post(HomePageResetEvent())
        }
        // The three bill rows open BillDueActivity with the same first argument 0, and only the
        // last argument (2, 3 or 4) differs.
        RxView.clicks(binding.llWaitingPay).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BillDueActivity.checkTabWithDueJump(mContext, 0, 2)
        }

        RxView.clicks(binding.llOverDate).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BillDueActivity.checkTabWithDueJump(mContext, 0, 3)
        }

        RxView.clicks(binding.llSuperOver).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BillDueActivity.checkTabWithDueJump(mContext, 0, 4)
        }
        // mContext!! throws if the click arrives while the fragment has no context.
        RxView.clicks(binding.llHighSea).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ReturnSeanActivity.jump(mContext!!)
        }
        RxView.clicks(binding.llServiceOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ServiceListActivity.jumpWithStatusAdmin(mContext!!, 2)
        }
        RxView.clicks(binding.llCollectionCustomer).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            MyCollectCustomerActivity.jump(mContext!!)
        }
    }

    /**
     * Department ids from the latest department event; they are sent to the salesperson picker and
     * cleared on reset.
     */
    private val deptIdArr = ArrayList<Int>()
    /**
     * User ids from the latest salesperson event; only this fragment's handlers and the reset
     * click change it.
     */
    private val maintainSalesUserIdArr = ArrayList<Int>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeChooseDeptEvent) {
        if (!deptIdArr.isEmpty()) {
            deptIdArr.clear()
        }
        val stringBuilder = StringBuilder()
        for ((_, deptId, deptSimpleName) in event.selectDept) {
            stringBuilder.insert(0, "$deptSimpleName ")
            deptIdArr.add(deptId)
        }
        val trim = stringBuilder.toString().trim()
        if (stringBuilder.toString().isEmpty()) {
            binding.tvDept.text = "部门"
        } else {
            binding.tvDept.text = trim
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageChooseUserEvent) {
        if (!maintainSalesUserIdArr.isEmpty()) {
            maintainSalesUserIdArr.clear()
        }
        val stringBuilder = StringBuilder()
        // Positional destructuring reads component9 as userId and component18 as accountName, so
        // reordering the user class's constructor properties would silently change which fields
        // land here; the label is built in reverse order as for departments.
        for ((_, _, _, _, _, _, _, _, userId, _, _, _, _, _, _, _, _, accountName) in event.selectUsers) {
            stringBuilder.insert(0, "$accountName ")
            maintainSalesUserIdArr.add(userId)
        }
        val trim = stringBuilder.toString().trim()
        if (stringBuilder.toString().isEmpty()) {
            binding.tvSeller.text = "销售"
        } else {
            binding.tvSeller.text = trim
        }
    }

    /**
     * Re-measures the pager child at index currentItem so that the pager height follows content
     * that has changed size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageHightEvent) {
        val itemView = binding.dataVp.getChildAt(binding.dataVp.currentItem)
        updatePagerHight(itemView, binding.dataVp)
    }

    /**
     * Starts the three requests independently, with no order between them, and posts
     * NewMessageEvent.
     */
    override fun onLoad() {
        banner()
        baseInfo()
        impReminderOther()
        EventBus.getDefault().post(NewMessageEvent())
    }

    override fun initControls() {
        // Must precede any event delivery; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        SystemUtils.hideInputmethod(binding.etSearch)
        // Hides the cursor until the first touch; the touch listener returns false, so the
        // EditText still handles the touch as usual.
        binding.etSearch.isCursorVisible = false;
        binding.etSearch.setOnTouchListener { view, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.etSearch.isCursorVisible = true;
            }
            false;
        }

        // A non-blank trimmed query opens AllCustomerActivity with that text and consumes the
        // action; a blank query returns false, so the default editor action runs.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            val toString = binding.etSearch.text.toString()
            if (!TextUtils.isEmpty(toString.trim())) {
                AllCustomerActivity.jump(mContext!!, binding.etSearch.text.toString().trim())
                return@OnEditorActionListener true
            }
            false
        })
        binding.easylayout.setColorSchemeResources(R.color.colorPrimary)//设置转轮颜色
        // Hides the spinner at once and reloads only the reminder counts; banners and permissions
        // are not fetched again.
        binding.easylayout.setOnRefreshListener {
            binding.easylayout.isRefreshing = false
            impReminderOther()
        }

        // homeVp takes a ViewPager2-style adapter bound through ViewPager2Helper, while dataVp is
        // a classic ViewPager; with three pages, offscreenPageLimit 2 keeps every data page alive
        // from any position.
        val adapeter = HomePageAdapeter(this)
        binding.homeVp.adapter = adapeter
        binding.dataVp.adapter = HomePageDataAdapter(childFragmentManager)
        binding.dataVp.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(mContext)
        // Builds one clip title per entry in mTitleDataList and one pill-shaped indicator behind
        // the selected title.
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val colorTransitionPagerTitleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context)
                colorTransitionPagerTitleView.setTextColor(Color.parseColor("#333333"))
                colorTransitionPagerTitleView.clipColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.text = mTitleDataList.get(index)
                colorTransitionPagerTitleView.textSize = UIUtil.dip2px(context, 12.0).toFloat()
                // Drives the indicator by hand to the tapped index and then sets currentItem; the
                // pager listener then resizes the pager.
                colorTransitionPagerTitleView.setOnClickListener { v ->
                    binding.magicIndicator.onPageSelected(index)
                    binding.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                    v?.isSelected = true
                    binding.magicIndicator.onPageScrolled(index, 0f, 0)
                    binding.dataVp.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            // The line height is the dp_28 dimension minus twice the 2dp padding, and the radius
            // is half of that, giving a pill; at density 2, 56px − 8px = 48px high with a 24px
            // radius, offset 4px.
            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                val measuredWidth = context.resources.getDimension(R.dimen.dp_28)
                val indicatorBottomPadding = UIUtil.dip2px(context, 2.0).toFloat()
                val indicatorHeight = measuredWidth - indicatorBottomPadding * 2
                indicator.lineHeight = indicatorHeight
                indicator.roundRadius = indicatorHeight / 2
                indicator.yOffset = indicatorBottomPadding
                //  设置x坐标
                indicator.xOffset = indicatorBottomPadding
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }
        }
        // Adjust mode spreads the three titles evenly over the full width.
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = commonNavigator
        // Forwards dataVp scroll and selection callbacks to the tab indicator.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.dataVp)
        binding.dataVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each page selection resizes the pager to the selected page's measured height.
            override fun onPageSelected(position: Int) {
                val itemView = binding.dataVp.getChildAt(position)
                updatePagerHight(itemView, binding.dataVp)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


        // The circle count is read from the adapter once, at setup, so items added later get no
        // circle.
        val scaleCircleNavigator = ScaleCircleNavigator(mContext)
        scaleCircleNavigator.circleCount = adapeter.itemCount
        scaleCircleNavigator.normalCircleColor = Color.parseColor("#1a1087e8")
        scaleCircleNavigator.selectedCircleColor = mContext!!.getColor(R.color.colorPrimary)
        scaleCircleNavigator.setCircleClickListener(object : ScaleCircleNavigator.OnCircleClickListener {
            override fun onClick(index: Int) {
                binding.homeVp.setCurrentItem(index)
            }

        })
        scaleCircleNavigator.setCircleSpacing(ScreenUtils.dp2px(mContext, 12f))

        binding.homeTabIndicator.navigator = scaleCircleNavigator
        ViewPager2Helper.bind(binding.homeTabIndicator, binding.homeVp)
    }

    /**
     * Sizes the ViewPager to one child's content height, because a ViewPager does not size itself
     * to its pages; a null child means there is nothing to measure.
     */
    private fun updatePagerHight(itemView: View?, viewPager: ViewPager) {
        if (itemView == null) {
            return
        }
        // Posting defers the work until after layout, when itemView.width is known and nonzero.
        itemView.post {
            // Exact width plus an UNSPECIFIED height makes the child report its full content
            // height.
            itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    itemView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Assigns new layout params only when the height changes, which avoids an extra layout
            // pass on each call.
            if (viewPager.layoutParams.height != itemView.measuredHeight) {
                val layoutParams = (viewPager.layoutParams)
                layoutParams.height =
                    itemView.measuredHeight
                viewPager.layoutParams = (layoutParams)
            }
        }
    }


    /**
     * A loading popup that a touch outside will not close; it is kept in loadingDialog for the
     * base class.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Sends an empty parameter map, shows no loading dialog, and on success copies eleven count
     * strings from the response into their text views.
     */
    private fun impReminderOther() {
        val map = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java).impReminderOther(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<impReminderOtherBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // When the session has expired, the observer shows a message and opens the login
                // screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext!!)
                }

                override fun onSuccess(respond: BaseAppEntity<impReminderOtherBean>) {
                    binding.signingCustomerNumBySameMonth.text =
                        respond.data.signingCustomerNumBySameMonth
                    binding.installedCustomerNumBySameMonth.text =
                        respond.data.installedCustomerNumBySameMonth
                    binding.teardownCustomerNumBySameMonth.text =
                        respond.data.teardownCustomerNumBySameMonth
                    binding.collectionAmountBySameMonth.text =
                        respond.data.collectionAmountBySameMonth
                    binding.rentGrowthAmountBySameMonth.text =
                        respond.data.rentGrowthAmountBySameMonth
                    binding.pendingPaymentNum.text = respond.data.pendingPaymentNum
                    binding.overdueNum.text = respond.data.overdueNum
                    binding.seriousOverdueNum.text = respond.data.seriousOverdueNum
                    binding.soonReturnHighSeasNum.text = respond.data.soonReturnHighSeasNum
                    binding.incompleteWorkOrderNum.text = respond.data.incompleteWorkOrderNum
                    binding.focusUserStoreNum.text = respond.data.focusUserStoreNum
                }

                override fun onCodeError(respond: BaseAppEntity<impReminderOtherBean>) {
                    toast(respond?.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Requests banners with source 3; of the three requests, only this one shows and hides the
     * loading dialog, through onStart and hideLoading.
     */
    fun banner() {
        val map: MutableMap<String, Any?> = HashMap()
        map["source"] = 3

        KRetrofitFactory.createService(Api::class.java).banner(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BannerBean>>>() {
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
                    LoginPreActivity.jump(mContext!!)
                }

                // Rebuilds the carousel adapter from the returned list on every successful load.
                override fun onSuccess(respond: BaseAppEntity<List<BannerBean>>) {
                    useBanner(respond.data)
                }

                override fun onCodeError(respond: BaseAppEntity<List<BannerBean>>) {
                    toast(respond?.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * The adapter is typed Any, so each item is cast back to BannerBean before its image loads and
     * its click handler is set.
     */
    private fun useBanner(banners: List<BannerBean>) {
        binding.bannerview.setAdapter(object : BannerImageAdapter<Any>(banners) {
            override fun onBindView(holder: BannerImageHolder?, data: Any?, position: Int, size: Int) {
                if (holder != null) {
                    MyGlideEngine.createGlideEngine().loadImage(
                        mContext,
                        (data as BannerBean)?.imageUrl,
                        holder?.imageView,
                    )
                    holder?.imageView?.setOnClickListener {
                        homeBannerDataClick(data)
                    }
                }
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(CircleIndicator(mContext))
    }

    /**
     * Removes only the <p> and </p> tags, so "<p>Hi</p>" becomes "Hi" and other markup stays; type
     * 1 opens that text in a web view, type 2 does nothing, and any other type opens linkUrl.
     */
    private fun homeBannerDataClick(data: BannerBean) {
        var content: String? = data.content
        if (!TextUtils.isEmpty(content)) {
            content = content?.replace("<p>", "")
            content = content?.replace("</p>", "")
        }
        when (data.type) {
            1 -> WebViewActivity.JumpToWebByText(mContext, content)//富文本
            2 -> {}
            else -> WebViewActivity.JumpToWeb(mContext, data.linkUrl)
        }
    }


    /**
     * Stops autoplay while the fragment is not visible; onStart starts it again.
     */
    override fun onStop() {
        super.onStop()
        binding.bannerview.stop()//停止轮播
    }


    override fun onStart() {
        super.onStart()
        binding.bannerview.start()
    }

    /**
     * Frees the banner and unregisters from EventBus; after this no filter or height events reach
     * the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.bannerview.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取权限信息
     */
    private fun baseInfo() {
        // Uses the logged-in user's id, and a successful response replaces the permissions held in
        // the UserPermissions singleton that other screens read.
        KRetrofitFactory.createService(Api::class.java)
            .baseInfo(LoginManager.getInstance().getUserInfo(mContext).id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BaseInfoBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext!!)
                }

                override fun onSuccess(respond: BaseAppEntity<BaseInfoBean>) {
                    UserPermissions.getInstance().setPermissions(respond.data.permissions)
                }

                override fun onCodeError(respond: BaseAppEntity<BaseInfoBean>) {
                    toast(respond.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
}
