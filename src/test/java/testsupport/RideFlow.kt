package testsupport

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.MainActivityTest
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.Vallabex.driver.presenter.view.fragments.ArrivedState
import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.Vallabex.driver.presenter.view.services.RequestPush
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test support: a ride as the seeded driver (1001) takes it from the launcher. A customer asks on the stand-in
 * server; Main rings the request and opens the request screen; its Accept restarts the app through the splash,
 * whose token login opens Main on the ride; then the trip pages, the payment screen and the rating.
 */
object RideFlow {

    /** A customer asks driver 1001 for a ride (a parcel to a receiver when [parcel]), to be answered within [seconds]; its engagement id. */
    fun request(server: StubServer, paymentMethod: Int = 0, parcel: Boolean = false, seconds: Int = 3600): Int {
        val body = JSONObject().put("driver_id", 1001).put("customer_id", 801).put("car_type", if (parcel) 4 else 1)
            .put("payment_method", paymentMethod).put("is_parcel", if (parcel) 1 else 0).put("seconds", seconds)
            .put("pickup", JSONObject().put("lat", 23.7937).put("lng", 90.4066).put("address", "Banani Road 11"))
            .put("destination", JSONObject().put("lat", 23.7509).put("lng", 90.3906).put("address", "Bashundhara City"))
        if (parcel) body.put("receiver", JSONObject().put("name", "Abdul Mannan").put("phone", "01733000021").put("address", "House 12"))
        return JSONObject(post(server, "_stub/ride-request", body.toString())).getInt("engagement_id")
    }

    /** The driver's fix, as the location provider gives it (at the seeded pickup unless told). */
    fun standAt(lat: Double = 23.7937, lng: Double = 90.4066, accuracy: Float = 5f) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** From the launcher (or Main [over], which the request's push reaches) to the accepted page of ride [id], through the request screen's Accept. */
    fun accepted(id: Int = 5001, over: MainActivity? = null): MainActivity {
        val firstMain = if (over == null) MainActivityTest.launchMainController() else MainActivityTest.controllers.getValue(over).also { RequestPush.push(id) }
        val first = firstMain.get()
        val open = generateSequence { shadowOf(first).nextStartedActivity }
            .first { it.component?.className == FullScreenRequestActivity::class.java.name }
        val request = Robolectric.buildActivity(FullScreenRequestActivity::class.java, open).setup()
        val screen = request.get()
        shadowOf(Looper.getMainLooper()).idle()
        val position = screen.requestAdapter.requests.indexOfFirst { it.engagementId == id.toString() }
        screen.binding.requestRecycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.requestRecycler.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.btnAcceptRequest).performClick()
        val splash = splash { shadowOf(screen).nextStartedActivity }
        // The screen's finishAffinity closes the task, Main below it included, and Android destroys them.
        request.pause().stop().destroy()
        firstMain.pause().stop().destroy()
        val main = MainActivityTest.launchMain(splash)
        assertTrue(waitFor(main, R.id.acceptedState))
        return main
    }

    /** The app starting again through the splash (the first such screen [next] gives), then Main on its accepted page. */
    fun acceptedAfterSplash(next: () -> Intent?): MainActivity {
        val main = MainActivityTest.launchMain(splash(next))
        assertTrue(waitFor(main, R.id.acceptedState))
        return main
    }

    /** The first splash start that [next] gives, waited for. */
    private fun splash(next: () -> Intent?): Intent {
        var splash: Intent? = null
        assertTrue(StandIn.idleUntil {
            splash = splash ?: next()?.takeIf { it.component?.className == SplashScreenActivity::class.java.name }
            splash != null
        })
        return splash!!
    }

    /** The accepted page's arrive button, then the arrived page. */
    fun arrived(main: MainActivity): MainActivity {
        (current(main) as AcceptedState).binding.rideBottomSheet.driverArrivedButton.performClick()
        assertTrue(waitFor(main, R.id.arrivedState))
        return main
    }

    /** The arrived page's slide, then the started page. */
    fun started(main: MainActivity): StartedState {
        (current(main) as ArrivedState).binding.rideBottomSheet.slideToActBtn.completeSlider()
        assertTrue(waitFor(main, R.id.startedState))
        return current(main) as StartedState
    }

    /** The started page's end slide; the payment screen Main opens for its result. */
    fun ended(main: MainActivity): Intent {
        (current(main) as StartedState).binding.rideBottomSheet.driverEndRideBtn2.completeSlider()
        return launchedForResult(main)
    }

    /** The next screen Main opens for a result (ringing requests and Main's own restarts aside). */
    fun launchedForResult(main: MainActivity): Intent {
        var found: Intent? = null
        assertTrue(StandIn.idleUntil(15_000) {
            while (found == null) found = (shadowOf(main).nextStartedActivityForResult ?: break).intent
                .takeIf { it.component?.className?.contains(".payment.") == true }
            found != null
        })
        return found!!
    }

    /** The payment screen [T] of [intent], paid; its answer goes back to Main, which opens the rating. */
    fun <T : Activity> paid(main: MainActivity, intent: Intent, screen: Class<T>, pay: (T) -> Unit = {}): ReviewActivity {
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        pay(activity)
        // (Under load the first payment check has been seen to take about 45 s to reach the stand-in.)
        if (!StandIn.idleUntil(90_000) { activity.isFinishing }) fail("the payment screen stays open: " +
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text + " / the stand-in's last calls: " +
            URL(StandIn.prefs().getBaseUrl() + "_stub/log").readText().takeLast(1500) + " / busy threads: " +
            Thread.getAllStackTraces().filter { it.value.isNotEmpty() && it.key.state == Thread.State.RUNNABLE }
                .map { it.key.name + " at " + it.value.take(4).joinToString(" < ") }.joinToString(" | "))
        shadowOf(main).receiveResult(intent, shadowOf(activity).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        val rating = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == ReviewActivity::class.java.name }
        return Robolectric.buildActivity(ReviewActivity::class.java, rating).setup().get()
    }

    /** The last dialog on screen that holds the view [id] (Main's driver popup may show over or under it). */
    fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    fun waitFor(main: MainActivity, destination: Int) =
        StandIn.idleUntil(15_000) { main.navController().currentDestination?.id == destination && current(main)?.view != null }

    fun current(main: MainActivity): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
    }

    fun get(server: StubServer, path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    fun post(server: StubServer, path: String, json: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }
}
