package com.solvivia.glayacrm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.CrmServer
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric against the backend stand-in on a free localhost port: requests
 * run at once on the calling thread, their answers arrive when the main looper runs, and
 * throttled taps are spaced by advancing the computation clock.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: CrmServer
    val clock = TestScheduler()
    val app: SolviviaApplication get() = RuntimeEnvironment.getApplication() as SolviviaApplication

    @Before
    fun startBackend() {
        server = CrmServer.startForApp()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun stopBackend() {
        server.stop()
        RxJavaPlugins.reset()
        // screens of this test stay registered (nothing destroys them): the next test gets a fresh bus
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs in through the login endpoint and keeps the login as PassWordLoginActivity does. */
    fun saveLogin(account: String = "13800000000", password: String = "123456") {
        val t = KRetrofitFactory.createService(Api::class.java)
            .login(mapOf("account" to account, "password" to password)).blockingFirst()
        LoginManager.getInstance().loginSuccess(app, t.data)
        LoginManager.getInstance().saveUserId(t.data.id.toString())
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    /** Opens the activity that the app started last, as Android would, and checks its class. */
    inline fun <reified A : Activity> follow(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent?.component?.className)
        return launch(intent)
    }

    fun idle(ms: Long = 0) {
        clock.advanceTimeBy(ms + 2000, TimeUnit.MILLISECONDS)
        if (ms > 0) ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(v: View) {
        v.performClick()
        idle()
    }

    fun type(v: EditText, text: String) {
        v.setText(text)
        idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Every shown text in the activity's window, in layout order. */
    fun texts(a: Activity): List<String> = texts(a.window.decorView)

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first fragment of class F in the activity, child fragments included. */
    inline fun <reified F : Fragment> fragment(a: FragmentActivity): F =
        fragments(a.supportFragmentManager).filterIsInstance<F>().first()

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Ends the saved login's session on the server (POST logout): later requests answer "401". */
    fun expireLogin() {
        KRetrofitFactory.createService(Api::class.java).logout(mapOf()).blockingFirst()
    }

    /** The popup shown last over the activity's content (XPopup stand-in). */
    fun popup(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    /** The RecyclerView with this id, also when a LoadingStateView container has taken its id. */
    fun recycler(a: Activity, id: Int): RecyclerView = a.findViewById<View>(id).let { it as? RecyclerView ?: (it as ViewGroup).getChildAt(0) as RecyclerView }

    /** Lets a frame pass (layout of new views), then taps the row at this adapter position. */
    fun tapRow(rv: RecyclerView, position: Int) {
        rv.scrollToPosition(position)
        idle(50)
        tap(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Taps the shown view reading [text], through its nearest clickable parent (e.g. a list row). */
    fun tapText(a: Activity, text: String) = tapText(a.window.decorView, text)

    fun tapText(root: View, text: String) {
        var v: View = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View ?: throw AssertionError("\"$text\" is not tappable")
        v.performClick()
        idle(50)
    }

    /** Asserts that the view shows each of the texts (and, after "!", none of them). */
    fun shows(v: View, vararg t: String) {
        val all = texts(v)
        t.forEach { if (it.startsWith("!")) assertFalse("$it in $all", it.drop(1) in all) else assertTrue("$it not in $all", it in all) }
    }

    fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /** Runs the main looper until [ok] holds, for work that ends on other threads (e.g. uploads). */
    fun waitUntil(ms: Long = 30000, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!ok()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
            idle()
        }
    }
}

/** Row i of a RecyclerView, scrolled into view and laid out. */
fun AppTest.listRow(rv: androidx.recyclerview.widget.RecyclerView, i: Int): View {
    rv.scrollToPosition(i)
    idle()
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The texts of every row, each scrolled into view. */
fun AppTest.rowTexts(rv: androidx.recyclerview.widget.RecyclerView): List<String> =
    (0 until rv.adapter!!.itemCount).flatMap { texts(listRow(rv, it)) }

/** The first row showing a text that starts with the given one. */
fun AppTest.rowOf(rv: androidx.recyclerview.widget.RecyclerView, text: String): View =
    (0 until rv.adapter!!.itemCount).asSequence().map { listRow(rv, it) }.first { v -> texts(v).any { it.startsWith(text) } }

/** Taps an entry that opens PictureSelector, which ignores an opening within 800 ms (wall clock) of the last. */
fun AppTest.tapPicker(v: View) {
    Thread.sleep(800)
    tap(v)
}

/** Hands the activity the result PictureSelector gives for its last request: JPEG files as picked photos. */
fun AppTest.pickPhotos(a: Activity, n: Int = 1) {
    val req = shadowOf(a).nextStartedActivityForResult
    val media = ArrayList((1..n).map { k ->
        val f = java.io.File(a.cacheDir, "photo$k.jpg")
        f.outputStream().use { android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        com.luck.picture.lib.entity.LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true }
    })
    shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(media))
    idle()
}

/** The page a ViewPager2 shows. */
fun AppTest.page(vp: androidx.viewpager2.widget.ViewPager2): View {
    idle()
    return (vp.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(vp.currentItem)!!.itemView
}

/** Taps tab i of a TabLayout. */
fun AppTest.tab(tabs: com.google.android.material.tabs.TabLayout, i: Int) = tap(tabs.getTabAt(i)!!.view)

/** follow(), with the screen's requests held until its pages are laid out (the network slower than a frame). */
inline fun <reified A : Activity> AppTest.followLaidOut(): A {
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(A::class.java.name, intent?.component?.className)
    RxJavaPlugins.setIoSchedulerHandler { clock }
    val a = Robolectric.buildActivity(A::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    idle(50)
    return a
}

/** The screen's own layout root (what its binding class binds to). */
fun root(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
