package com.Vallabex.driver.presenter.view.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * J67 nearby trips: a trip of type 2 near driver 1001 is picked and taken; the stand-in server
 * hands the driver the ride of that session.
 */
@RunWith(RobolectricTestRunner::class)
class CaltaNoActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        StandIn.prefs().putInt("DRIVER_ID", 1001)
        // A customer near the driver asks for a ride (session 9901).
        post("_stub/ride-request", """{"engagement_id":5101,"session_id":9901,"driver_id":1001,"customer_id":801,
            "car_type":1,"payment_method":0,"seconds":600,
            "pickup":{"lat":23.7810,"lng":90.4170,"address":"Gulshan 1"},
            "destination":{"lat":23.7937,"lng":90.4066,"address":"Banani Road 11"}}""")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun post(path: String, json: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    private fun open(sessionOfPickableTrip: Int): CaltaNoActivity {
        val trips = """[{"sessionId":9900,"amount":180.0,"type":1,"pickUp":"Mohakhali","destination":"Tejgaon","distance":2.5},
            {"sessionId":$sessionOfPickableTrip,"amount":250.0,"discountedAmount":230.0,"fareFactor":1.0,"type":2,
             "pickUp":"Gulshan 1","destination":"Banani Road 11","distance":0.3}]"""
        val intent = Intent(RuntimeEnvironment.getApplication(), CaltaNoActivity::class.java).putExtra(CaltaNoActivity.EXTRA_TRIPS, trips)
        val activity = Robolectric.buildActivity(CaltaNoActivity::class.java, intent).setup().get()
        val list = activity.binding.tripList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, activity.adapter.itemCount)
        return activity
    }

    private fun row(activity: CaltaNoActivity, position: Int) = activity.binding.tripList.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pickedTripIsTaken() {
        val activity = open(9901)
        // A type-1 trip cannot be picked.
        row(activity, 0).performClick()
        assertFalse(activity.binding.btnAccept.isEnabled)

        row(activity, 1).performClick()
        assertTrue(activity.binding.btnAccept.isEnabled)
        activity.binding.btnAccept.performClick()
        assertTrue("taken", StandIn.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun clearingThePickAllowsAnother() {
        val activity = open(9901)
        row(activity, 1).performClick()
        activity.binding.btnClear.performClick()
        StandIn.idleUntil(200) { false }
        assertFalse(activity.binding.btnAccept.isEnabled)
        row(activity, 1).performClick()
        assertTrue(activity.binding.btnAccept.isEnabled)
    }

    @Test
    fun aTripNoLongerOpenIsRefused() {
        val activity = open(9950)
        row(activity, 1).performClick()
        activity.binding.btnAccept.performClick()
        assertTrue("refused", StandIn.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true })
        assertEquals("This trip is no longer available", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.isFinishing)
    }
}
