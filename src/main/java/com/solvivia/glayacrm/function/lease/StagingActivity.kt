/*
 * Shows the installment details of a RentApply record passed through the intent. jump stores the
 * record under the "approval" key, and initControls reads it back into mData. onLoad then fills
 * the form fields from it. The binding must be set in init before the other methods use it, and
 * mData must be set in initControls before onLoad runs, or the lateinit fields throw.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityStatingBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.http.response.RentApply
import com.solvivia.glayacrm.utils.BigDecimalUtil
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class StagingActivity : BaseActivity() {

	private lateinit var binding: ActivityStatingBinding
	private lateinit var mData: RentApply

	companion object {

		fun jump(mContext: Context, mData: RentApply) {
			val intent = Intent(mContext, StagingActivity::class.java)
			intent.putExtra("approval", mData)
			mContext.startActivity(intent)
		}
	}

	override fun init() {
		binding = ActivityStatingBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun setListener() {
		// throttleFirst passes the first tap and drops any further taps within the next second, so
		// a double tap calls finish only once.
		RxView.clicks(binding.titleLayout.backArrow)
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe { finish() }
	}

	override fun onLoad() {
		binding.etPrice.setText(mData.originPrice)
		binding.etAllowPrice.setText(mData.finalPrice)
		// The rate is cyclePrice divided by originPrice through BigDecimalUtil.div, with 2 as its
		// last argument; for example, 900 and 1000 give 0.9 before formatting.
		binding.tvRight.setText("折扣率:${BigDecimalUtil.div(mData.cyclePrice, mData.originPrice, 2)}")
		binding.etCollection.setText(mData.cycleMonth)

		// The total month count is cycleMonth times a factor for each type: 12, 14, 12, 6, 3 and 1
		// for types 1 to 6. For example, type 2 with cycleMonth "2" shows 28. Type 7 leaves
		// tvCollection as laid out, and any unlisted value leaves both tvType and tvCollection
		// unchanged.
		when (mData.discountType) {
			1 -> {
				binding.tvType.setText("付10免2")

				var s = BigDecimalUtil.mul(mData.cycleMonth, "12").toString()
				binding.tvCollection.setText("共${s}个月")
			}
			2 -> {
				binding.tvType.setText("付12免2")
				var s = BigDecimalUtil.mul(mData.cycleMonth, "14").toString()
				binding.tvCollection.setText("共${s}个月")
			}
			3 -> {
				binding.tvType.setText("年付")
				var s = BigDecimalUtil.mul(mData.cycleMonth, "12").toString()
				binding.tvCollection.setText("共${s}个月")
			}
			4 -> {
				binding.tvType.setText("半年付")
				var s = BigDecimalUtil.mul(mData.cycleMonth, "6").toString()
				binding.tvCollection.setText("共${s}个月")
			}
			5 -> {
				binding.tvType.setText("季付")
				var s = BigDecimalUtil.mul(mData.cycleMonth, "3").toString()
				binding.tvCollection.setText("共${s}个月")
			}
			6 -> {
				binding.tvType.setText("月付")
				var s = BigDecimalUtil.mul(mData.cycleMonth, "1").toString()
				binding.tvCollection.setText("共${s}个月")
			}
			7 -> {
				binding.tvType.setText("其他")
			}
		}


//		付款周期类型 	1:付10免2 2、付12免2 3、年付 4、半年付 5、季付 6、月付 7、其他
		binding.tvEveryPay.setText(mData.cyclePrice)
		binding.etDeposit.setText(mData.deposit)
		binding.etDetail.setText(mData.remark)
	}

	override fun initControls() {
		// The !! throws if the extra is absent, so the activity must be started through jump or
		// with a RentApply under the same "approval" key.
		mData = intent.getParcelableExtra<RentApply>("approval")!!
		binding.titleLayout.title.setText("分期信息")
	}

	/**
	 * Builds a loading popup that stays open when the user touches outside it, stores it in the
	 * inherited loadingDialog and returns that same instance.
	 */
	override fun getDialog(): BasePopupView {
		loadingDialog = XPopup.Builder(this)
			.dismissOnTouchOutside(false)
			.isRequestFocus(false)
			.asLoading("")
		return loadingDialog
	}

	/**
	 * These lifecycle overrides only forward to the superclass.
	 */
	override fun onResume() {
		super.onResume()
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
	}

}
