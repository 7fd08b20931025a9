/*
 * Tests CommentActivity, reached from a work order's detail screen and also launched directly. One
 * test mentions a colleague picked in OrganizationActivity and attaches a picked image and a file.
 * It then releases the comment and checks the stored comment, the uploaded bytes and the mention
 * message on the test server. Picker results are fed back by taking the intent the activity just
 * started and passing it to receiveResult with a canned result. Each receiveResult must therefore
 * come right after the tap that started its picker. tapListed finds and taps a text inside
 * scrolling lists, and file writes a fixture into the app's cache directory.
 */
package com.solvivia.glayacrm.function.comment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.function.service.ServiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class CommentActivityTest : AppTest() {
    /** Taps the clickable row around the text under root, scrolling its lists to find it. */
    private fun tapListed(root: View, text: String) {
        // Returns every view of the given class in the tree, the root included, depth-first.
        fun <T : View> all(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), type) } else emptyList())
        fun find() = all(root, TextView::class.java).firstOrNull { it.text.toString().contains(text) }
        idle(50)
        // Walks each RecyclerView position by position until the text shows up, because rows that
        // are not laid out have no TextViews to search. Once the text is found, each inner loop
        // breaks at once.
        for (rv in all(root, RecyclerView::class.java)) for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            if (find() != null) break
            rv.scrollToPosition(i)
            idle(50)
        }
        // The !! fails the test when no list ever showed the text.
        var v: View = find()!!
        // Climbs to the nearest clickable ancestor, since the matched TextView itself may not take
        // clicks. Reaching the top without one makes the cast throw.
        while (!v.isClickable) v = v.parent as View
        tap(v)
    }

    /**
     * Creates the named file in app.cacheDir, lets fill write its content and returns the file.
     * Both fills here overwrite any earlier content.
     */
    private fun file(name: String, fill: (File) -> Unit) = File(app.cacheDir, name).also(fill)

    @Test
    fun commentWithMentionImageAndFileOnAWorkOrder() {
        saveLogin()
        // Work order 3 is the comment's source; its id comes back as sourceId below.
        val detail = launch<ServiceDetailActivity>(Intent(app, ServiceDetailActivity::class.java).putExtra("id", 3))
        tap(detail.findViewById(R.id.tv_comment))
        val a = follow<CommentActivity>()
        assertEquals("发布评论", a.findViewById<TextView>(R.id.title).text.toString())
        val input = a.findViewById<EditText>(R.id.et_user_comment)
        type(input, "请带上备用喷淋臂 ")
        // The cursor is moved to the end so the mention lands after the typed text and its
        // trailing space.
        input.setSelection(input.length())

        tap(a.findViewById(R.id.iv_comment_2))
        val org = follow<OrganizationActivity>()
        val pages = org.findViewById<View>(R.id.viewpager)
        // The department is opened first; the person is then tapped on the page it shows.
        tapListed(pages, "售后服务部")
        tapListed(pages, "王五")
        tap(org.findViewById(R.id.btn_sure))
        // The mention is inserted as @name followed by a space, right after the existing text.
        assertEquals("请带上备用喷淋臂 @王五 ", a.findViewById<TextView>(R.id.et_user_comment).text.toString())

        tap(a.findViewById(R.id.iv_comment_1))
        // A 4x4 PNG is written so the uploaded bytes can be compared with the original.
        val photo = file("site.png") { f -> f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Both path and compressPath point at the PNG, so the uploaded bytes match the original
        // whichever path the activity reads.
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path }))
        shadowOf(a).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, picked)

        // Storage permissions are granted before the file button is tapped, so that tap can start
        // the document picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(a.findViewById(R.id.iv_comment_3))
        val pdf = file("说明书.pdf") { it.writeText("%PDF-1.4 manual") }
        shadowOf(a).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        idle(50)
        // The collected texts are the failure message, so a missing file name shows what the
        // screen did list.
        assertTrue(texts(a).toString(), texts(a).contains("说明书.pdf"))

        tap(a.findViewById(R.id.btn_release))
        // Release is awaited here: the toast and the server tables are read only once the activity
        // is finishing.
        waitUntil { a.isFinishing }
        assertEquals("评论成功", lastToast())
        val c = server.store().table("comments").last()
        // trim('"') strips JSON quotes from string values. The array keeps its brackets, so the
        // mentioned user's id list reads as [3].
        assertEquals(listOf("2", "3", "请带上备用喷淋臂 @王五 ", "[3]"), listOf("type", "sourceId", "content", "atUserIdArr").map { c[it].toString().trim('"') })
        // Removing the server's base URL plus files/ leaves the stored file's key, whose bytes
        // must equal the PNG written above.
        val image = c["imageArr"].asJsonArray.single().asString.removePrefix(server.baseUrl() + "files/")
        assertTrue(photo.readBytes().contentEquals(server.store().file(image)))
        // attachArr must hold one object. Its values are flattened, and one of them must be a
        // server file URL ending in the file's name.
        val attach = c["attachArr"].asJsonArray.single().asJsonObject.entrySet().map { it.value.asString }
        assertTrue(attach.toString(), attach.any { it.startsWith(server.baseUrl() + "files/") && it.endsWith("说明书.pdf") })
        // The mentioned user 3 must get a message of type M02.
        assertTrue(server.store().table("messages").any { it["userId"].asInt == 3 && it["type"].asString == "M02" })
        // The work order's detail screen must list the new comment after this screen finishes.
        assertTrue(texts(detail.findViewById(R.id.rv_comment)).contains("请带上备用喷淋臂 @王五 "))
    }

    @Test
    fun fileCommentSentAgainAfterTheTextWasMissingHasOneAttachment() {
        saveLogin()
        val a = launch<CommentActivity>(Intent(app, CommentActivity::class.java).putExtra("id", 1).putExtra("type", 2))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(a.findViewById(R.id.iv_comment_3))
        val pdf = file("说明书.pdf") { it.writeText("%PDF-1.4 manual") }
        shadowOf(a).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        idle(50)
        tap(a.findViewById(R.id.btn_release))
        // The toast is awaited rather than asserted straight after the tap.
        waitUntil { lastToast() == "请输入评论内容" }
        type(a.findViewById(R.id.et_user_comment), "说明书见附件")
        tap(a.findViewById(R.id.btn_release))
        waitUntil { a.isFinishing }
        assertEquals(1, server.store().table("comments").last()["attachArr"].asJsonArray.size())
    }

    @Test
    fun replyToACommentAndEmptyCommentRefused() {
        saveLogin()
        val start = { Intent(app, CommentActivity::class.java).putExtra("id", 1).putExtra("type", 2) }
        // The replyId and message extras put the replied-to text on screen, and the stored comment
        // must carry replyId 2.
        val a = launch<CommentActivity>(start().putExtra("replyId", 2).putExtra("message", "好的，明天上午到"))
        assertTrue(texts(a).contains("好的，明天上午到"))
        type(a.findViewById(R.id.et_user_comment), "辛苦了")
        tap(a.findViewById(R.id.btn_release))
        assertEquals("评论成功", lastToast())
        assertEquals(2, server.store().table("comments").last()["replyId"].asInt)

        // With replyId -1 and an empty message, releasing with no text must be refused and the
        // screen must stay open.
        val empty = launch<CommentActivity>(start().putExtra("replyId", -1).putExtra("message", ""))
        tap(empty.findViewById(R.id.btn_release))
        assertEquals("请输入评论内容", lastToast())
        assertTrue(!empty.isFinishing)
    }
}
