package app.callback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandIn

/** The public-IP look-up sent with a login follows its setting, and gives up quietly. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    @Test
    fun publicIpComesFromTheSetLookUp() {
        val server = StandIn.start()
        try {
            assertEquals("127.0.0.1", DeviceInfo.getActiveNetworkInfo2(RuntimeEnvironment.getApplication()))
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreachableLookUpGivesNoAddress() {
        StandIn.prefs().saveString("PUBLIC_IP_URL", "http://localhost:1/_stub/ip")
        assertNull(DeviceInfo.getActiveNetworkInfo2(RuntimeEnvironment.getApplication()))
    }
}
