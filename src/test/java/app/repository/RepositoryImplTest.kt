package app.repository

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.ArriveReqBody
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.data.networkPojo.EndRideResponse
import com.Vallabex.driver.data.networkPojo.StartReqBody
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.StandIn
import java.net.URL

/** The data layer as the component builds it (ContractorApp's repository) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryImplTest {

    private lateinit var server: StubServer
    private val repository get() = (RuntimeEnvironment.getApplication() as ContractorApp).repository

    @Before
    fun startServer() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theStoredTokenLogsInAndAWrongPasswordIsRefused() = runBlocking {
        val here = LatLng(23.7806, 90.4163)
        val byToken = repository.requestAccessToken(StandIn.TOKEN, "", here, 0, "Pixel", "fcm", "1", "Pixel", "15", "en", null)
        assertTrue(byToken.toString(), byToken is ApiResult.Success)
        assertEquals(1001, repository.fetchUserId())

        val refused = repository.loginDriver("rahim@example.com", "wrong", "email", null, "fcm", here, null, null, 0,
            null, "en", "Pixel", "15", "127.0.0.1", "0")
        val answer = (refused as ApiResult.Success).data
        assertFalse(answer.isSuccess())
        assertEquals("Incorrect password", answer.message)
    }

    @Test
    fun aRequestIsAcceptedArrivedStartedAndEndedWithItsFare() = runBlocking {
        val token = StandIn.TOKEN
        val accepted = repository.acceptRideRequest(token, "802", "5001", LatLng(23.7806, 90.4163))
        assertTrue(accepted.toString(), accepted is ApiResult.Success && accepted.data.error == null)
        assertTrue(repository.markArrival(ArriveReqBody(token, 0, 5001)) is ApiResult.Success)
        assertTrue(repository.startRide(StartReqBody(token, "5001", "802", "23.7937", "90.4066")) is ApiResult.Success)

        val ended = repository.endRide(1, EndRideReqBody(token, "5001", "802", 8.0, 0.0, 30.0, 23.8433, 90.3978, 0))
        val user = ((ended as ApiResult.Success).data as EndRideResponse).users!!.first()
        // The server's record of the trip, priced at the seed's car rates (60 base + 22 a km + 3 a minute)
        // times the pickup's surge.
        val kept = JSONObject(URL(server.baseUrl() + "_stub/rides/5001").readText())
        assertEquals("ended", kept.getString("state"))
        val priced = 60 + 22 * kept.getDouble("distance_km") + 3 * kept.getDouble("ride_minutes")
        assertEquals(kept.getDouble("fare"), user.fare!!, 0.01)
        assertTrue(kept.toString(), user.fare!! >= Math.ceil(maxOf(priced, 120.0)))
    }

    /** A call cancelled under way (its screen closed) is no failure: the cancellation goes on to its scope. */
    @Test
    fun aCancelledCallIsNotReportedAsAFailure() {
        val answer = runCatching { runBlocking { (repository as RepositoryImpl).execApiCall<Unit> { throw CancellationException("closed") } } }
        assertTrue(answer.toString(), answer.exceptionOrNull() is CancellationException)
    }
}
