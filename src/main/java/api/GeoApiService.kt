package api

import com.Vallabex.driver.data.networkPojo.geolocation.GeoLocationResponse
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceDetailsResponse
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceSearchResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Places, reverse geocoding and polylines (provider 12, "https://geo.api.driverapp.example/").
 * The repository holds it as accountApi. Calls carry the access token and an HMAC-SHA256 of it
 * (AppUtils.hmacSha256) as query parameters.
 */
interface GeoApiService {

    @GET("geo/place_details")
    suspend fun getPlaceDetails(
        @Query("place_id") placeId: String,
        @Query("session_id") sessionId: String,
        @Query("access_token") token: String?,
        @Query("signature") hmac: String?,
    ): Response<PlaceDetailsResponse>

    @GET("geo/search")
    suspend fun searchPlaces(
        @Query("query") query: String,
        @Query("access_token") token: String?,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("signature") hmac: String?,
    ): Response<PlaceSearchResponse>

    @GET("geo/reverse")
    suspend fun getGeoLocation(
        @Query("signature") hmac: String,
        @Query("access_token") token: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Response<GeoLocationResponse>

    /**
     * The polyline between two "lat,lng" points, returned as the raw body.
     */
    @GET("geo/polyline")
    suspend fun getPolyline(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("access_token") token: String,
        @Query("url") url: String,
    ): ResponseBody
}
