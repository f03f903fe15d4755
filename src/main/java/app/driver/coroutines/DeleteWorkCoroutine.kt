/*
 * Removes the saved work location through the view model's repository.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel

suspend fun LocationSearchViewModel.deleteWork(
    ) {
    repository.deleteWork()
}
