package com.Vallabex.driver.presenter.view.fragments.walkin

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment
import com.Vallabex.driver.presenter.view.state.SearchMode
import app.ride.data.FareEstimate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn

/**
 * The walk-in and location-search screens from the app's start (ContractorApp, its component,
 * the main screen) against the stand-in server, in a navigation host with their destinations.
 */
@RunWith(RobolectricTestRunner::class)
class WalkinScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        StandIn.prefs().preferences.edit().putInt("ACTIVE_VEHICLE_TYPE", 1).commit()
    }

    @After
    fun tearDown() = server.stop()

    private fun host(start: Int, args: Bundle?): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.setGraph(host.navController.createGraph(startDestination = start) { walkinDestinations() }, args)
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun locationSearchShowsPlacesForTheTypedText() {
        val host = host(R.id.locationSearchFragment, bundleOf("features" to SearchMode.WALKIN))
        val fragment = host.childFragmentManager.primaryNavigationFragment as LocationSearchFragment
        fragment.binding!!.searchEditText.setText("Gulshan")
        assertTrue(StandIn.idleUntil { fragment.adapter.currentList.isNotEmpty() })
        assertTrue(fragment.adapter.currentList.any { it.mainAddress.contains("Gulshan") })
    }

    @Test
    fun walkinFareShowsTheEstimateForTheTrip() {
        val trip = FareEstimate(23.7806, 90.4163, 23.8433, 90.3978, "Airport Road", 0)
        val host = host(R.id.walkinFareFragment, bundleOf("tg_fare_pre" to trip))
        val fragment = host.childFragmentManager.primaryNavigationFragment as WalkinFareFragment
        assertTrue(StandIn.idleUntil { fragment.getViewModel().fareLiveData.value != null })
        assertTrue(fragment.getViewModel().fare > 0)
        val range = fragment.requireView().findViewById<TextView>(R.id.tvFareRange).text.toString()
        assertTrue(range, range.isNotEmpty())
    }
}
