/*
 * Declares reading, updating and clearing the stored driver status record.
 */
package app.data

import android.database.Cursor
import app.model.DriverData

interface DriverStatusDao {
    fun getDriverInfo(): DriverData?

    fun setOnline(isOnline: Boolean)

    fun setStatus(status: Int)

    fun clear()

    fun queryStatus(): Cursor?
}
