package com.Vallabex.driver.data.db

import androidx.room.TypeConverter
import com.Vallabex.driver.data.entities.LocResultType

/**
 * Room type converters of PermanentDatabase. LocResultType is stored as its ordinal, so the
 * order of its entries must not change.
 */
class Converters {
    @TypeConverter
    fun fromLocResultType(value: LocResultType): Int = value.ordinal

    @TypeConverter
    fun toLocResultType(value: Int): LocResultType = LocResultType.values()[value]
}
