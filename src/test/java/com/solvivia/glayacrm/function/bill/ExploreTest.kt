package com.solvivia.glayacrm.function.bill

import android.app.Activity
import android.content.Intent
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.function.abordApply.AbordApplyDetailActivity
import com.solvivia.glayacrm.function.abordApply.AbordApplyListActivity
import com.solvivia.glayacrm.function.associated.AssociatedCustomerActivity
import com.solvivia.glayacrm.function.collection.CollectionListActivity
import com.solvivia.glayacrm.function.contract.AddContractActivity
import com.solvivia.glayacrm.function.contract.ContractDetailActivity
import com.solvivia.glayacrm.function.contract.ContractListActivity
import com.solvivia.glayacrm.function.delivergoods.AddDeliverGoodsActivity
import com.solvivia.glayacrm.function.delivergoods.DeliverGoodsDetailActivity
import com.solvivia.glayacrm.function.delivergoods.DeliverGoodsListActivity
import com.solvivia.glayacrm.function.examine.ExamineActivity
import org.junit.Test
import org.robolectric.Robolectric

class ExploreTest : AppTest() {
    private fun <A : Activity> show(c: Class<A>, intent: Intent = Intent(app, c)) {
        try {
            val a = Robolectric.buildActivity(c, intent).setup().get(); idle()
            println("SCREEN " + c.simpleName + " " + texts(a) + " toast=" + lastToast())
        } catch (e: Throwable) {
            println("SCREEN " + c.simpleName + " FAILED " + e)
            e.printStackTrace(System.out)
        }
    }

    @Test
    fun explore() {
        saveLogin()
        show(ExamineActivity::class.java)
        show(BillListActivity::class.java)
        show(BillInformationDetailActivity::class.java, Intent(app, BillInformationDetailActivity::class.java).putExtra("id", 3))
        show(AddBillInformationActivity::class.java)
        show(BillInformationActivity::class.java)
        show(AssociatedCustomerActivity::class.java)
        show(DeliverGoodsListActivity::class.java)
        show(DeliverGoodsDetailActivity::class.java, Intent(app, DeliverGoodsDetailActivity::class.java).putExtra("id", 5))
        show(AddDeliverGoodsActivity::class.java)
        show(AbordApplyListActivity::class.java)
        show(AbordApplyDetailActivity::class.java, Intent(app, AbordApplyDetailActivity::class.java).putExtra("id", 6))
        show(ContractListActivity::class.java)
        show(ContractDetailActivity::class.java, Intent(app, ContractDetailActivity::class.java).putExtra("id", 1))
        show(AddContractActivity::class.java)
        show(CollectionListActivity::class.java)
    }
}
