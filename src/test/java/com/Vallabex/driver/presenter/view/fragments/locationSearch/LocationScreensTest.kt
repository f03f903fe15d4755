package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.location.Location
import android.widget.TextView
import androidx.core.os.bundleOf
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.launchMain
import com.Vallabex.driver.presenter.view.fragments.walkin.MainWalkinFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.page
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.waitFor
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn

/**
 * J63-J66 from the app's start (the launcher, the token login, Main) against the stand-in server:
 * a place searched and picked for a walk-in, the map pin's address, the preferred destination
 * confirmed, shown, switched off and removed.
 */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        RideState.location = Location("test").apply { latitude = 23.7806; longitude = 90.4163 }
    }

    @After
    fun tearDown() {
        RideState.location = null
        server.stop()
    }

    /** J63, J64 from the walk-in destination: a typed place picked, kept among the recent ones; the pin's address. */
    @Test
    fun placeSearchedFromWalkinIsPickedAndKeptAsRecent() {
        val main = launchMain()
        main.navController().navigate(R.id.mi_walkin)
        val walkin = main.waitFor<MainWalkinFragment>()
        // Main's camera-idle handler moves the camera again (MainActivity.refreshMap), so on a map
        // that reports every move it never settles; these pages don't need it.
        main.googleMap?.setOnCameraIdleListener(null)
        walkin.binding.searchInput.performClick()
        val search = main.waitFor<LocationSearchFragment>()
        search.binding!!.searchEditText.setText("Gulshan")
        assertTrue(StandIn.idleUntil { search.adapter.currentList.any { it.mainAddress.contains("Gulshan") } })
        // A prediction has no coordinate yet: picking it asks the server for the place's details.
        val place = search.adapter.currentList.first { it.mainAddress.contains("Gulshan") }
        search.selectLocation(place)
        val back = main.waitFor<MainWalkinFragment>()
        assertTrue(StandIn.idleUntil { back.binding.searchInput.text.toString() == place.fullAddress })
        assertTrue(StandIn.idleUntil { back.viewModel.latLng.value != null })

        back.binding.searchInput.performClick()
        val again = main.waitFor<LocationSearchFragment>()
        assertTrue(StandIn.idleUntil { again.adapter.currentList.any { it.fullAddress == place.fullAddress } })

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
        assertTrue(StandIn.idleUntil { address.text.isNotEmpty() && manage.binding.prefSwitch.isChecked })
        // Switched off: the server keeps it paused.
        manage.binding.prefSwitch.performClick()
        assertTrue(StandIn.idleUntil { manage.getViewModel().activeDestination.value?.destination?.status == 0 })
        assertEquals(false, manage.binding.prefSwitch.isChecked)
        manage.requireView().findViewById<TextView>(R.id.btRemovePref).performClick()
        assertTrue(StandIn.idleUntil { main.page() !is PrefManageExistingFragment })
        assertEquals(null, manage.getViewModel().activeDestination.value?.destination)
    }
}
