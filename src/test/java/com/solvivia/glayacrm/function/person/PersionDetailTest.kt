/*
 * Robolectric tests of the personal detail and profile edit screens, run against the fake server
 * that AppTest provides. They cover viewing your own profile, changing the avatar through the
 * photo popup and album, recovering from an upload token the server rejects, opening chat and a
 * phone call from a colleague's profile, and saving the uploaded avatar from the edit screen. Each
 * test calls saveLogin first. avatar() reads user 1's defaultImg straight from the server store,
 * which is p.png until an upload is saved, so the tests compare against that value to tell whether
 * an upload reached the profile.
 */
package com.solvivia.glayacrm.function.person

import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.LayoutPopPhotoBinding
import com.solvivia.glayacrm.function.chat.ChatActivity
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.pickPhotos
import com.solvivia.glayacrm.tapPicker
import com.solvivia.glayacrm.utils.QiNiuUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PersionDetailTest : AppTest() {
    private fun avatar() = server.store().user(1)["defaultImg"].asString

    /** The avatar entry: permissions, the photo popup, the album, the picked photo. */
    private fun pickAvatar(a: android.app.Activity, entry: Int, beforePick: () -> Unit = {}) {
        // The permissions are granted before the entry is tapped, so any permission check on the
        // photo path passes without a runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(a.findViewById(entry))
        // The popup's content view is bound with the photo popup layout binding only to reach its
        // album button.
        tapPicker(LayoutPopPhotoBinding.bind(shadowOf(app).latestPopupWindow.contentView).iconBtnSelect)
        // beforePick runs after the album is chosen but before the photo is delivered, so a test
        // can change state that the upload will read, such as the token.
        beforePick()
        pickPhotos(a)
    }

    @Test
    fun myProfileChangesTheAvatar() {
        saveLogin()
        val home = launch<MainHomeActivity>()
        // The person tab is reached by index: child 2 of the first child group inside tabBottom.
        tap((home.findViewById<ViewGroup>(R.id.tabBottom).getChildAt(0) as ViewGroup).getChildAt(2))
        tap(home.findViewById(R.id.cc_persion))
        val me = follow<PersionDetailActivity>()
        assertTrue(texts(me).containsAll(listOf("张三", "13800000000", "男", "部门：销售一部", "职位：销售经理")))
        // btn_cancel is the button that opens chat on a colleague's profile, and it must not show
        // on your own.
        assertFalse(me.findViewById<android.view.View>(R.id.btn_cancel).isShown)
        pickAvatar(me, R.id.cc_image_bg)
        // The upload is asynchronous, so the test polls the stored avatar until it is no longer
        // the seeded p.png.
        waitUntil { avatar() != "p.png" }
        assertEquals("修改成功", lastToast())
        assertTrue(avatar().startsWith(server.baseUrl() + "files/"))
        // The new URL must point under the server's files/ path, and a file must really be stored
        // under that key.
        assertNotNull(server.store().file(avatar().substringAfter("files/")))
    }

    @Test
    fun aRefusedUploadTokenIsFetchedAgain() {
        saveLogin()
        val me = launch<PersionDetailActivity>()
        var bad = ""
        pickAvatar(me, R.id.cc_image_bg) {
            // The token keeps its first and third colon-separated parts, with only the middle
            // replaced; for example a:b:c becomes a:forged:c, so its shape stays valid but the
            // server refuses it.
            bad = QiNiuUtils.token.split(":").let { "${it[0]}:forged:${it[2]}" }
            QiNiuUtils.token = bad
        }
        waitUntil { lastToast() == "七牛token过期，请刷新页面" }
        // The refused upload leaves the profile avatar unchanged.
        assertEquals("p.png", avatar())
        // Passing this wait shows that a fresh token replaced the forged one after the refusal.
        waitUntil { QiNiuUtils.token != bad }
    }

    @Test
    fun colleagueChatAndCall() {
        saveLogin()
        val li = launch<PersionDetailActivity>(Intent(app, PersionDetailActivity::class.java).putExtra("userId", 2))
        assertTrue(texts(li).containsAll(listOf("李四", "13800000001", "女")))
        tap(li.findViewById(R.id.btn_cancel))
        // Filtering on the name checks that the chat screen shows the colleague's name exactly
        // once.
        assertEquals(listOf("李四"), texts(follow<ChatActivity>()).filter { it == "李四" })
        // With CALL_PHONE granted, btn_commit starts an ACTION_CALL intent to the colleague's
        // number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(li.findViewById(R.id.btn_commit))
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000001", call.dataString)
    }

    @Test
    fun editScreenSavesTheUploadedAvatar() {
        saveLogin()
        val edit = launch<PersionEditActivity>(Intent(app, PersionEditActivity::class.java))
        assertTrue(texts(edit).contains("13800000000"))
        pickAvatar(edit, R.id.ll_tab1)
        // The edit screen keeps the uploaded URL in uploadImg and does not write the profile yet,
        // which is why the next line still expects p.png.
        waitUntil { edit.uploadImg.isNotEmpty() }
        assertEquals("p.png", avatar())
        // Only tapping btn_add saves uploadImg as the profile avatar.
        tap(edit.findViewById(R.id.btn_add))
        assertEquals(edit.uploadImg, avatar())
    }

    @Test
    fun editScreenClosesItsLoadingAfterTheUpload() {
        saveLogin()
        val edit = launch<PersionEditActivity>(Intent(app, PersionEditActivity::class.java))
        pickAvatar(edit, R.id.ll_tab1)
        waitUntil { edit.uploadImg.isNotEmpty() }
        // Idling after the upload lets the screen dismiss its loading view; the next line expects
        // popup(edit) to no longer be a BasePopupView.
        idle()
        assertFalse(popup(edit) is com.lxj.xpopup.core.BasePopupView)
    }
}
