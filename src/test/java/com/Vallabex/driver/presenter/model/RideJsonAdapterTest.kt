package com.Vallabex.driver.presenter.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A ride of the daily lists and the ride details screen, read through Moshi's generated-adapter lookup. */
class RideJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(Ride::class.java)

    @Test
    fun readsTheFareBreakdownAndTakesTheParcelFlagAsTheRideType() {
        val ride = adapter.fromJson(
            """{"engagement_id":4001,"ride_type":"Sedan","is_parcel":1,"fare":250.0,"pickup_address":"P",
            "drop_address":"D","pickup_time":"2026-12-16T09:10:00.000Z","earnings":200.0,"deduction":50.0,
            "total_fare":250.0,"distance":7.5,"penalty":0.0,"remarks":null,"collected_amount":250.0}"""
        )!!
        assertEquals(1, ride.rideType)
        assertEquals("P", ride.pickupAddress)
        assertEquals("2026-12-16T09:10:00.000Z", ride.pickupTime)
        assertEquals(50.0, ride.deduction, 0.0)
        assertEquals(7.5, ride.distance, 0.0)
        assertEquals(250.0, ride.collectedAmount!!, 0.0)
        assertNull(ride.remarks)
        // Absent keys keep the model's defaults.
        assertEquals(0.0, ride.adjustment, 0.0)
        assertNull(ride.bonus)
    }

    @Test(expected = JsonDataException::class)
    fun anExplicitNullForANonNullAmountIsRefused() {
        adapter.fromJson("""{"engagement_id":1,"total_fare":null}""")
    }

    @Test(expected = JsonDataException::class)
    fun aRideWithoutItsEngagementIdIsRefused() {
        adapter.fromJson("""{"fare":10.0}""")
    }
}
