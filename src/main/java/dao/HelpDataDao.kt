package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import app.data.PingDao
import app.model.HelpData

/**
 * The HelpData DAO of InMemoryDatabase, implemented by app.data.HelpDao_Impl (rows are looked up
 * by their section).
 */
@Dao
abstract class HelpDataDao : PingDao, com.Vallabex.driver.data.db.HelpDataDao {

    override fun insert(vararg item: HelpData) = insertAll(*item)

    override fun getHelpData(id: Int): ArrayList<HelpData>? = getPings(id)?.filterNotNullTo(ArrayList())

    /** The implementation's LiveData already holds an ArrayList. */
    @Suppress("UNCHECKED_CAST")
    override fun observeHelpData(id: Int): LiveData<ArrayList<HelpData>> =
        observePings(id) as LiveData<ArrayList<HelpData>>
}
