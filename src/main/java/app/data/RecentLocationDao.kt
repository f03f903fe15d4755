/*
 * Declares observing, inserting and clearing recent entries typed as Notification2.
 */
package app.data

import androidx.lifecycle.LiveData
import app.model.Notification2

interface RecentLocationDao {
    fun observeRecent(): LiveData<List<Notification2?>?>?

    fun insertRecent(vararg locations: Notification2?)

    fun clearRecent()
}
