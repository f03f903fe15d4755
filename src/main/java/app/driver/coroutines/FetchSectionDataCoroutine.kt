/*
 * Calls repository.isRideEligible for the section id inside viewModel.execute and stores the
 * result in sectionData.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.HelpViewModel

internal suspend fun FetchSectionDataCoroutine(
    viewModel: HelpViewModel,
    sectionId: Int
) {
    viewModel.execute {
        viewModel.sectionData.value = viewModel.repository.isRideEligible(sectionId)
    }
}
