/*
 * Saves a selected location as the HOME place by building a cache item through
 * LocationSearchUseCase and storing it with saveTripRecord.
 */
package app.domain.ride

import app.model.PlaceType
import com.Vallabex.driver.presenter.model.LocSearchItemData

class SaveHomeAction constructor(private val useCase: LocationSearchUseCase) {
    suspend operator fun invoke(datum: LocSearchItemData) {
        useCase.apply {
            val request = buildSaveRequest(data = datum, PlaceType.HOME)
            repo.saveTripRecord(request)
        }
    }
}
