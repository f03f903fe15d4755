package com.Vallabex.driver.presenter.view.activities.CompletedRideList

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.R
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

/** The daily history's ride list and its delivery search, from the server's rides. */
@RunWith(RobolectricTestRunner::class)
class RideHistoryActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun rows(screen: RideHistoryActivity, id: Int, count: Int) = StandIn.idleUntil {
        screen.findViewById<RecyclerView>(id)?.adapter?.itemCount == count
    }

    @Test
    fun listsTodaysRidesAndFindsADeliveryBySearch() {
        val screen = Robolectric.buildActivity(RideHistoryActivity::class.java).setup().get()
        // Seed: one ride of driver 1001 today (4001).
        assertTrue(rows(screen, R.id.ride_list, 1))
        // The empty-list messages stand in the layouts, shown when a day or a search has no rides.
        assertEquals(screen.getString(R.string.no_ride_list), screen.findViewById<TextView>(R.id.no_ride_list_header).text.toString())
        screen.findViewById<TextView>(R.id.tabDeliveryList).performClick()
        assertTrue(rows(screen, R.id.delivery_list, 1))
        screen.findViewById<EditText>(R.id.etSearch).setText("no such place")
        screen.findViewById<TextView>(R.id.btnSearch).performClick()
        assertTrue(StandIn.idleUntil {
            screen.findViewById<TextView>(R.id.no_delivery_list_header)?.visibility == android.view.View.VISIBLE
        })
        assertEquals(screen.getString(R.string.no_delivery_list), screen.findViewById<TextView>(R.id.no_delivery_list_header).text.toString())
    }
}
