/*
 * Submits twelve attendance values through driverApi.registerDriver and publishes the response on
 * attendanceResult, or the failure's message on errorMessage. A result that is neither Success nor
 * Failure leaves isLoading as it was.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.DtarAttendanceVM

suspend fun DtarAttendanceVM.runDtarAttendanceApi(
    attendanceParam1: String,
    attendanceParam2: String,
    attendanceParam3: String,
    attendanceParam4: String,
    attendanceParam5: String,
    attendanceParam6: String,
    attendanceParam7: String,
    attendanceParam8: String,
    attendanceParam9: String,
    attendanceParam10: String,
    attendanceFlag: Int,
    attendanceParam11: String
) {
    try {
        // Arguments are forwarded by position in declared order, with attendanceFlag as the only
        // Int in eleventh place, so reordering the parameters changes what the server receives.
        when (val apiResult = driverApi.registerDriver(
            attendanceParam1, attendanceParam2, attendanceParam3, attendanceParam4,
            attendanceParam5, attendanceParam6, attendanceParam7, attendanceParam8,
            attendanceParam9, attendanceParam10, attendanceFlag, attendanceParam11
        )) {
            is ApiResult.Success -> {
                isLoading.value = false
                attendanceResult.value = apiResult.value
            }
            is ApiResult.Failure -> {
                isLoading.value = false
                errorMessage.value = apiResult.error.message
            }
            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
        isLoading.value = false
        errorMessage.value = e.message
    }
}
