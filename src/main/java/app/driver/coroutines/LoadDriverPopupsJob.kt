/*
 * Reads the driver popups from driverPopupRepository and posts the result unchanged to
 * driverPopups.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun loadDriverPopupsJob(viewModel: MainActivityViewModel) {

    val result = viewModel.driverPopupRepository.getDriverPopUps()
    viewModel.driverPopups.postValue(result)
}
