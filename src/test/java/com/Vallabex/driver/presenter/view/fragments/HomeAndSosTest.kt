package com.Vallabex.driver.presenter.view.fragments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Intent
import app.callback.RideState
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity
import com.Vallabex.driver.presenter.view.activities.profile.ProfileActivity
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

/**
 * Home on Main (the online switch going online and offline, today's stats, the driver config, its menu and pay bill entries) and the
 * emergency sheet's SOS call, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAndSosTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StandIn.start()
        MainActivityTest.grantPermissions()
        StandIn.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theSwitchShowsTheDriversStateAndOneTapGoesOnlineOrOffline() {
        val main = home()
        // The driver (an open bill, not yet due) first sees his week's earnings over Main and comes back.
        val mainController = MainActivityTest.controllers.getValue(main).pause()
        val earnings = Robolectric.buildActivity(WeeklyEarningSummaryActivity::class.java).setup()
        mainController.stop()
        assertTrue(StandIn.idleUntil { earnings.get().viewModel.weeklyReport.value != null })
        earnings.get().getBinding().ivBack.performClick()
        earnings.pause()
        mainController.restart().resume()
        earnings.stop().destroy()
        val view = current(main).requireView()
        assertTrue(StandIn.idleUntil { view.findViewById<TextView>(R.id.todayTripsText).text.isNotEmpty() })
        // The server has the driver offline: the switch is off and the sheet says so.
        val switch = view.findViewById<SwitchCompat>(R.id.onlineSwitch)
        val header = current(main).binding.initialBottomSheet.headerText
        assertFalse(switch.isChecked)
        assertEquals(View.VISIBLE, header.visibility)
        // One tap asks for the vehicle; the switch shows offline until the vehicle screen answers.
        shadowOf(main.getSystemService(LocationManager::class.java)).run {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 23.7806; longitude = 90.4163; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        switch.performClick()
        assertFalse(switch.isChecked)
        // (The seeded pending request may have opened the request screen first.)
        MainActivityTest.pickFirstVehicle(main)
        assertTrue(StandIn.idleUntil { switch.isChecked })
        assertEquals(View.GONE, header.visibility)
        assertTrue(get("_stub/drivers/1001").contains("\"online\":true"))
        // One tap takes the driver offline on the server; the switch and the sheet follow its answer.
        switch.performClick()
        assertTrue(StandIn.idleUntil { !switch.isChecked })
        assertTrue(get("_stub/drivers/1001").contains("\"online\":false"))
        assertEquals(View.VISIBLE, header.visibility)
    }

    @Test
    fun emergencySheetSendsTheSosAndShowsTheAnswer() {
        val main = home()
        current(main).requireView().findViewById<View>(R.id.emergencyBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // (Main's driver popup may show too.)
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        assertEquals(main.getString(R.string.sos_header), sheet.findViewById<TextView>(R.id.emergencyHeaderText)!!.text.toString())
        sheet.findViewById<View>(R.id.animation_view)!!.performClick()
        assertTrue(StandIn.idleUntil { get("_stub/log").contains("driver/sos") })
        // The answer (off a ride: call 999) shows in the SOS confirmation sheet.
        assertTrue(StandIn.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.msgTv)?.text?.toString() == main.getString(R.string.sos_sent_message)
        })
        // Its code 201 opens the phone app with 999.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }
            .any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:999" })
    }

    @Test
    fun homeEntriesOpenTheProfilePayBillAndTheMapModeSheet() {
        val main = home()
        current(main).binding.menuIv.performClick()
        assertEquals(ProfileActivity::class.java.name, started(main, ProfileActivity::class.java.name))
        current(main).binding.initialBottomSheet.payBillLayout.performClick()
        assertEquals(PayBillActivity::class.java.name, started(main, PayBillActivity::class.java.name))
        // Not busy: the sheet marks trip requests; choosing them closes it.
        current(main).binding.mapModeBtn.performClick()
        val sheet = current(main).bottomSheetDialog!!
        assertTrue(sheet.isShowing)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tick2)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tick1)!!.visibility)
        sheet.findViewById<View>(R.id.trip_request)!!.performClick()
        assertTrue(!sheet.isShowing)
        // Choosing surge closes it too.
        current(main).binding.mapModeBtn.performClick()
        val again = current(main).bottomSheetDialog!!
        again.findViewById<View>(R.id.surge)!!.performClick()
        assertTrue(!again.isShowing)
        // The preferred destination: the server's check decides the page home opens.
        current(main).binding.prefDestinationBtn.performClick()
        assertTrue(StandIn.idleUntil { main.navController().currentDestination?.id != R.id.initialStateFragment })
    }

    @Test
    fun homeAppliesTheServersDriverConfigAndShowsTodaysNumbers() {
        try {
            val main = home()
            val today = JSONObject(post("driver/earnings/today", "{\"access_token\":\"${StandIn.TOKEN}\"}"))
            val sheet = current(main).binding.initialBottomSheet
            assertTrue(StandIn.idleUntil { sheet.earningValueText.text.toString() == "\u09F3${today.getDouble("total_commission")}" })
            assertEquals(today.getInt("total_trip").toString(), sheet.totalTripsText.text.toString())
            // The seeded driver's config has pendingCount 1: kept, and going online is held back.
            assertTrue(StandIn.idleUntil { main.viewModel.configPath == "app_settings/driver_config" })
            assertEquals(1, RideState.pendingCount)
            assertEquals(false, (main.application as com.Vallabex.driver.ContractorApp).onlineEligible.value)
            // Driver type 3 sees today's revenue instead of the earning.
            StandIn.prefs().putInt2("DRIVER_TYPE_SP", 3)
            current(main).refreshStats()
            assertTrue(StandIn.idleUntil { sheet.revenueTodayCardView.visibility == View.VISIBLE })
            assertEquals("\u09F3${today.getInt("total_revenue")}", sheet.earningValueText.text.toString())
            assertEquals(View.GONE, sheet.todaysStatCardView.visibility)
        } finally {
            RideState.pendingCount = 0
        }
    }

    /** The class of the first screen Main started that is [name] (the seeded request may have opened its screen first). */
    private fun started(main: MainActivity, name: String): String? =
        generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.firstOrNull { it == name }

    private fun home(): MainActivity {
        val main = MainActivityTest.launchMain()
        assertTrue(StandIn.idleUntil { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? InitialStateFragment)?.view != null })
        assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
        return main
    }

    private fun current(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as InitialStateFragment

    private fun post(path: String, json: String): String = RideFlow.post(server, path, json)

    private fun get(path: String): String = RideFlow.get(server, path)
}
