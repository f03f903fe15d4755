package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.domain.ride.CommonUseCase
import app.driver.coroutines.runDtarAttendanceApi
import com.Vallabex.driver.data.networkPojo.BaseResponse
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DTAR attendance: sends a scanned attendance code with the driver's location.
 */
class DtarAttendanceVM(
    val repository: Repository,
    tracker: CommonUseCase,
    context: Context
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val driverApi: DriverApi get() = repository

    val isLoading = MutableLiveData<Boolean?>()
    val attendanceResult = MutableLiveData<BaseResponse?>()
    /** False while an attendance is on its way. */
    val attendanceMarked = MutableLiveData<Boolean?>()

    /** Arguments in the order of the scanned code; the server call takes its own order. */
    suspend fun submitAttendance(
        cdtaId: String, cdtaEmail: String, userId: String, phoneNo: String, cdtaLat: String, cdtaLng: String,
        attendanceDate: String, userLat: String, userLng: String, userType: String, taskId: Int, selfieImageUrl: String
    ) = withContext(Dispatchers.Main) {
        isLoading.value = true
        runDtarAttendanceApi(
            cdtaId, cdtaEmail, phoneNo, cdtaLat, cdtaLng, attendanceDate,
            userId, userLat, userLng, userType, taskId, selfieImageUrl
        )
        attendanceMarked.value = attendanceResult.value?.code == BaseResponse.ACTION_COMPLETE
    }
}
