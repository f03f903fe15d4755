/*
 * Saves a selected location as the WORK place by building a cache item through
 * LocationSearchUseCase and storing it with saveTripRecord.
 */
package app.domain.ride

import app.model.PlaceType
import com.Vallabex.driver.presenter.model.LocSearchItemData

class SaveWorkAction constructor(private val useCase: LocationSearchUseCase) {
    suspend operator fun invoke(datum: LocSearchItemData) {
        useCase.apply {
            val request = buildSaveRequest(data = datum, PlaceType.WORK)
            repo.saveTripRecord(request)
        }
    }
}
