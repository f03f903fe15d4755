package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import org.json.JSONObject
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
import testsupport.RideFlow
import testsupport.StandIn
import java.net.URL

/**
 * Nearby trips, opened from home's entry: the stand-in server lists the open requests near
 * driver 1001; one is picked and taken, the server hands the driver the ride of that session, and Main shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CaltaNoActivityTest {
    private lateinit var server: StubServer
    private var ride = 0

    @Before
    fun setUp() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        // The precise location the driver grants holds the approximate one too, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        StandIn.signIn()
        // A customer near the driver asks for a ride (session 9901).
        ride = JSONObject(post("_stub/ride-request", """{"session_id":9901,"driver_id":1001,"customer_id":801,
            "car_type":1,"payment_method":0,"seconds":600,
            "pickup":{"lat":23.7810,"lng":90.4170,"address":"Gulshan 1"},
            "destination":{"lat":23.7937,"lng":90.4066,"address":"Banani Road 11"}}""")).getInt("engagement_id")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun post(path: String, json: String): String = RideFlow.post(server, path, json)

    private lateinit var main: MainActivity
    private lateinit var opened: Intent

    /** Home's nearby-trips entry opens the screen for Main's result; it lists what the server finds near the driver. */
    private fun open(): CaltaNoActivity {
        main = MainActivityTest.launchMain()
        assertTrue(StandIn.idleUntil { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? InitialStateFragment)?.view != null })
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as InitialStateFragment
        home.binding.initialBottomSheet.caltaNoLayout.performClick()
        opened = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.first { it.component?.className == CaltaNoActivity::class.java.name }
        val activity = Robolectric.buildActivity(CaltaNoActivity::class.java, opened).setup().get()
        assertTrue("listed", StandIn.idleUntil { row(activity) >= 0 })
        val list = activity.binding.tripList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return activity
    }

    /** The list position of the trip of session 9901, -1 while it is not listed. */
    private fun row(activity: CaltaNoActivity) = activity.trips.indexOfFirst { (it as? app.caltano.TripTypeTwo)?.trip?.sessionId == 9901 }

    private fun tap(activity: CaltaNoActivity) = activity.binding.tripList.findViewHolderForAdapterPosition(row(activity))!!.itemView.performClick()

    @Test
    fun aListedTripIsPickedAndTakenAndMainShowsIt() {
        val activity = open()
        assertEquals("Gulshan 1", (activity.trips[row(activity)] as app.caltano.TripTypeTwo).trip!!.pickUp)
        tap(activity)
        assertTrue(activity.binding.btnAccept.isEnabled)
        activity.binding.btnAccept.performClick()
        assertTrue("taken", StandIn.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(URL(server.baseUrl() + "_stub/rides/$ride").readText().contains("\"accepted\""))
        // The answer reaches Main, which starts again through the splash and shows the trip's accepted page.
        shadowOf(main).receiveResult(opened, shadowOf(activity).resultCode, null)
        val shown = RideFlow.acceptedAfterSplash { shadowOf(main).nextStartedActivity }
        val sheet = (RideFlow.current(shown) as AcceptedState).binding.rideBottomSheet
        assertEquals("Farhana Islam", sheet.customerNameText.text.toString())
        assertEquals("Gulshan 1", sheet.pickUpText1.text.toString())
    }

    @Test
    fun clearingThePickAllowsAnother() {
        val activity = open()
        tap(activity)
        activity.binding.btnClear.performClick()
        StandIn.idleUntil(200) { false }
        assertFalse(activity.binding.btnAccept.isEnabled)
        tap(activity)
        assertTrue(activity.binding.btnAccept.isEnabled)
    }

    @Test
    fun aTripNoLongerOpenIsRefused() {
        val activity = open()
        // The customer cancels after the list was fetched.
        post("_stub/rides/$ride/cancel", "{}")
        tap(activity)
        activity.binding.btnAccept.performClick()
        // (Main's driver popup may show too.)
        assertTrue("refused", StandIn.idleUntil {
            ShadowDialog.getShownDialogs().any { it.isShowing &&
                it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == "This trip is no longer available" }
        })
        assertFalse(activity.isFinishing)
    }
}
