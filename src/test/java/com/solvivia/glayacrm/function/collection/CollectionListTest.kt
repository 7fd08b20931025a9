/*
 * Opens the bill collection list from customer 7's detail screen and checks which bills each of
 * its four tabs shows. rows is a lambda, so every call looks up the RecyclerView of whichever page
 * page(b.vpMain) returns at that moment. After each tab() switch it therefore reads the new tab's
 * page.
 */
package com.solvivia.glayacrm.function.collection

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityBillListBinding
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.page
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.rowTexts
import com.solvivia.glayacrm.tab
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionListTest : AppTest() {
    @Test
    fun billCollectionsByTab() {
        saveLogin()
        val store = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))
        tap(store.findViewById(R.id.ll_show_more_tab6))
        val b = ActivityBillListBinding.bind(root(follow<CollectionListActivity>()))
        val rows = { rowTexts(page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease)) }
        assertTrue(texts(b.root).containsAll(listOf("账单回款", "全部", "已逾期", "本期待缴", "其他")))
        // The first tab lists 金陵大酒店's bill with its amounts and status, but not 悦来大饭店's.
        assertTrue(rows().containsAll(listOf("金陵大酒店", "通道式洗碗机C3", "¥1500", "每期金额：¥4500", "已同意")))
        assertFalse(rows().contains("悦来大饭店"))
        tab(b.tbVp, 1)
        assertTrue(rows().containsAll(listOf("悦来大饭店", "申请中")))
        tab(b.tbVp, 2)
        assertTrue(rows().containsAll(listOf("金陵大酒店", "已同意")))
        tab(b.tbVp, 3)
        // The last tab must show neither store's rows.
        assertTrue(rows().none { it == "金陵大酒店" || it == "悦来大饭店" })
    }
}
