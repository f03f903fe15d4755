package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.Vallabex.driver.presenter.view.activities.AccountScreens.awaitStarted
import com.Vallabex.driver.presenter.view.activities.AccountScreens.dialogMessage
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import testsupport.StandIn
import java.time.Duration

/** Login with the device data, from the launcher; the token is saved, Splash opens Main; once the token ended, Login. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The public-IP look-up sent with the login goes to the stand-in too.
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun signIn(contact: String, password: String, intent: Intent? = null): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        activity.binding.contactNumberInput.setText(contact)
        activity.binding.etPassword.setText(password)
        activity.binding.btnLogin.performClick()
        return activity
    }

    /** The screen of class [target] that [from] starts, letting the splash's timed waits run. */
    private fun started(from: Activity, target: Class<*>): Intent? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            while (true) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == target.name) return next
            }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun fromTheLauncherLoginSavesTheTokenAndSplashOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        val toLogin = started(splash, LoginActivity::class.java)
        assertNotNull(toLogin)

        val activity = signIn("rahim@example.com", "rahim123", toLogin)
        val toSplash = started(activity, SplashScreenActivity::class.java)
        assertNotNull(toSplash)
        assertFalse(StandIn.prefs().getString("ACCESS_TOKEN", null).isNullOrEmpty())
        // A release build writes no request or answer, the password and token among them, to the device log.
        assertTrue(ShadowLog.getLogs().none { it.tag == "API_REQ" || it.tag == "API_RES" })
        assertTrue(activity.isFinishing)

        val again = Robolectric.buildActivity(SplashScreenActivity::class.java, toSplash).setup()
        assertNotNull(started(again.get(), MainActivity::class.java))
        // The splash's finishAffinity closes it. The driver logs in on another phone, which ends this token;
        // started from the launcher again, the splash's token login gets the session-expired answer only.
        again.pause().stop().destroy()
        PayStubCalls(server).postForm("/driver/login", "email" to "01711000001", "password" to "rahim123")
        val later = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        assertNotNull(started(later, LoginActivity::class.java))
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Incorrect password" })
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val activity = signIn("01711000001", "wrong-one")
        assertTrue(StandIn.idleUntil { dialogMessage() != null })
        assertEquals("Incorrect password", dialogMessage())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(StandIn.prefs().getString("ACCESS_TOKEN", null))
        assertTrue(activity.binding.btnLogin.isEnabled)
    }

    @Test
    fun blockedDriverGetsInOnlyForADuePayment() {
        val due = signIn("karim@example.com", "karim123")
        assertNotNull(awaitStarted(due, SplashScreenActivity::class.java))

        StandIn.prefs().remove("ACCESS_TOKEN")
        val blocked = signIn("sohel@example.com", "sohel123")
        assertTrue(StandIn.idleUntil { dialogMessage()?.contains("blocked") == true })
        assertNull(shadowOf(blocked).nextStartedActivity)
        assertNull(StandIn.prefs().getString("ACCESS_TOKEN", null))
    }

    @Test
    fun emptyFormSendsNothing() {
        val activity = signIn("", "")
        assertNotNull(dialogMessage())
        assertEquals(View.GONE, activity.binding.loadingProgressbar.visibility)
        assertFalse(AccountScreens.call(server, "/_stub/log").contains("driver/login login"))
    }
}
