package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.LogDriverOnlineCoroutine
import app.driver.coroutines.runAllowedCarType
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.AllowedCarType
import com.Vallabex.driver.data.networkPojo.CarData
import com.Vallabex.driver.data.networkPojo.ChangeCarTypeResponse
import driver.api.DriverApi
import kotlinx.coroutines.launch
import utils.PreferenceHandler
import usecase.AnalyticsUseCase
import domain.Repository

/**
 * The vehicle list of the driver and the switch to one of them (going online).
 */
class VehicleSelectionViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val analytics: AnalyticsUseCase
) : ViewModel() {

    val driverApi: DriverApi get() = repository
    val sessionStore: PreferenceHandler get() = preferenceHandler
    val prefs: PreferenceHandler get() = preferenceHandler

    val isLoading = MutableLiveData<Boolean?>()
    /** Failure of the vehicle list fetch. */
    val errorMessage = MutableLiveData<String?>()
    val allowedCarTypeResult = MutableLiveData<CarData?>()
    val changeCarTypeResult = MutableLiveData<ChangeCarTypeResponse?>()
    /** Failure of the vehicle switch. */
    val changeCarTypeError = MutableLiveData<String?>()

    fun loadVehicles() {
        isLoading.value = true
        viewModelScope.launch { runAllowedCarType() }
    }

    /** Goes online with the vehicle; carType is the list entry of that vehicle, if it is listed. */
    fun selectVehicle(vehicleId: String, carType: AllowedCarType?, latitude: Double, longitude: Double) {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = repository.changeCarType(vehicleId.toInt(), carType?.vehicleType ?: -1, latitude, longitude)) {
                is ApiResult.Success -> {
                    isLoading.value = false
                    if (result.data.error == null) {
                        prefs.putString("vehicle_license_plate", carType?.vehicleLicensePlate)
                        prefs.putInt("vehicle_selected", carType?.vehicleType ?: -1)
                        LogDriverOnlineCoroutine(result.data.flag, this@VehicleSelectionViewModel)
                    }
                    changeCarTypeResult.value = result.data
                }
                is ApiResult.Error -> {
                    isLoading.value = false
                    changeCarTypeError.value = result.exception.message
                }
                else -> isLoading.value = false
            }
        }
    }
}
