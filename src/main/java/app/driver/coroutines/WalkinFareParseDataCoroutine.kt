/*
 * Restores a saved fare estimate from a Bundle, recalculates its fare and returns LiveData that
 * emits true on success and false on error. parseDataCoroutine starts the liveData builder on
 * Dispatchers.Default. restoreCoroutine then posts the restored estimate, and applyFareCoroutine
 * calls the fare use case on Dispatchers.IO. With no bundle or no saved estimate, nothing is
 * emitted.
 */
package app.driver.coroutines

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import base.AppLogger
import com.Vallabex.driver.R
import com.Vallabex.driver.domain.network.GlobalApiException
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel
import app.ride.data.FareEstimate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun WalkinFareViewModel.parseDataCoroutine(bundle: Bundle?): LiveData<Boolean> = liveData {
    withContext(Dispatchers.Default) {
        restoreCoroutine(bundle, this@liveData)
    }
}

private suspend fun WalkinFareViewModel.restoreCoroutine(bundle: Bundle?, scope: LiveDataScope<Boolean>) {
    bundle?.getParcelable<FareEstimate>("tg_fare_pre")?.let { savedData ->
        fareEstimate = savedData
        fareEstimateLiveData.postValue(savedData)
        // The liveData scope is passed down so the calculation on the IO dispatcher can emit its
        // result.
        withContext(Dispatchers.IO) { applyFareCoroutine(savedData, scope) }
    }
}

// Calculates the fare for the restored estimate and emits whether it succeeded
private suspend fun WalkinFareViewModel.applyFareCoroutine(fareEstimate: FareEstimate, scope: LiveDataScope<Boolean>) {
    try {
        // Missing coordinates default to 0.0, and the vehicle type is read from preferences.
        val response = walkinUseCase.calculateFare(
            fareEstimate.pickup_latitude ?: 0.0,
            fareEstimate.pickup_longitude ?: 0.0,
            fareEstimate.drop_latitude ?: 0.0,
            fareEstimate.drop_longitude ?: 0.0,
            1,
            preferences.getInt("ACTIVE_VEHICLE_TYPE")
        )
        fare = response.toFloat()

        var range = ""
        // A fare of -1 leaves the range empty. Otherwise a fare of 50, for example, builds the
        // range string from 40 and 60.
        if (fare != -1f) {
            try {
                range = app.applicationContext.getString(R.string.fare_range, fare - 10f, fare + 10f)
            } catch (e: Exception) {
                AppLogger.logException(e, "WalkinException")
            }
        }

        rangeLiveData.postValue(range)
        fareLiveData.postValue(fare.toDouble())
        scope.emit(true)
    } catch (apiException: GlobalApiException) {
        handleApiError(apiException)
        scope.emit(false)
    } catch (e: Exception) {
        handleError(e)
        scope.emit(false)
    }
}
