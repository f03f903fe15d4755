/*
 * Declares a flow of saved TrackingPoint lists plus inserting and clearing saved entries.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import app.model.TrackingPoint

interface SavedLocationDao {
    fun getSavedLocations(): Flow<List<TrackingPoint?>?>?

    fun insertSaved(vararg trackingPoints: TrackingPoint?)

    fun clearSaved()
}
