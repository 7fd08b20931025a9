/*
 * Tests for the feedback form on the 我的 tab and for the corporate culture banner. The form
 * requires a type and a description; the fields, contact and photos are then checked on the row
 * the server stores. Submission is asynchronous, so results are awaited with waitUntil before
 * anything is read from the server's feedbacks table.
 */
package com.solvivia.glayacrm.function.person

import android.view.ViewGroup
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityFeedBackBinding
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.pickPhotos
import com.solvivia.glayacrm.tapPicker
import com.solvivia.glayacrm.listRow
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedBackTest : AppTest() {
    private fun personTab(): MainHomeActivity {
        val home = launch<MainHomeActivity>()
        tap((home.findViewById<ViewGroup>(R.id.tabBottom).getChildAt(0) as ViewGroup).getChildAt(2))
        return home
    }

    private fun feedback(): Pair<FeedBackActivity, ActivityFeedBackBinding> {
        saveLogin()
        tap(personTab().findViewById(R.id.opinion))
        val a = follow<FeedBackActivity>()
        return a to ActivityFeedBackBinding.bind(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun feedbacks() = server.store().table("feedbacks")

    @Test
    fun sendsTypeTextContactAndPhotos() {
        val (a, b) = feedback()
        assertTrue(texts(a).contains("意见反馈"))
        tap(b.tvType2)
        type(b.editDetailInfo, "拜访记录保存后图片不显示")
        // The counter shows the characters typed: the twelve characters of this description give
        // 12.
        assertEquals("12", b.nowNumbers.text.toString())
        type(b.etContant, "13800000000")
        tapPicker(listRow(b.rvPhoto, 0).findViewById(R.id.selectImage))
        pickPhotos(a, 2)
        // Three rows after picking two photos: the two photos plus one more row, the one that held
        // the picker before.
        assertEquals(3, b.rvPhoto.adapter!!.itemCount)
        tap(b.btnconform)
        // The upload and submit finish later, so the test waits for the server to have a row.
        waitUntil { feedbacks().isNotEmpty() }
        val f = feedbacks()[0]
        assertEquals(2, f["type"].asInt)
        assertEquals("拜访记录保存后图片不显示", f["content"].asString)
        assertEquals("13800000000", f["contact"].asString)
        assertEquals("3", f["source"].asString)
        // The photos come back as one string separated by semicolons; each part names a stored
        // file after /files/.
        val photos = f["imags"].asString.split(";")
        assertEquals(2, photos.size)
        photos.forEach { assertTrue(server.store().file(it.substringAfter("/files/")) != null) }
        assertEquals("提交成功", lastToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun typeAndTextAreRequired() {
        val (a, b) = feedback()
        tap(b.btnconform)
        assertEquals("请选择类型", lastToast())
        tap(b.tvType1)
        // A second tap on the same type clears it again, so the form still has no type.
        tap(b.tvType1)
        tap(b.btnconform)
        assertEquals("请选择类型", lastToast())
        tap(b.tvType3)
        tap(b.btnconform)
        assertEquals("请描述您遇到的问题", lastToast())
        type(b.editDetailInfo, "希望增加导出功能")
        tap(b.btnconform)
        waitUntil { feedbacks().isNotEmpty() }
        assertEquals(3, feedbacks()[0]["type"].asInt)
        // Without photos the imags field is left out of the stored row.
        assertTrue(!feedbacks()[0].has("imags"))
        waitUntil { a.isFinishing }
    }

    @Test
    fun cultureBannerTurnsItsPages() {
        saveLogin()
        tap(personTab().findViewById(R.id.customer))
        val a = follow<BannerActivity>()
        assertTrue(texts(a).contains("企业文化"))
        val banner = a.findViewById<Banner<*, *>>(R.id.banner)
        assertEquals(3, banner.realCount)
        val first = banner.currentItem
        // Within 4 seconds the 3-page banner must have turned, so the current item differs from
        // the first one read.
        idle(4000)
        assertNotEquals(first, banner.currentItem)
    }
}
