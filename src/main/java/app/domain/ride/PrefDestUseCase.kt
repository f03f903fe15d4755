/*
 * Builds preferred-destination data for the driver screen from the active destination that
 * DriverApi exposes as a flow. It reverse-geocodes the destination's coordinates through
 * GeoLocationUseCase and turns the arrival time into a colored, locale-formatted label. It also
 * lowers and saves the remaining destination count. Reads take only the flow's first value, and
 * the remote calls report true only when DriverApi returns ApiResult.Success.
 */
package app.domain.ride

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.callback.getOrLogNull
import app.callback.unboxIntOrZero
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.geolocation.GeoLocationResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.ActiveDestinationResponse
import driver.api.DriverApi
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PrefDestUseCase(
    val repository: DriverApi,
    private val dataSource: GeoLocationUseCase,
) {
    /**
     * The flow is obtained once at construction, and each call reads only its current first value
     * via first().
     */
    private val destinationFlow: Flow<ActiveDestinationResponse?> =
        repository.observeActiveDestination()

    suspend fun getActiveDestinationAddress(): GeoLocationResponse? {
        // Each missing link (response, destination, latitude, longitude) ends in a null from
        // getOrLogNull, so geocoding runs only when both coordinates exist.
        val item = destinationFlow.first() ?: return getOrLogNull { null }
        val destination = item.destination ?: return getOrLogNull { null }
        val latitude = destination.destinationLat ?: return getOrLogNull { null }
        val longitude = destination.destinationLong ?: return getOrLogNull { null }
        // Error, Loading and a null result all map to null; only Success yields the address.
        return when (val result = dataSource.repository.reverseGeocode(latitude, longitude)) {
            is ApiResult.Error, null, ApiResult.Loading -> getOrLogNull { null }
            is ApiResult.Success -> result.data
        }
    }

    @SuppressLint("SimpleDateFormat")
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    suspend fun getPrefDestReusableUiState(
        activeDestinationResponse: ActiveDestinationResponse?,
        context: Context,
    ): PrefDestUiState? {
        val response = activeDestinationResponse ?: return null

        // Follows the user's 12/24-hour preference
        val formatter by lazy {
            // Lazy, so the 12/24-hour check runs only when an arrival time is actually parsed.
            if (DateFormat.is24HourFormat(context)) SimpleDateFormat("HH:mm") else SimpleDateFormat("hh:mm a")
        }

        // Parse arrival time if present
        var formattedTime: String? = null
        response.destination?.arrivalTime?.replace('T', ' ')?.let { dateString ->
            serverDateFormat.parse(dateString)?.let { date ->
                formattedTime = formatter.format(date)
            }
        }
        // The address comes from the flow's first value, not from the passed response, and falls
        // back to getOrLogNull's default when geocoding gives nothing.
        val fullAddress = getActiveDestinationAddress()?.formattedAddress() ?: getOrLogNull { "" }

        val remaining =
            context.getString(R.string.destination_remaining, response.remainingDestination.unboxIntOrZero())

        // Build the spannable text
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(context.getText(R.string.add_your_preferred_time))

        formattedTime?.let { timeValue ->
            val timeColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.pref_dest_time_color)
            )
            // The span covers only the appended time: a 20-character prefix plus "09:30" colors
            // indices 20 to 25.
            val startIndex = spannableBuilder.length
            spannableBuilder.append(timeValue)
            spannableBuilder.setSpan(
                timeColorSpan, startIndex, spannableBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val formattedEtaText = SpannedString(spannableBuilder)

        return PrefDestUiState(
            address = fullAddress,
            remaining = remaining,
            formattedEtaText = formattedEtaText,
        )
    }

    suspend fun removeActivePrefDest(): Boolean {
        return repository.logoutDriver() is ApiResult.Success
    }

    suspend fun reduceRemainingDestCount(decreaseCount: Int): Boolean {
        val item = destinationFlow.first() ?: return getOrLogNull { false }
        // A null count counts as 0, which returns false without saving.
        val count = item.remainingDestination ?: 0
        if (count <= 0)
            return false

        item.maxCount = decreaseCount
        // Clamped at zero: remaining 3 minus 1 gives 2, while minus 3 or 5 gives 0.
        item.remainingDestination = if (item.remainingDestination == null) 0
        else if (decreaseCount < item.remainingDestination!!) item.remainingDestination!! - decreaseCount
        else 0

        // The updated item is saved before true is returned.
        repository.saveActiveDestination(item)
        return true
    }

    suspend fun updateActiveDestStatus(status: Boolean): Boolean {
        // The flag is sent as 1 for true and 0 for false.
        val result = repository.acceptRideById(if (status) 1 else 0)
        return result is ApiResult.Success
    }
}
