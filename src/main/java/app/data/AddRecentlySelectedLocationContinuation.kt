/*
 * Records a location as recently selected unless rows already exist for its full address; at six
 * or more recents the first is removed before the location is inserted retagged RECENTLY_SELECTED.
 * Every path returns true.
 */
package app.data

import app.model.LocationCacheItem
import app.model.PlaceType

class AddRecentlySelectedLocationContinuation(
    val dao: UserSavedLocationDao,
    val location: LocationCacheItem
) : suspend (List<LocationCacheItem>?) -> Boolean {

   override suspend fun invoke(recentLocations: List<LocationCacheItem>?): Boolean {
      // A match on fullAddress skips both removal and insert.
      if (!dao.getLocationsByType(location.fullAddress).isEmpty()) {
         return true
      }

      // Keeps the recent list at six entries by dropping the first one
      if (recentLocations != null && !recentLocations.isEmpty() && recentLocations.size >= 6) {
         dao.removeLocation(recentLocations.first())
      }

      dao.insertLocations(UserSavedLocationDao.DefaultImpls.getLocationsByType(location, PlaceType.RECENTLY_SELECTED))
      return true
   }
}
