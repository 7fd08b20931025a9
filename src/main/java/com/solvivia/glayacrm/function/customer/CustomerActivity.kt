package com.solvivia.glayacrm.function.customer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityCustomerBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.customer.fragment.DealCustomerFragment
import com.solvivia.glayacrm.function.customer.fragment.HighSeaCustomerFragment
import com.solvivia.glayacrm.function.customer.fragment.PersionalSeaCustomerFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class CustomerActivity : BaseActivity() {
    private var currentItem: Int = 0

    private var tab = 0
    private lateinit var binding: ActivityCustomerBinding
    companion object {
        fun checkTabJump(mContext: Context, tab: Int) {
            val intent = Intent(mContext, CustomerActivity::class.java)
            intent.putExtra("check", tab)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding=ActivityCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        initFragments()
        tab = intent.getIntExtra("check",0)
        binding.tabBottom.notifyDataSetChanged()
    }

    override fun setListener() {

        binding.tabBottom.setTabClickListener { index, view ->
            onTabChecked(
                index
            )
        }
    }

    override fun onLoad() {
        when(tab){
            2->{
                onTabChecked(2)
            }
            1->{
                onTabChecked(1)
            }
            0->{
                onTabChecked(0)
            }
        }
    }

    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }


    var mFragments: Array<Fragment>? = null
    private fun initFragments() {
        mFragments = arrayOf(
            HighSeaCustomerFragment(),
            PersionalSeaCustomerFragment(),
            DealCustomerFragment(),
        )
        for (i in mFragments!!.indices) {
            supportFragmentManager.findFragmentByTag(i.toString())?.let {
                mFragments!![i] = it
                if (!it.isHidden) currentItem = i
            }
        }
    }

    fun showMsgNum(number: Int) {
        when {
            number > 99 -> {
                binding.tabBottom.showCartNum(99)
            }
            number > 0 -> {
                binding.tabBottom.showCartNum(number)
            }
            else -> {
                binding.tabBottom.showCartNum(0)
            }
        }
    }

    fun checkTab(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(mFragments!![currentItem])
        ft.show(mFragments!![index])
        ft.commitAllowingStateLoss()
        binding.tabBottom.setCurrentItem(index)
        currentItem = index
    }
    /**
     * 切换tab
     */
    fun onTabChecked(index: Int) {
        if (index != binding.tabBottom.mSelectedTabIndex) {
            binding.tabBottom.setCurrentItem(index)
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(mFragments!![currentItem])
        if (!mFragments!![index].isAdded) {
            ft.add(R.id.fltContainer, mFragments!![index], index.toString()).show(mFragments!![index])
        } else {
            ft.show(mFragments!![index])
        }
        ft.commitAllowingStateLoss()
        currentItem = index
    }

}
