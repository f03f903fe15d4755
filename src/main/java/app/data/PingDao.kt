package app.data

import androidx.lifecycle.LiveData
import model.PingData

interface PingDao {
    fun insertAll(vararg pingData: PingData?)

    /**
     * maxItems caps how many pings come back; the list may be null.
     */
    fun getPings(maxItems: Int): List<PingData?>?

    fun observePings(maxItems: Int): LiveData<List<PingData?>?>?
}
