package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.callback.RideState
import app.data.UserSavedLocationDao
import app.domain.ride.CommonUseCase
import app.domain.ride.GeoLocationUseCase
import app.domain.ride.LocationSearchUseCase
import app.driver.coroutines.locSearchItemCoroutine
import app.model.LocationCacheItem
import app.repository.RepositoryImpl
import com.Vallabex.driver.presenter.model.LocSearchItemData
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Location search: place predictions for the typed text, the saved home and work places
 * and the recently selected ones (Room), and the chosen place with its coordinate.
 */
class LocationSearchViewModel(
    val repository: Repository,
    val geoLocationUseCase: GeoLocationUseCase,
    context: Context,
    tracker: CommonUseCase,
    val locationSearchUseCase: LocationSearchUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The saved places; the repository keeps them in Room. */
    private val savedPlaces: UserSavedLocationDao? = (repository as? RepositoryImpl)?.driverStore

    val homeData: LiveData<LocationCacheItem?> =
        (savedPlaces?.getHomeFlow() ?: flowOf<LocationCacheItem?>(null)).asLiveData()

    val workData: LiveData<LocationCacheItem?> =
        (savedPlaces?.getWorkFlow() ?: flowOf<LocationCacheItem?>(null)).asLiveData()

    val recentData: LiveData<List<LocationCacheItem>?> =
        (savedPlaces?.getAllFlow() ?: flowOf<List<LocationCacheItem>?>(null) as Flow<List<LocationCacheItem>?>).asLiveData()

    /** The chosen place once its coordinate is known; null when it could not be found. */
    val liveData = MutableLiveData<LocSearchItemData?>()

    /** The rows to show: predictions, or recent places while nothing is typed. */
    val results = MutableLiveData<List<LocSearchItemData>>()

    private var searchJob: Job? = null

    /** Looks the typed text up; shorter text than minLength shows the recent places instead. */
    fun search(query: String, minLength: Int, showRecent: Boolean) {
        searchJob?.cancel()
        if (query.length < minLength) {
            results.value = if (showRecent) recentData.value.orEmpty().map { it.toItem() } else emptyList()
            return
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val location = RideState.location
                val predictions = geoLocationUseCase.getPlacesSuggestion(
                    query, location?.latitude ?: 0.0, location?.longitude ?: 0.0
                )
                results.postValue(predictions.filterNotNull().map { prediction ->
                    LocSearchItemData(
                        null, null,
                        prediction.terms?.fullAddress.orEmpty(),
                        prediction.terms?.mainAddress.orEmpty(),
                        prediction.terms?.secondaryAddress.orEmpty(),
                        prediction.placeId,
                        prediction.sessionToken
                    )
                })
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /** Finds the place's coordinate when it has none, then publishes it in liveData. */
    fun selectLocation(item: LocSearchItemData) {
        viewModelScope.launch { locSearchItemCoroutine(item) }
    }

    private fun LocationCacheItem.toItem() =
        LocSearchItemData(lat, lon, fullAddress, mainAddress, secondaryAddress)
}
