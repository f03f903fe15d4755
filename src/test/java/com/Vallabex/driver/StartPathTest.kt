package com.Vallabex.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn
import java.time.Duration

/**
 * The program's start: the manifest's application is created, the launcher (Splash) logs in again
 * with the stored token against the stand-in server and opens Main, or Login when there is no
 * valid token.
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
