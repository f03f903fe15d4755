package com.Vallabex.driver.presenter.view.activities.RideHistory

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ridehistory.CancelledRidesFragment
import ridehistory.CancelledRidesScrollListener
import stubserver.StubServer
import testsupport.StandIn

/** J30-J35: the history chooser and the four tabs of the driver's rides, filled from the server page by page. */
@RunWith(RobolectricTestRunner::class)
class DriverRideHistoryTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun rows(screen: DriverRideHistory, id: Int, count: Int): Boolean = StandIn.idleUntil {
        screen.findViewById<RecyclerView>(id)?.adapter?.itemCount == count
    }

    @Test
    fun chooserOpensTheDeliveriesHistory() {
        val chooser = Robolectric.buildActivity(TripHistoryChooserActivity::class.java).setup().get()
        chooser.binding.btnDeliveries.performClick()
        val next = shadowOf(chooser).nextStartedActivity
        assertEquals(DriverRideHistory::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("Mode", -1))
    }

    @Test
    fun eachTabListsItsRidesOfTheSignedInDriver() {
        val intent = Intent().putExtra("Mode", 0)
        val screen = Robolectric.buildActivity(DriverRideHistory::class.java, intent).setup().get()
        // Seed rides of driver 1001: four completed, one cancelled, one missed, one unauthorized.
        assertTrue(rows(screen, com.Vallabex.driver.R.id.completed_rides, 4))
        screen.binding.tabCancelled.performClick()
        assertTrue(rows(screen, com.Vallabex.driver.R.id.cancelled_rides, 1))
        // Scrolling to the end asks for page 2, which holds none of the one cancelled ride: no row repeats.
        val cancelled = screen.supportFragmentManager.fragments.filterIsInstance<CancelledRidesFragment>().single()
        CancelledRidesScrollListener(cancelled, LinearLayoutManager(screen)).loadMore(2)
        assertTrue(StandIn.idleUntil { cancelled.binding.progress.visibility == View.GONE })
        assertEquals(1, cancelled.rides.size)
        screen.binding.tabMissed.performClick()
        assertTrue(rows(screen, com.Vallabex.driver.R.id.missed_rides, 1))
        screen.binding.tabUnauthorized.performClick()
        assertTrue(rows(screen, com.Vallabex.driver.R.id.unauthorized_rides, 1))
    }

    @Test
    fun anEmptyTabShowsItsEmptyHeaders() {
        StandIn.signIn("tok-nasima-1004")
        val screen = Robolectric.buildActivity(DriverRideHistory::class.java, Intent().putExtra("Mode", 0)).setup().get()
        screen.binding.tabCancelled.performClick()
        assertTrue(StandIn.idleUntil {
            screen.findViewById<View>(com.Vallabex.driver.R.id.no_ride_header)?.visibility == View.VISIBLE
        })
    }
}
