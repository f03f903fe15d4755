/*
 * Removes the saved home location through the view model's repository.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel

suspend fun LocationSearchViewModel.deleteHome(
    ) {
    repository.deleteHome()
}
