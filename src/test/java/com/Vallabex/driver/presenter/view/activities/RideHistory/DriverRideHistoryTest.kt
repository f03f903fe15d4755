package com.Vallabex.driver.presenter.view.activities.RideHistory

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ridehistory.CancelledRidesFragment
import ridehistory.CancelledRidesScrollListener
import stubserver.StubServer
import testsupport.StandIn
import java.io.File

/** The history chooser and the four tabs of the driver's rides, filled from the server page by page. */
@RunWith(RobolectricTestRunner::class)
class DriverRideHistoryTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer(seedWithTwelve()).quiet(true).start(0)
        StandIn.prefs().saveBaseUrl(server.baseUrl())
        StandIn.pointPublicIpAt(server)
        StandIn.signIn()
    }

    /** The stock seed with eleven more missed and eleven more unauthorized rides of driver 1001: twelve of each. */
    private fun seedWithTwelve(): String {
        val seed = JSONObject(File("stubs/data/seed.json").readText())
        val rides = seed.getJSONArray("rides")
        val stock = (0 until rides.length()).map { rides.getJSONObject(it) }
        for (from in listOf(4006, 4008)) for (i in 1..11)
            rides.put(JSONObject(stock.first { it.getInt("engagement_id") == from }.toString()).put("engagement_id", from * 10 + i))
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path
    }

    @After
    fun tearDown() = server.stop()

    private fun rows(screen: DriverRideHistory, id: Int, count: Int): Boolean = StandIn.idleUntil {
        screen.findViewById<RecyclerView>(id)?.adapter?.itemCount == count
    }

    /** The first page of ten, then, scrolled to its end, the second page's two: twelve rows. */
    private fun twoPages(screen: DriverRideHistory, id: Int): Boolean {
        val list = { screen.findViewById<RecyclerView>(id) }
        if (!StandIn.idleUntil { (list()?.adapter?.itemCount ?: 0) >= 10 }) return false
        list().scrollToPosition(9)
        return rows(screen, id, 12)
    }

    /** The vehicle label of the list's first row, as its adapter binds it. */
    private fun label(screen: DriverRideHistory, id: Int): String {
        val list = screen.findViewById<RecyclerView>(id)
        val row = list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, 0) }
        return row.itemView.findViewById<TextView>(com.Vallabex.driver.R.id.ride_distance_time_tv).text.toString()
    }

    @Test
    fun chooserOpensTheDeliveriesHistory() {
        val chooser = Robolectric.buildActivity(TripHistoryChooserActivity::class.java).setup().get()
        chooser.binding.btnDeliveries.performClick()
        val next = shadowOf(chooser).nextStartedActivity
        assertEquals(DriverRideHistory::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("Mode", -1))
        // Driver 1001's twelve unauthorized trips are car rides: the deliveries' tab lists none and says so.
        val screen = Robolectric.buildActivity(DriverRideHistory::class.java, next).setup().get()
        screen.binding.tabUnauthorized.performClick()
        assertTrue(StandIn.idleUntil {
            screen.findViewById<View>(com.Vallabex.driver.R.id.no_unauthorized_rides_header)?.visibility == View.VISIBLE
        })
        StandIn.idleUntil(1_000) { false }
        assertEquals(0, screen.findViewById<RecyclerView>(com.Vallabex.driver.R.id.unauthorized_rides).adapter!!.itemCount)
    }

    @Test
    fun eachTabListsItsRidesOfTheSignedInDriver() {
        val intent = Intent().putExtra("Mode", 0)
        val screen = Robolectric.buildActivity(DriverRideHistory::class.java, intent).setup().get()
        // Rides of driver 1001: four completed, one cancelled, twelve missed, twelve unauthorized (car rides: "G").
        assertTrue(rows(screen, com.Vallabex.driver.R.id.completed_rides, 4))
        assertEquals("G\u2122", label(screen, com.Vallabex.driver.R.id.completed_rides))
        screen.binding.tabCancelled.performClick()
        assertTrue(rows(screen, com.Vallabex.driver.R.id.cancelled_rides, 1))
        // Scrolling to the end asks for page 2, which holds none of the one cancelled ride: no row repeats.
        val cancelled = screen.supportFragmentManager.fragments.filterIsInstance<CancelledRidesFragment>().single()
        CancelledRidesScrollListener(cancelled, LinearLayoutManager(screen)).loadMore(2)
        assertTrue(StandIn.idleUntil { cancelled.binding.progress.visibility == View.GONE })
        assertEquals(1, cancelled.rides.size)
        screen.binding.tabMissed.performClick()
        assertTrue(twoPages(screen, com.Vallabex.driver.R.id.missed_rides))
        screen.binding.tabUnauthorized.performClick()
        assertTrue(twoPages(screen, com.Vallabex.driver.R.id.unauthorized_rides))
        assertEquals("G\u2122", label(screen, com.Vallabex.driver.R.id.unauthorized_rides))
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
