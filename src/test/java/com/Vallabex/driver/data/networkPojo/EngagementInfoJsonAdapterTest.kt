package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server's ongoing-ride entry (last_engagement_info) read through Moshi's generated-adapter lookup. */
class EngagementInfoJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(EngagementInfo::class.java)

    @Test
    fun readsAllKeysAndKeepsCustomerNameApartFromPhone() {
        val info = adapter.fromJson(
            """{"is_parcel":1,"engagement_id":77,"session_id":5,"status":2,"user_id":9,"pickup_latitude":23.7,
            "rating":4.5,"pickup_longitude":90.4,"walk_in_type":0,"address":"A","pickup_location_address":"P",
            "manual_destination_address":"D","manual_destination_latitude":23.8,"manual_destination_longitude":90.5,
            "user_name":"U","phone_no":"017","customer_name":"Cust","customer_phone":"018","user_image":"img",
            "arrival_time":3,"wait_time":1.5,"wait_time_started":100,"payment_method":2,"is_arrived":0,"extra":[1]}"""
        )!!
        assertEquals(77, info.engagementId)
        assertEquals(2, info.engagementStatus)
        assertEquals("P", info.pickupLocationAddress)
        assertEquals("Cust", info.customerName)
        assertEquals("018", info.customerPhone)
        assertEquals(0, info.isArrived)
        assertEquals(100L, info.waitTimeStarted)
    }

    @Test
    fun absentKeysTakeTheConstructorDefaults() {
        val info = adapter.fromJson("""{"engagement_id":1,"status":1,"user_id":2,"customer_phone":null}""")!!
        assertEquals(1, info.isArrived)
        assertEquals(0, info.isParcel)
        assertEquals(0.0, info.manualDestinationLatitude!!, 0.0)
        assertNull(info.sessionId)
        assertNull(info.customerPhone)
    }

    @Test(expected = JsonDataException::class)
    fun missingRequiredKeyIsRefused() {
        adapter.fromJson("""{"engagement_id":1,"user_id":2}""")
    }

    @Test(expected = JsonDataException::class)
    fun nullRequiredKeyIsRefused() {
        adapter.fromJson("""{"engagement_id":null,"status":1,"user_id":2}""")
    }
}
