package com.Vallabex.driver

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.permission.PermissionData
import com.Vallabex.driver.presenter.view.activities.AccountScreens
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import com.Vallabex.driver.presenter.view.services.RequestPush
import com.valtavex.roy.obhailibraries.permission.PermissionManagerActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import stubserver.StubServer
import testsupport.StandIn
import java.time.Duration

/**
 * The program's start: the manifest's application is created, the launcher (Splash) logs in again
 * with the stored token against the stand-in server and opens Main, or Login when there is no
 * valid token; an expired session ends on Login; the permission screen's rows.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StandIn.start()
        // The driver has granted what the launcher asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun theManifestsApplicationIsBuiltWithItsComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ContractorApp)
        // injectApp has set what the component provides.
        assertNotNull((app as ContractorApp).repository)
    }

    @Test
    fun withoutTokenTheLauncherOpensLogin() {
        assertEquals(listOf(LoginActivity::class.java.name), startedScreens(launchSplash(), LoginActivity::class.java))
    }

    @Test
    fun validTokenOpensMainAfterTheTokenLogin() {
        StandIn.signIn()
        // The seeded driver's pending request may ring first; Main follows the login either way.
        val screens = startedScreens(launchSplash(), MainActivity::class.java)
        assertEquals(MainActivity::class.java.name, screens.last())
        assertTrue(LoginActivity::class.java.name !in screens)
    }

    @Test
    fun expiredTokenReturnsToLogin() {
        StandIn.signIn("tok-rahim-expired")
        val screens = startedScreens(launchSplash(), LoginActivity::class.java)
        assertEquals(LoginActivity::class.java.name, screens.last())
        assertTrue(MainActivity::class.java.name !in screens)
    }

    @Test
    fun anExpiredSessionEndsOnLoginWithoutTheRingingRequest() {
        StandIn.signIn()
        val first = MainActivityTest.launchMain()
        // The seeded driver's pending request rings.
        assertTrue(StandIn.idleUntil { (first.application as ContractorApp).rideActive.value == true })
        // The driver logs in on another phone, which ends this token; Main opens again and home asks the server.
        PayStubCalls(server).postForm("/driver/login", "email" to "01711000001", "password" to "rahim123")
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        val expired = main.getString(R.string.session_expired)
        assertTrue(StandIn.idleUntil { shown(expired) != null && RequestPush.log(server).any { it.contains("earnings/last_trip") } })
        StandIn.idleUntil(500) { false }
        // The last trip's expired answer is read as such: no JSON error.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(android.R.id.message)?.text.toString().contains("JSON") })
        (shown(expired) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val toLogin = AccountScreens.awaitStarted(main, LoginActivity::class.java)
        // The screens opened before the logout (the request screen over Main) are set aside.
        while (shadowOf(main).nextStartedActivity != null) continue
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        assertNull(AccountScreens.awaitStarted(login, FullScreenRequestActivity::class.java, 1_000))
    }

    @Test
    fun permissionRowsAskAgainThenOpenTheAppsSettings() {
        val location = Manifest.permission.ACCESS_FINE_LOCATION
        val app = RuntimeEnvironment.getApplication()
        // The driver refused location once.
        shadowOf(app).denyPermissions(location)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(location, true)
        val screen = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get()
        rowButton(screen, 0).performClick()
        assertArrayEquals(arrayOf(location), shadowOf(screen).lastRequestedPermission.requestedPermissions)
        // Refused for good: only the app's settings page can grant it.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(location, false)
        screen.onRequestPermissionsResult(PermissionData.REQUEST_CODE, arrayOf(location), intArrayOf(PackageManager.PERMISSION_DENIED))
        rowButton(screen, 0).performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    private fun shown(message: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }

    /** The button of the permission screen's row at [position], the list laid out. */
    private fun rowButton(screen: PermissionManagerActivity, position: Int): View {
        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val list = content.getChildAt(2) as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(2)
    }

    private fun launchSplash(): SplashScreenActivity =
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    /**
     * Lets the token login and the splash's one-second wait run, and lists the screens the splash
     * started, in order, until [last] is among them.
     */
    private fun startedScreens(activity: Activity, last: Class<out Activity>): List<String> {
        val shadow = shadowOf(activity)
        val screens = mutableListOf<String>()
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && last.name !in screens) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            while (true) screens += (shadow.nextStartedActivity ?: break).component!!.className
            Thread.sleep(20)
        }
        return screens
    }
}
