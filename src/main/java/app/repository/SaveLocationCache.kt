/*
 * Stores one cached location in the driver store, choosing the store call by the item's PlaceType.
 */
package app.repository

import app.model.LocationCacheItem
import app.model.PlaceType

class SaveLocationCache(
    private val item: LocationCacheItem,
    private val repository: RepositoryImpl
) {
    suspend operator fun invoke() {
        // RECENTLY_SELECTED goes through an add call, while HOME and WORK each go through their
        // own setter; any other type is ignored without error.
        when (item.type) {
            PlaceType.RECENTLY_SELECTED -> {
                repository.driverStore.addRecentlySelectedLocation(item)
            }
            PlaceType.HOME -> {
                repository.driverStore.setHomeData(item)
            }
            PlaceType.WORK -> {
                repository.driverStore.setWorkData(item)
            }
            else -> {  }
        }
    }
}
