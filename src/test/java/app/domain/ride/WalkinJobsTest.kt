package app.domain.ride

import app.ride.data.FareEstimate
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.StandIn

/**
 * Walk-in through the started app's repository against the stand-in server:
 * the failed estimate, the unknown customer, the wrong OTP (the screens' own paths: WalkinScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class WalkinJobsTest {
    private lateinit var server: StubServer

    private val repository get() = (RuntimeEnvironment.getApplication() as ContractorApp).repository

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun estimateForTheTripAndAFailedEstimateIsMinusOne() = runBlocking {
        val fare = WalkinUseCase(repository).calculateFare(GULSHAN_LAT, GULSHAN_LNG, AIRPORT_LAT, AIRPORT_LNG, 1, 1)
        assertTrue("fare $fare", fare > 0)
        // An unknown vehicle type has no rates: the call fails and the use case answers -1.
        assertEquals(-1.0, WalkinUseCase(repository).calculateFare(GULSHAN_LAT, GULSHAN_LNG, AIRPORT_LAT, AIRPORT_LNG, 1, 99), 0.0)
    }

    @Test
    fun customerIsLookedUpByPhoneAndAnUnknownNumberGetsTheNewCustomerMark() = runBlocking {
        val known = CustomerUseCase(repository).getCustomerDataByPhoneNumber("01722000011")
        assertEquals("Farhana Islam", known?.name)
        val unknown = CustomerUseCase(repository).getCustomerDataByPhoneNumber("01799999999")
        // Code 103: id 1 marks a new customer, the server's text rides in the email field.
        assertEquals(1, unknown?.customer_id)
        assertEquals("01799999999", unknown?.customer_phone)
    }

    @Test
    fun otpStartsTheRideAndAWrongOtpIsRefused() = runBlocking {
        val otp = OtpUseCase(repository)
        val customer = CustomerData(customer_phone = "01722000011", customer_name = "Farhana Islam")
        val trip = FareEstimate(GULSHAN_LAT, GULSHAN_LNG, AIRPORT_LAT, AIRPORT_LNG, "Airport Road", 0)
        val sent = otp.sendOtpToCustomerWalkin(customer, trip, 0, false)
        assertTrue("send: $sent", sent.first)
        val code = URL(server.baseUrl() + "_stub/otp?phone=01722000011").readText()
            .let { Regex("\"otp\"\\s*:\\s*\"?(\\d+)").find(it)!!.groupValues[1] }
        val wrong = if (code == "0000") "1111" else "0000"
        try {
            otp.verifyOtpWalkin(GULSHAN_LAT, GULSHAN_LNG, wrong)
            fail("a wrong OTP must be refused")
        } catch (e: Exception) {
            assertTrue(e.message.orEmpty().contains("Wrong OTP"))
        }
        val data = otp.verifyOtpWalkin(GULSHAN_LAT, GULSHAN_LNG, code)
        assertNotNull(data?.engagementId)
        assertEquals("Farhana Islam", data?.userName)
    }

    companion object {
        const val GULSHAN_LAT = 23.7806
        const val GULSHAN_LNG = 90.4163
        const val AIRPORT_LAT = 23.8433
        const val AIRPORT_LNG = 90.3978
    }
}
