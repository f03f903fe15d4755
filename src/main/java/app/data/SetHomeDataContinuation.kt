package app.data

import app.model.LocationCacheItem

class SetHomeDataContinuation(val dao: UserSavedLocationDao, val location: LocationCacheItem) : suspend (LocationCacheItem?) -> Boolean {

   /**
    * current is the stored home row or null; the result is always true.
    */
   override suspend fun invoke(current: LocationCacheItem?): Boolean {
      if (current == null) {
         dao.insertLocations(location)
      } else {
         // Reuse the stored id so the existing row is updated
         dao.saveLocation(location.copy(id = current.id))
      }
      return true
   }
}
