package com.Vallabex.driver.presenter.view.activities

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn

/** The fare breakdown of one of the driver's rides, as the server reports it. */
@RunWith(RobolectricTestRunner::class)
class RideDetailsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheRidesAddressesAndAmounts() {
        val intent = Intent().putExtra("e_id", 4001).putExtra("ride_mode", 0)
        val screen = Robolectric.buildActivity(RideDetailsActivity::class.java, intent).setup().get()
        assertTrue(StandIn.idleUntil { screen.binding.tvPickup.text.isNotEmpty() })
        assertEquals("Banani Road 11", screen.binding.tvPickup.text.toString())
        assertEquals("Bashundhara City", screen.binding.tvDrop.text.toString())
        assertTrue(screen.binding.tvTotalFare.text.startsWith("\u09F3"))
        // The seed's 6.8 km, as a number (not read as milliseconds of a time).
        assertEquals("6.8 KM", screen.binding.tvDistance.text.toString())
    }

    @Test
    fun anotherDriversRideShowsNoDetails() {
        val intent = Intent().putExtra("e_id", 4101).putExtra("ride_mode", 0)
        val screen = Robolectric.buildActivity(RideDetailsActivity::class.java, intent).setup().get()
        assertTrue(StandIn.idleUntil { screen.viewModel.rideDetails.value != null })
        assertEquals(101, screen.viewModel.rideDetails.value!!.statusCode)
        assertEquals("", screen.binding.tvPickup.text.toString())
    }
}
