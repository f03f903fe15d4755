/*
 * Room access to the help table: rows are upserted, so conflicts replace old rows, and are read by
 * id either once or as LiveData that re-emits when the table changes.
 */
package com.Vallabex.driver.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.Vallabex.driver.data.entities.HelpData

@Dao
interface HelpDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: HelpData)

    @Query(value = "SELECT * FROM help WHERE id = :id")
    fun getHelpData(id: Int): ArrayList<HelpData>?

    @Query(value = "SELECT * FROM help WHERE id = :id")
    fun observeHelpData(id:Int): LiveData<ArrayList<HelpData>>
}
