package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.os.Bundle
import android.os.Looper
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import com.Vallabex.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn
import java.time.Duration
import java.util.WeakHashMap

/** The launcher logs the driver in and opens Main, whose map host shows the home page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StandIn.start()
        grantPermissions()
        StandIn.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun mainFromTheLauncherHostsHomeAndTheWalkinScreens() {
        val main = launchMain()
        val controller = main.navController()
        assertEquals(R.id.initialStateFragment, controller.currentDestination?.id)
        // The walk-in screens are part of Main's graph.
        assertNotNull(controller.graph.findNode(R.id.mi_walkin))
        controller.navigate(R.id.mi_walkin)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mi_walkin, controller.currentDestination?.id)
    }

    @Test
    fun aCompetitorAppWhileTheServerBlocksThemAsksToUninstallIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.pathao.driver" })
        launchMain()
        val text = app.getString(R.string.app_uninstall_other_app)
        assertTrue("the block dialog", StandIn.idleUntil { shown(text)?.isShowing == true })
        val dialog = shown(text) as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(app.getString(R.string.exit), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun theServersHotZonesAreDrawnAsSurgePolygons() {
        val main = launchMain()
        assertTrue("zones drawn", StandIn.idleUntil { main.surgePolygons.isNotEmpty() })
        val zone = main.surgePolygons[0]
        // The seeded Gulshan-Banani zone, its corners and name.
        assertEquals(listOf(LatLng(23.776, 90.4), LatLng(23.799, 90.4), LatLng(23.799, 90.423), LatLng(23.776, 90.423)), zone.polygon!!.points)
        assertEquals("Gulshan-Banani", zone.marker!!.title)
        assertEquals(listOf(1), main.regionIds.distinct())
    }

    @Test
    fun losingTheInternetWhileOnlineShowsTheNoInternetDialogUntilItIsBack() {
        val main = launchMain()
        val app = main.application as ContractorApp
        RideState.timeout = 1
        app.internetAvailable.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.noInternetDialog!!.isShowing)
        assertEquals(main.getString(R.string.no_internet_alert),
            main.noInternetDialog!!.findViewById<TextView>(R.id.bkash_policy_title_tv)!!.text.toString())
        app.internetAvailable.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.noInternetDialog!!.isShowing)
        RideState.timeout = 0
    }

    @Test
    fun theServersDriverPopupIsShownAtStart() {
        launchMain()
        assertTrue("the popup", StandIn.idleUntil {
            shown("Upload your renewed fitness certificate before the end of the month.") != null
        })
    }

    @Test
    fun aDozePushShowsTheAlertAndThePopupAndTheAlertsButtonAcknowledgesItThroughTheSplash() {
        val main = launchMain()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("flag", MyFirebaseMessagingService.FLAG_DOZE); putString("notification_id", "77")
        }))
        // Home shows the doze popup while the ping is pending.
        assertTrue("popup", StandIn.idleUntil { main.dozePopupDialog?.isShowing == true })
        val alert = generateSequence { shadowOf(main.application).nextStartedActivity }
            .first { it.component?.className == FullScreenDozeActivity::class.java.name }
        val screen = Robolectric.buildActivity(FullScreenDozeActivity::class.java, alert).setup().get()
        screen.binding.dozeOpenAppButton.performClick()
        val splash = shadowOf(screen).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splash.component?.className)
        Robolectric.buildActivity(SplashScreenActivity::class.java, splash).setup()
        assertTrue("acknowledged", StandIn.idleUntil { URL(server.baseUrl() + "_stub/log").readText().contains("driver/doze_ack") })
    }

    @Test
    fun aDownloadedUpdateAsksToInstallItAndTheButtonCompletesIt() {
        val main = launchMain()
        val play = FakeAppUpdateManager(main)
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        main.watchAppUpdate(play)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the update flow starts", play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shown(main.getString(R.string.update_downloaded)) as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the install runs", play.isInstallSplashScreenVisible)
    }

    /** The last dialog shown with this message. */
    private fun shown(message: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }

    companion object {
        /** The permissions Main asks for, as the driver granted them. */
        fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )

        /** Splash -> (token login) -> Main, as Android starts the launcher (or [start]); returns Main built from the splash's intent. */
        fun launchMain(start: Intent = Intent(Intent.ACTION_MAIN)): MainActivity = launchMainController(start).get()

        /** The controllers of the Mains built here, by Main, for the screens whose finishAffinity closes them. */
        val controllers = WeakHashMap<MainActivity, ActivityController<MainActivity>>()

        /** As [launchMain], with Main's controller; the splash, closed by its finishAffinity, is destroyed as Android does. */
        fun launchMainController(start: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> {
            val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, start).setup()
            val splash = controller.get()
            var next: Intent? = null
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end && next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                while (true) {
                    val started = shadowOf(splash).nextStartedActivity ?: break
                    if (started.component?.className == MainActivity::class.java.name) next = started
                }
                Thread.sleep(20)
            }
            assertNotNull("the splash opens Main", next)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { controllers[it.get()] = it }
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            return main
        }

        /**
         * From the launcher to Main, where the seeded request rings and the driver declines it; the request screen,
         * its last card gone, closes and is destroyed, and Main is stopped under the screen the test opens next.
         */
        fun launchMainAndDeclineTheRequest() {
            grantPermissions()
            val main = launchMainController()
            val ring = AccountScreens.awaitStarted(main.get(), FullScreenRequestActivity::class.java)
            val request = Robolectric.buildActivity(FullScreenRequestActivity::class.java, ring).setup()
            request.get().onPanelDecline(0)
            assertTrue(StandIn.idleUntil { request.get().isFinishing })
            request.pause().stop().destroy()
            main.pause().stop()
        }

        /**
         * The vehicle screen home's switch opened for a result: Main, covered by it, is stopped as Android does; the
         * first vehicle is picked, then Main restarts and takes the screen's result, and the finished screen is destroyed.
         */
        fun pickFirstVehicle(main: MainActivity) {
            val asked = generateSequence { shadowOf(main).nextStartedActivityForResult }
                .first { it.intent.component?.className == VehicleSelectionActivity::class.java.name }
            val mainController = controllers.getValue(main).pause()
            val screen = Robolectric.buildActivity(VehicleSelectionActivity::class.java, asked.intent).setup()
            mainController.stop()
            val vehicles = screen.get()
            assertTrue("vehicle list", StandIn.idleUntil { vehicles.adapter.itemCount > 0 })
            vehicles.binding.carType.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
                findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            }
            assertTrue("vehicle chosen", StandIn.idleUntil { vehicles.isFinishing })
            screen.pause()
            mainController.restart()
            shadowOf(main).receiveResult(asked.intent, shadowOf(vehicles).resultCode, shadowOf(vehicles).resultIntent)
            mainController.resume()
            screen.stop().destroy()
        }
    }
}
