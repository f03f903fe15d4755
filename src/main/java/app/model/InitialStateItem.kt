package app.model

import androidx.annotation.DrawableRes

/**
 * One shortcut row of the home screen's bottom sheet: its title and image.
 */
data class InitialStateItem(
    val title: String?,
    @DrawableRes val imageRes: Int
)
