package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import com.Vallabex.driver.presenter.view.state.SearchMode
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
 * J63-J66 from the app's start (the launcher, the token login, Main) against the stand-in server:
 * place search, the map pin's address, the preferred destination confirmed, shown and removed.
 */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        StandIn.signIn()
        RideState.location = Location("test").apply { latitude = 23.7806; longitude = 90.4163 }
    }

    @After
    fun tearDown() {
        RideState.location = null
        server.stop()
    }

    /** Splash -> (token login) -> Main, as Android starts the launcher. */
    private fun launchMain(): MainActivity {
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

    private fun MainActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        assertTrue("page ${T::class.java.simpleName}, not ${page()}", StandIn.idleUntil { page() is T && page()!!.view != null })
        return page() as T
    }

    @Test
    fun placeSearchListsPlacesAndThePinIsNamed() {
        val main = launchMain()
        main.navController().navigate(R.id.locationSearchFragment, bundleOf("features" to SearchMode.WALKIN))
        val search = main.waitFor<LocationSearchFragment>()
        search.binding!!.searchEditText.setText("Gulshan")
        assertTrue(StandIn.idleUntil { search.adapter.currentList.isNotEmpty() })
        assertTrue(search.adapter.currentList.any { it.mainAddress.contains("Gulshan") })

        main.navController().navigate(R.id.action_locationSearchFragment_to_setLocationOnMapFragment)
        val map = main.waitFor<SetLocationOnMapFragment>()
        val pin = map.requireView().findViewById<TextView>(R.id.tvLocationText)
        assertTrue(StandIn.idleUntil { pin.text.isNotEmpty() })
    }

    @Test
    fun preferredDestinationIsConfirmedShownAndRemoved() {
        val main = launchMain()
        val airport = LocSearchItemData(23.8433, 90.3978, "Airport Road, Dhaka", "Airport Road")
        main.navController().navigate(R.id.prefConfirmationFragment, bundleOf("locData" to airport))
        val confirm = main.waitFor<PrefConfirmationFragment>()
        val button = confirm.requireView().findViewById<TextView>(R.id.btConfirmPref)
        assertTrue(StandIn.idleUntil { button.isEnabled })
        button.performClick()

        val manage = main.waitFor<PrefManageExistingFragment>()
        val address = manage.requireView().findViewById<TextView>(R.id.tvPrefAddress)
        assertTrue(StandIn.idleUntil { address.text.isNotEmpty() })
        manage.requireView().findViewById<TextView>(R.id.btRemovePref).performClick()
        assertTrue(StandIn.idleUntil { main.page() !is PrefManageExistingFragment })
        assertEquals(null, manage.getViewModel().activeDestination.value?.destination)
    }
}
