/*
 * Loads the driver profile and posts its first entry to profileDetails, or null on a non-success
 * result. The entry's date comes from timestamp when present, otherwise from parsing dateText.
 */
package app.driver.coroutines

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.presenter.viewmodel.ProfileViewModel
import java.text.SimpleDateFormat
import java.util.Date

suspend fun fetchProfileDetailsJob(viewModel: ProfileViewModel) {
    val result = viewModel.repository.fetchDriverProfile()
    if (result is ApiResult.Success) {
        viewModel.profileDetails.postValue(
            (result.data as DriverProfileV2).data?.firstOrNull()?.apply {
                date = timestamp?.let {
                    // The timestamp is in seconds, while Date takes milliseconds. For example, 90
                    // becomes 90000.
                    Date(it * 1000)
                } ?: dateText?.let {
                    (viewModel.dateFormat.value as SimpleDateFormat).parse(it)
                }
            })
    } else {
        viewModel.profileDetails.postValue(null)
    }
}
