package com.solvivia.glayacrm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.solvivia.glayacrm.databinding.ActivityPasswordLoginBinding
import com.solvivia.glayacrm.databinding.ActivityPreLoginBinding
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.login.PassWordLoginActivity
import com.solvivia.glayacrm.function.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the backend stand-in on localhost, then the manifest's launcher
 * activity in SolviviaApplication, under Robolectric as the host. With -Dlogin=account:password it
 * first logs in through the login screens, so the start finds a saved login. It prints the screen
 * it reached and the texts shown, and saves a screenshot under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {
    @Test
    fun start() {
        System.getProperty("login")?.takeIf { it.isNotBlank() }?.split(":", limit = 2)?.let { logIn(it[0], it[1]) }
        launch<SplashActivity>()
        idle(800)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        idle()
        println("Screen reached: " + screen.javaClass.name)
        texts(screen).forEach { println("  " + it) }
        val root = screen.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/start-" + screen.javaClass.simpleName + ".png")
        FileOutputStream(file).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /** The password login a person would do: login entry, password login, agree, type, tap. */
    private fun logIn(account: String, password: String) {
        val entry = launch<LoginPreActivity>()
        tap(ActivityPreLoginBinding.bind(entry.findViewById(R.id.container)).llPasswordLogin)
        val login = ActivityPasswordLoginBinding.bind(follow<PassWordLoginActivity>().findViewById(R.id.container))
        tap(login.cbLogin)
        type(login.etPhone, account)
        type(login.etVircode, password)
        tap(login.btnLogin)
        shadowOf(app).clearNextStartedActivities()
    }
}
