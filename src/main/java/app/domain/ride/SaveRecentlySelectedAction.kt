/*
 * Records a selected location as RECENTLY_SELECTED by building a cache item through
 * LocationSearchUseCase and passing it to the use case's repo.saveTripRecord.
 */
package app.domain.ride

import app.model.PlaceType
import com.Vallabex.driver.presenter.model.LocSearchItemData

class SaveRecentlySelectedAction constructor(private val useCase: LocationSearchUseCase) {
    suspend operator fun invoke(datum: LocSearchItemData) {
        useCase.apply {
            val request = buildSaveRequest(data = datum, PlaceType.RECENTLY_SELECTED)
            repo.saveTripRecord(request)
        }
    }
}
