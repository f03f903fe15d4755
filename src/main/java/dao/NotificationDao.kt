package dao

import androidx.room.Dao
import app.data.RecentLocationDao

/**
 * The Notification DAO of PermanentDatabase, implemented by app.data.NotificationDao_Impl:
 * insertRecent, observeRecent and clearRecent over the notification table.
 */
@Dao
abstract class NotificationDao : RecentLocationDao
