package com.Vallabex.driver.presenter.view.fragments

import android.os.Looper
import android.widget.Button
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import event.RideEvent
import testsupport.RideFlow
import testsupport.StandIn

/**
 * Main's other pages from the program's start: the start-ride OTP page and the developer base-URL
 * page.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressAndDevScreensTest {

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
    fun startRideOtpPageAttachesToMainWithItsComponent() {
        val main = MainActivityTest.launchMain()
        val page = StartRideOtpFragment()
        main.supportFragmentManager.beginTransaction().add(page, "startRideOtp").commitNow()
        // The fragment component injected it and gives it Main's view model factory.
        assertTrue(page.injected)
        assertNotNull(page.defaultViewModelProviderFactory)
    }

    @Test
    fun baseUrlPageSavesAValidUrlAndTheAccuracyThatTheRideEndThenNeedsAndOffersStaging() {
        val other = StubServer().quiet(true).start(0)
        try {
            val main = MainActivityTest.launchMain()
            // The staging button saves the staging server and its 17 m accuracy.
            baseUrlPage(main).binding.stagingButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("https://api.staging.example/", StandIn.prefs().getBaseUrl())
            assertEquals(17, app.callback.RideState.sampleLimit)
            assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
            val page = baseUrlPage(main)
            page.binding.etBaseUrl.setText("ftp://example")
            assertFalse(page.binding.updateButton.isEnabled)
            page.binding.etBaseUrl.setText(other.baseUrl())
            page.binding.accuracyInput.setText("12")
            assertTrue(page.binding.updateButton.isEnabled)
            page.binding.updateButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Saved and back on home; the app's next ride runs on that server and its end needs a 12 m fix.
            assertEquals(other.baseUrl(), StandIn.prefs().getBaseUrl())
            assertEquals(R.id.initialStateFragment, main.navController().currentDestination?.id)
            RideFlow.standAt()
            val ride = RideFlow.accepted(RideFlow.request(other), main)
            val started = RideFlow.started(RideFlow.arrived(ride))
            RideFlow.standAt(accuracy = 30f)
            started.binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
            assertTrue(StandIn.idleUntil { started.viewModel.endRideEvent.value is RideEvent.EndFailed })
            assertTrue(RideFlow.get(other, "_stub/rides/${RideFlow.request(other) - 1}").contains("\"state\":\"started\""))
        } finally {
            other.stop()
        }
    }

    private fun baseUrlPage(main: MainActivity): BaseUrlUpdaterFragment {
        main.navController().navigate(R.id.baseUrlUpdaterFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as BaseUrlUpdaterFragment
    }
}
