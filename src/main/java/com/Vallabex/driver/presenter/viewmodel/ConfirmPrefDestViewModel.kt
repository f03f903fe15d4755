package com.Vallabex.driver.presenter.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.domain.ride.PrefDestUseCase
import app.driver.coroutines.updateSelectedArrivalTime
import com.Vallabex.driver.presenter.model.LocSearchItemData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Preferred destination, confirm: the chosen place, the optional arrival time and the
 * destinations left today; confirming sends them to the server.
 */
class ConfirmPrefDestViewModel(
    val context: Context,
    val prefDestUseCase: PrefDestUseCase
) : ViewModel() {

    var selectedLocation: LocSearchItemData? = null

    /** The arrival time the driver picked, null for none. */
    val arrivalTimeFlow = MutableStateFlow<Date?>(null)

    val timeSelection: LiveData<Date?> = arrivalTimeFlow.asLiveData()

    /** The picked arrival time as (hour, minute), as it is when read (confirm reads it unobserved). */
    val arrivalTime: LiveData<Pair<Int, Int>?>
        get() = MutableLiveData(arrivalTimeFlow.value?.let {
            Calendar.getInstance().apply { time = it }.let { c -> c.get(Calendar.HOUR_OF_DAY) to c.get(Calendar.MINUTE) }
        })

    /** The date format the server takes for the arrival time. */
    @SuppressLint("SimpleDateFormat")
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** Destinations left today. */
    val remainingCount = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            val repository = prefDestUseCase.repository
            // Not known yet (the screen opened before the home screen asked): ask the server.
            if (repository.observeActiveDestination().first() == null) {
                withContext(Dispatchers.IO) { repository.fetchActiveDestination(null) }
            }
            remainingCount.value = repository.observeActiveDestination().first()?.remainingDestination ?: 0
        }
    }

    /** Today at hour:minute. */
    fun createArrivalTime(hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun setArrivalTime(hour: Int, minute: Int) {
        viewModelScope.launch { updateSelectedArrivalTime(hour, minute) }
    }
}
