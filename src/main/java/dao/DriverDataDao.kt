package dao

import android.database.Cursor
import androidx.room.Dao
import app.data.DriverStatusDao
import app.model.DriverData

/**
 * The DriverData DAO of PermanentDatabase, implemented by app.data.DriverDao_Impl. The names of
 * com.Vallabex.driver.data.db.DriverDataDao are answered by the implementation's own queries.
 */
@Dao
abstract class DriverDataDao : DriverStatusDao, com.Vallabex.driver.data.db.DriverDataDao {

    /** Inserts the row when none exists, otherwise writes driverID into the first row. */
    override fun setDriverId(driverId: Int) = setStatus(driverId)

    override fun getDriverData(): DriverData? = getDriverInfo()

    override fun getDriverDataCursor(): Cursor = queryStatus()!!
}
