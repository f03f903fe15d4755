package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.location.Location
import android.widget.TextView
import androidx.core.os.bundleOf
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.launchMain
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.page
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.waitFor
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import com.Vallabex.driver.presenter.view.state.SearchMode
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
 * place search, the map pin's address, the preferred destination confirmed, shown and removed.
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
