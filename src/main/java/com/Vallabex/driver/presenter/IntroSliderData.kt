package com.Vallabex.driver.presenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One tutorial video of the intro slider: its title and where the video is played from. */
@JsonClass(generateAdapter = true)
data class IntroSliderData(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "video_url") val videoUrl: String?
)
