/*
 * Tests the contract flow against the fake server. It covers the new contract form and each of its
 * checks, the contract list with its search, status tabs and pull to refresh, and the detail of an
 * unsigned contract (preview, QR share, revoke) and of a signed one (download, copying the number,
 * share refused). form() launches SigningActivity with the store extras, and submit() taps the
 * submit text and returns the last toast, so each check is asserted by its message. decode() reads
 * the share screen's QR bitmap with ZXing.
 */
package com.solvivia.glayacrm.function.signing

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.page
import com.solvivia.glayacrm.function.share.ShareActivity
import com.solvivia.glayacrm.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The h2000dp qualifier gives a 2000dp-tall screen, so more of each long form and list is laid out
 * at once.
 */
@Config(qualifiers = "h2000dp")
class SigningJobsTest : AppTest() {
    /**
     * The window's decor view, so shows() searches the whole activity window rather than only its
     * content.
     */
    private fun root(a: android.app.Activity): View = a.window.decorView

    /** The new-contract form for 老街涮肉 (store 5), as the private-sea list's menu opens it. */
    private fun form(): SigningActivity {
        saveLogin()
        return launch<SigningActivity>(Intent(app, SigningActivity::class.java).putExtra("name", "老街涮肉")
            .putExtra("address", "北京市东城区东四北大街2号").putExtra("saleUserName", "张三")
            .putExtra("saleUserAccount", "13800000000").putExtra("storeId", 5).putExtra("userId", 1)).also { idle(50) }
    }

    private fun fill(a: SigningActivity, id: Int, text: String) = type(a.findViewById(id), text)

    private fun submit(a: SigningActivity): String? {
        tapText(a, "提交")
        // Returns null if the tap produced no toast.
        return lastToast()
    }

    private fun contracts() = server.store().table("contracts")

    @Test
    fun createAContractAndFindItInTheList() {
        val a = form()
        // The store extras must appear prefilled on the form.
        shows(root(a), "新建合同", "老街涮肉", "北京市东城区东四北大街2号", "张三", "13800000000")
        fill(a, R.id.et_orgName, "老街餐饮有限公司")
        fill(a, R.id.et_legalPersonName, "吴老板")
        fill(a, R.id.et_legalPersonPhone, "13911110005")
        tapText(a, "选择客户租赁设备类型")
        tapText(a, "商用洗碗机A1")
        // Choosing the A1 type fills its standard monthly rent of 800.
        shows(root(a), "商用洗碗机A1", "800")
        fill(a, R.id.et_allow_price, "780")
        // ll_tab12 opens the payment choices.
        tap(a.findViewById(R.id.ll_tab12))
        tapText(a, "首月免租")
        fill(a, R.id.et_deposit, "780")
        fill(a, R.id.et_cashPledge, "2000")
        tapText(a, "材料费")
        val m = follow<MaterialScienceActivity>()
        idle(50)
        tapText(m, "确定")
        // Confirming the material screen with nothing ticked is refused.
        assertEquals("请勾选材料", lastToast())
        tapText(m, "标准洗剂")
        tapText(m, "确定")
        idle(50)
        shows(root(a), "标准洗剂", "YJ-01")
        tapText(a, "添加抄送人")
        // rv_line child 1 is the copier row just added; the saved copier list starts with the
        // sales name passed in form().
        val row = a.findViewById<RecyclerView>(R.id.rv_line).getChildAt(1)
        type(row.findViewById(R.id.et_name), "林会计")
        type(row.findViewById(R.id.et_phone), "13911110008")

        assertEquals("合同已提交，等待签署", submit(a))
        assertTrue(a.isFinishing)
        val c = contracts().last()
        assertEquals(5, c["storeId"].asInt)
        assertEquals("商用洗碗机A1", c["equipmentType"].asString)
        // The stored standard rent stays 800, although 780 was typed as the allowed price.
        assertEquals("800", c["standardMonthlyRent"].asString)
        assertEquals("首月免租", c["preferentialWay"].asString)
        assertEquals(listOf("张三", "林会计"), c.getAsJsonArray("copierList").map { it.asJsonObject["name"].asString })
        assertEquals("标准洗剂", c.getAsJsonArray("contractProductList")[0].asJsonObject["name"].asString)

        // A successful submit lands on the contract list, which shows the new unsigned contract.
        val list = follow<SiginingApplyActivity>()
        idle(50)
        shows(root(list), "合同列表", "老街涮肉", "未签署", "设备类型：商用洗碗机A1", "公司名称：老街餐饮有限公司")
    }

    @Test
    fun contractFormChecksEachField() {
        val a = form()
        // Clearing the prefilled name makes the first check fail, so each later fill reveals the
        // next check in order.
        fill(a, R.id.tv_name, "")
        assertEquals("请输入客户名称", submit(a))
        fill(a, R.id.tv_name, "老街涮肉")
        assertEquals("请填写客户营业执照上公司名称", submit(a))
        fill(a, R.id.et_orgName, "老街餐饮有限公司")
        assertEquals("请填写法人姓名", submit(a))
        // Choosing agent signing adds the agent name and phone to the required fields.
        tapText(a, "经办人签署")
        assertEquals("请填写经办人姓名", submit(a))
        fill(a, R.id.et_userName, "小吴")
        fill(a, R.id.et_userPhone, "13911110006")
        // With no equipment type chosen, the toast is the chooser's own prompt.
        assertEquals("选择客户租赁设备类型", submit(a))
        // The lotion-monthly type swaps the equipment fields for a product type and contract
        // years.
        tapText(a, "清洁剂包月")
        assertEquals("选择客户产品类型", submit(a))
        tapText(a, "选择客户产品类型")
        tapText(a, "标准洗剂包月")
        assertEquals("请输入清洁剂包月合同年限", submit(a))
        fill(a, R.id.et_contractYears, "0")
        // A contract length of 0 years is refused.
        assertEquals("清洁剂包月合同年限不能为0", submit(a))
        fill(a, R.id.et_contractYears, "2")
        assertEquals("请输入月租金", submit(a))
        fill(a, R.id.et_allow_price, "360")
        assertEquals("请选择付款方式", submit(a))
        tap(a.findViewById(R.id.ll_tab12))
        tapText(a, "无优惠")
        assertEquals("请输入本期应付金额", submit(a))
        fill(a, R.id.et_deposit, "360")
        assertEquals("请输入押金", submit(a))
        // A deposit of 0 is accepted.
        fill(a, R.id.et_cashPledge, "0")
        tapText(a, "添加抄送人")
        assertEquals("请输入抄送人姓名", submit(a))
        val row = a.findViewById<RecyclerView>(R.id.rv_line).getChildAt(1)
        type(row.findViewById(R.id.et_name), "林会计")
        type(row.findViewById(R.id.et_phone), "1391111")
        // A seven-digit copier phone is refused as a phone number.
        assertEquals("请输入抄送人手机号", submit(a))
        val before = contracts().size
        type(row.findViewById(R.id.et_phone), "13911110008")
        assertEquals("合同已提交，等待签署", submit(a))
        // Exactly one contract is added once every check passes.
        assertEquals(before + 1, contracts().size)
        val c = contracts().last()
        // saleType and signType are both stored as 2 for this lotion-monthly, agent-signed
        // contract.
        assertEquals("2", c["saleType"].asString)
        assertEquals("2", c["signType"].asString)
        assertEquals("360", c["standardMonthlyRent"].asString)
        assertEquals("标准洗剂包月", c["lotionType"].asString)
    }

    @Test
    fun browseAndSearchMyContracts() {
        saveLogin()
        val a = launch<SiginingApplyActivity>(Intent(app, SiginingApplyActivity::class.java))
        idle(50)
        shows(root(a), "悦来大饭店", "已完成", "金陵大酒店", "未签署", "老街涮肉", "已撤销", "销售类型：清洗剂包月")
        val search = a.findViewById<EditText>(R.id.et_search)
        type(search, "金陵")
        // The search runs on the keyboard's search action; there is no button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(50)
        // The names marked ! are the ones this search must leave out.
        shows(root(a), "金陵大酒店", "!悦来大饭店", "!老街涮肉")
        tapText(a, "待签署")
        shows(root(a), "金陵大酒店", "!悦来大饭店")
        tapText(a, "已完成")
        shows(root(a), "悦来大饭店", "!金陵大酒店")
        tapText(a, "其他")
        shows(root(a), "老街涮肉", "!悦来大饭店")
        tapText(a, "老街涮肉")
        // The row for that store opens its detail with contract id 3.
        assertEquals(3, follow<SigningDetailActivity>().intent.getIntExtra("id", -1))
    }

    @Test
    fun otherContractsPullToRefreshEnds() {
        saveLogin()
        val a = launch<SiginingApplyActivity>(Intent(app, SiginingApplyActivity::class.java))
        idle(50)
        tapText(a, "其他")
        // The refresh layout is found inside the pager's current page.
        val layout = find(page(a.findViewById(R.id.vp_main))) { it is EasyRefreshLayout } as EasyRefreshLayout
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f))
            // A synthetic drag from y 10 to y 500, ending with ACTION_UP, performs the pull.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        idle(50)
        shows(layout, "老街涮肉")
        // The refresh must have ended and left the list's row in place.
        assertFalse(layout.isRefreshing)
    }

    @Test
    fun unsignedContractPreviewShareAndRevoke() {
        saveLogin()
        val d = launch<SigningDetailActivity>(Intent(app, SigningDetailActivity::class.java).putExtra("id", 2))
        idle(50)
        shows(root(d), "合同详情", "合同未签署", "金陵大酒店", "HT202301020002", "清洁剂包月", "何经理", "取消申请")

        tapText(d, "预览")
        val web = follow<WebViewActivity>()
        val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Preview loads the contract's HTML file from the server's files path.
        assertEquals(server.baseUrl() + "files/contracts/HT202301020002.html", url)
        assertTrue(String(server.store().file("contracts/HT202301020002.html")!!).contains("金陵大酒店有限公司"))

        tapText(d, "分享")
        val s = follow<ShareActivity>()
        shows(root(s), "《示例清洗剂包月合同签署流程》", "合同参与人：示例集团；金陵大酒店有限公司", "由张三分享的二维码")
        val qr = (s.findViewById<ImageView>(R.id.tv_qrcode).drawable as BitmapDrawable).bitmap
        // The QR code must encode the preview URL plus a flowId query parameter.
        assertEquals("$url?flowId=0b1c2d3e4f5a6b7c8d9e0f1a2b3c4d5e", decode(qr))
        tapText(s, "分享给微信好友")

        tapText(d, "取消申请")
        assertEquals("撤销成功", lastToast())
        // Revoking stores status 3 and closes the detail.
        assertEquals(3, server.store().find("contracts", 2)!!["status"].asInt)
        assertTrue(d.isFinishing)
    }

    @Test
    fun signedContractDownloadCopyAndNoShare() {
        saveLogin()
        val d = launch<SigningDetailActivity>(Intent(app, SigningDetailActivity::class.java).putExtra("id", 1))
        idle(50)
        shows(root(d), "合同已完成", "悦来大饭店", "租赁", "洗碗机", "林会计/13911110008", "标准洗剂", "下载")
        tapText(d, "下载")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Download opens the file URL with an ACTION_VIEW intent.
        assertEquals(server.baseUrl() + "files/contracts/HT202301010001.html", view.dataString)
        tapText(d, "复制")
        assertEquals("合同编号复制成功", lastToast())
        assertEquals("HT202301010001", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text)
        tapText(d, "分享")
        // A signed contract cannot be shared; only unsigned ones can.
        assertEquals("只有待签署的合同可以分享", lastToast())
        tapText(d, "悦来大饭店")
        // Tapping the store name opens that customer with id 7.
        assertEquals(7, shadowOf(app).nextStartedActivity.getIntExtra("id", -1))
    }

    private fun decode(b: Bitmap): String {
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, as
        // RGBLuminanceSource expects.
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        // QRCodeReader.decode throws if no QR code is found in the bitmap, failing the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text
    }
}
