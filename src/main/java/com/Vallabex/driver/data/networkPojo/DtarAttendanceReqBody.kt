/*
 * Declares the request body for a driver attendance call, which Moshi writes as a JSON object
 * using the snake_case key given in each @Json annotation.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi's code generator for an adapter. Every property is non-null,
 * and task_id is the only Int, so all other values, coordinates included, are sent as strings.
 */
@JsonClass(generateAdapter = true)
data class DtarAttendanceReqBody(
        @Json(name = "access_token")
        val accessToken: String,
        @Json(name = "cdta_id")
        val cdtaId: String,
        @Json(name = "cdta_email")
        val cdtaEmail: String,
        @Json(name = "phone_no")
        val phoneNo: String,
        @Json(name = "cdta_lat")
        val cdta_lat: String,
        @Json(name = "cdta_lng")
        val cdta_lng: String,
        @Json(name = "attendance_date")
        val attendance_date: String,
        @Json(name = "user_id")
        val user_id: String,
        @Json(name = "user_phone")
        val user_phone: String,
        @Json(name = "user_lat")
        val user_lat: String,
        @Json(name = "user_lng")
        val user_lng: String,
        @Json(name = "user_type")
        val user_type: String,
        @Json(name = "task_id")
        val task_id: Int,
        @Json(name = "selfie_image_url")
        val selfie_image_url: String
)
