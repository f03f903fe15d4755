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
        assertEquals(LoginActivity::class.java.name, nextScreen(launchSplash())?.component?.className)
    }

    @Test
    fun validTokenOpensMainAfterTheTokenLogin() {
        StandIn.signIn()
        assertEquals(MainActivity::class.java.name, nextScreen(launchSplash())?.component?.className)
    }

    @Test
    fun expiredTokenReturnsToLogin() {
        StandIn.signIn("tok-rahim-expired")
        assertEquals(LoginActivity::class.java.name, nextScreen(launchSplash())?.component?.className)
    }

    private fun launchSplash(): SplashScreenActivity =
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    /** Lets the token login and the splash's one-second wait run, then takes the screen it started. */
    private fun nextScreen(activity: Activity): Intent? {
        val shadow = shadowOf(activity)
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadow.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
