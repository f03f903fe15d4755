package com.Vallabex.driver.data.entities

/*
 * Room entities of the local databases. The row classes are the app.model classes that the
 * app.data DAO implementations read and write; the names here are the ones the Room DAO
 * interfaces in com.Vallabex.driver.data.db use.
 */

/** One row of DriverData: the driver id and the online flag. */
typealias DriverData = app.model.DriverData

/** One row of HelpData (in-memory database): a help section with its web text or link. */
typealias HelpData = app.model.HelpData

/** One row of LocationData (locationdata); its id column is LocationData.count. */
typealias LocationData = app.model.LocationData

/** One row of PingData: lat, lon, bearing (alt), timestamp (time) and id (status). */
typealias PingData = app.model.TrackingPoint

/** One row of LocationCacheItem: a recently selected, home or work place. */
typealias LocationCacheItem = app.model.LocationCacheItem

/** The type column of LocationCacheItem, stored as the ordinal (see Converters). */
typealias LocResultType = app.model.PlaceType
