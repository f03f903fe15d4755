package util

import android.app.Activity
import android.location.Location
import com.Vallabex.driver.R
import com.google.android.gms.maps.model.LatLng

/** The fix as a map coordinate. */
fun Location.toLatLng(): LatLng? = LatLng(latitude, longitude)

/** Slides the screen just started in from the right. */
fun Activity.applyTransition() {
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}
