package com.Vallabex.driver.presenter.view.fragments.walkin

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService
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
        MainActivityTest.grantPermissions()
        return MainActivityTest.launchMain()
    }

    /** The device's GPS has an accurate fix at the seeded driver's place (Gulshan). */
    fun fixAtGulshan() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.7806; longitude = 90.4163; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** The location service, bound to Main as Android binds it (Robolectric binds only a service it is given). */
    fun serveLocationService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationUpdatesService::class.java), service.onBind(null))
    }

    /** Home's switch on, the first vehicle (the car) picked on the screen it opens, then the GPS's next fix. */
    fun MainActivity.goOnline() {
        val switch = waitFor<InitialStateFragment>().requireView().findViewById<SwitchCompat>(R.id.onlineSwitch)
        switch.isChecked = false
        switch.isChecked = true
        MainActivityTest.pickFirstVehicle(this)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationUpdatesService.UPDATE_INTERVAL_MS))
        fixAtGulshan()
        assertTrue("online with a fix", StandIn.idleUntil { RideState.timeout == 1 && RideState.location != null })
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
