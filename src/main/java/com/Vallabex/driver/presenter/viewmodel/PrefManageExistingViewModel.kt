package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.domain.ride.PrefDestUiState
import app.domain.ride.PrefDestUseCase
import app.driver.coroutines.RemovePrefActiveDestinationCoroutine
import app.driver.coroutines.switchActiveDestinationJob
import com.Vallabex.driver.data.networkPojo.prefDestination.ActiveDestinationResponse
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Preferred destination, manage: the active destination, switched on or off, removed.
 */
class PrefManageExistingViewModel(
    val prefDestUseCase: PrefDestUseCase,
    val repository: Repository,
    val context: Context
) : ViewModel() {

    val destinationRepository: PrefDestUseCase get() = prefDestUseCase

    /** A string resource to show as an error. */
    val errorEvent = MutableLiveData<Int>()

    val loading = MutableLiveData<Boolean>()

    /** The active destination as the server last gave it (kept by the repository). */
    val activeDestination: LiveData<ActiveDestinationResponse?> =
        repository.observeActiveDestination().asLiveData()

    /** Whether the destination is switched on. */
    val switchState = MutableLiveData<Boolean>()

    val uiState = MutableLiveData<PrefDestUiState?>()

    /** True once the destination is removed. */
    val removed = MutableLiveData<Boolean>()

    /** Fetches the active destination and builds what the screen shows. */
    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            repository.fetchActiveDestination(null)
            refresh()
            loading.postValue(false)
        }
    }

    private suspend fun refresh() {
        val response = activeDestinationNow()
        switchState.postValue(response?.destination?.status == 1)
        uiState.postValue(prefDestUseCase.getPrefDestReusableUiState(response, context))
    }

    private suspend fun activeDestinationNow(): ActiveDestinationResponse? =
        repository.observeActiveDestination().firstOrNull()

    suspend fun setNewActiveDestination(checked: Boolean) {
        loading.postValue(true)
        switchActiveDestinationJob(this, checked)
        repository.fetchActiveDestination(null)
        refresh()
        loading.postValue(false)
    }

    suspend fun removeDestination() {
        RemovePrefActiveDestinationCoroutine(this)
        repository.fetchActiveDestination(null)
        loading.postValue(false)
        removed.postValue(activeDestinationNow()?.destination == null)
    }
}
