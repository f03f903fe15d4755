package app.data

import kotlinx.coroutines.flow.FlowCollector
import app.model.LocationCacheItem

// Emits the first item of each list, or null for a missing or empty list
class HomeDataFlowCollector(val collector: FlowCollector<LocationCacheItem?>) : FlowCollector<List<LocationCacheItem>?> {

   override suspend fun emit(value: List<LocationCacheItem>?) {
      // Emits once per upstream list, so a list that becomes empty still produces null.
      collector.emit(if (value == null || value.isEmpty()) null else value[0])
   }
}
