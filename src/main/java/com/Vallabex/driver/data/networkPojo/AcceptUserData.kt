/*
 * Holds the customer details carried in an accepted-ride response; all four fields are optional
 * and default to null when their JSON key is absent.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AcceptUserData(
    @Json(name = "user_name")
    val userName: String? = null,
    @Json(name = "phone_no")
    val phoneNo: String? = null,
    @Json(name = "user_image")
    val userImage: String? = null,
    @Json(name = "user_rating")
    val userRating: Double? = null
)
