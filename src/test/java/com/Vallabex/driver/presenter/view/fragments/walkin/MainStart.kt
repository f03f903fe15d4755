package com.Vallabex.driver.presenter.view.fragments.walkin

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.StandIn
import java.time.Duration

/** The program's start for the screens hosted by Main: the launcher, the token login, Main; Main's pages. */
object MainStart {
    /** Splash -> (token login) -> Main, as Android starts the launcher, with the permissions granted. */
    fun launchMain(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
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
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The page Main's navigation host shows. */
    fun MainActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Waits until Main shows a page of type T with its view. */
    inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        assertTrue("page ${T::class.java.simpleName}, not ${page()}", StandIn.idleUntil { page() is T && page()!!.view != null })
        return page() as T
    }
}
