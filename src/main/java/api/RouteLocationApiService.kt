package api

import com.Vallabex.driver.data.networkPojo.DirectionApiResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Route calculation (provider 15, "https://route-calculation.api.driverapp.example/", text
 * converter ahead of JSON).
 */
interface RouteLocationApiService {

    @GET("route/directions")
    suspend fun getDirections(
        @Query("origin_lat") originLat: Double,
        @Query("origin_lng") originLng: Double,
        @Query("destination_lat") destinationLat: Double,
        @Query("destination_lng") destinationLng: Double,
        @Query("access_token") accessToken: String?,
    ): Response<DirectionApiResponseModel>
}
