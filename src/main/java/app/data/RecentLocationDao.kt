package app.data

import androidx.lifecycle.LiveData
import model.Notification

interface RecentLocationDao {
    /**
     * The LiveData and the list it holds may both be null.
     */
    fun observeRecent(): LiveData<List<Notification?>?>?

    fun insertRecent(vararg locations: Notification?)

    fun clearRecent()
}
