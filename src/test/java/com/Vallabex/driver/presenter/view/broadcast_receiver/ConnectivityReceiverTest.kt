package com.Vallabex.driver.presenter.view.broadcast_receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The connectivity receiver the manifest registers: each network change becomes an analytics
 * event with the state of the connection.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    private fun events() = ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.contains(ConnectivityReceiver.EVENT_NETWORK_CHANGE) }

    @Test
    fun networkChangesAreReportedToAnalytics() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)

        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events().toString(), events().any { it.contains("is_connected=true") && it.contains("network_type=wifi") })

        // Connection lost.
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events().toString(), events().any { it.contains("is_connected=false") && it.contains("network_type=none") })
    }
}
