package api

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.DriverPingRequestBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Location pings and uploads (provider 14, "https://location.api.driverapp.example/", text
 * converter ahead of JSON).
 */
interface LocationApiService {

    /**
     * One ping; the server answers 202 with a plain-text body.
     */
    @POST("location/ping")
    suspend fun sendPing(@Body body: DriverPingRequestBody): Response<String>

    @FormUrlEncoded
    @POST("location/update")
    suspend fun updateDriverLocation(
        @Field("access_token") accessToken: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("bearing") bearing: Float,
        @Field("accuracy") accuracy: Float,
        @Field("imei") imei: String?,
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("location/on_ride")
    suspend fun sendOnRideData(
        @Field("access_token") accessToken: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("distance") distance: String,
    ): Response<BaseResponse>

    /**
     * The logged pings as text, one "latitude,longitude,bearing,time" line each.
     */
    @POST("location/ping_log")
    suspend fun uploadPingLog(@Body body: RequestBody): Response<ResponseBody>
}
