/*
 * Handles the navigation button tap by asking driverApi for navigation.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.navigationBtnTapped() {
    driverApi.requestNavigation()
}
