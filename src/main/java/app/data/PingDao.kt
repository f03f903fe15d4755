/*
 * Declares storing ping records and reading or observing them with a maxItems argument.
 */
package app.data

import androidx.lifecycle.LiveData
import app.model.HelpData

interface PingDao {
    fun insertAll(vararg pingData: HelpData?)

    fun getPings(maxItems: Int): List<HelpData?>?

    fun observePings(maxItems: Int): LiveData<List<HelpData?>?>?
}
