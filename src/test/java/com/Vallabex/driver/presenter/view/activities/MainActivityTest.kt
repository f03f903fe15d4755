package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.Vallabex.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** J12: the launcher logs the driver in and opens Main, whose map host shows the home page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        StandIn.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun mainFromTheLauncherHostsHomeAndTheWalkinScreens() {
        val main = launchMain()
        val controller = main.navController()
        assertEquals(R.id.initialStateFragment, controller.currentDestination?.id)
        // The walk-in screens are part of Main's graph.
        assertNotNull(controller.graph.findNode(R.id.mi_walkin))
        controller.navigate(R.id.mi_walkin)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mi_walkin, controller.currentDestination?.id)
    }

    companion object {
        /** Splash -> (token login) -> Main, as Android starts the launcher; returns Main built from the splash's intent. */
        fun launchMain(): MainActivity {
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            var next: Intent? = null
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end && next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                while (true) {
                    val started = shadowOf(splash).nextStartedActivity ?: break
                    if (started.component?.className == MainActivity::class.java.name) next = started
                }
                Thread.sleep(20)
            }
            assertNotNull("the splash opens Main", next)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return main
        }
    }
}
