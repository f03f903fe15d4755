/*
 * Passes each list from the upstream flow on as its first item, or null when the list is missing
 * or empty.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.LocationCacheItem

class HomeDataFlow(val upstream: Flow<List<LocationCacheItem>?>) : Flow<LocationCacheItem?> {

   override suspend fun collect(collector: FlowCollector<LocationCacheItem?>) {
      upstream.collect(HomeDataFlowCollector(collector))
   }
}
