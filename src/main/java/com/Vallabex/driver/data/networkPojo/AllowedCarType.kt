package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A vehicle the driver may go online with. Only vehicle_identification_no is required.
 */
@JsonClass(generateAdapter = true)
data class AllowedCarType(
    @Json(name = "vehicle_id") @JvmField
    val vehicleId: Int? = null,
    @Json(name = "user_id") @JvmField
    val userId: String? = null,
    @Json(name = "driver_id") @JvmField
    val driverId: Int? = null,
    @Json(name = "shift_start") @JvmField
    val shiftStart: String? = null,
    @Json(name = "shift_end") @JvmField
    val shiftEnd: String? = null,
    @Json(name = "id") @JvmField
    val id: Int? = null,
    @Json(name = "vehicle_time_zone_offset") @JvmField
    val vehicleTimeZoneOffset: Int? = null,
    @Json(name = "timestamp") @JvmField
    val timestamp: String? = null,
    @Json(name = "admin_id") @JvmField
    val adminId: Int? = null,
    @Json(name = "vehicle_identification_no") @JvmField
    val vehicleIdentificationNumber: String,
    @Json(name = "vehicle_type") @JvmField
    val vehicleType: Int? = null,
    @Json(name = "is_assigned") @JvmField
    val isAssigned: Int? = null,
    @Json(name = "vehicle_license_plate") @JvmField
    val vehicleLicensePlate: String? = null,
    @Json(name = "vehicle_name") @JvmField
    val vehicleName: String? = null,
    @Json(name = "car_name") @JvmField
    val carName: String? = null,
    @Json(name = "car_type_image") @JvmField
    val carTypeImage: String? = null,
    @Json(name = "eligible_services_vehicle") @JvmField
    val eligibleServicesVehicle: String? = null,
) {
    // The names the vehicle list (VehicleListAdapter) shows.
    val name: String? get() = vehicleName
    val licensePlate: String? get() = vehicleLicensePlate
    val carType: Int? get() = vehicleType
    val imageUrl: String? get() = carTypeImage
}
