package api

import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsReqBody
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsRespBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import kotlin.coroutines.Continuation

/**
 * Earnings and balance of OS (salaried) drivers (provider 19,
 * "https://os-driver.api.driverapp.example/"). The repository holds it as backendApi. The driver is
 * known by the "Authorization: Bearer <access token>" header that HeaderInterceptor adds.
 */
interface OsDriverApiService {

    @POST("os_driver/earnings")
    suspend fun getOsDriverEarnings(@Body body: OsDriverEarningsReqBody): Response<OsDriverEarningsRespBody>

    @GET("os_driver/balance")
    fun getOsDriverBalance(continuation: Continuation<Response<OsDriverBalanceData>>): Any?
}
