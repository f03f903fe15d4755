/*
 * Describes one hot zone region: its polygon points, marker position, name, id, intensity and
 * border color, all nullable and mutable.
 */
package app.model

import com.google.android.gms.maps.model.LatLng

data class HotZoneList(
    var polygonLatLang: ArrayList<LatLng>?,
    var markerLatLng: LatLng?,
    var regionName: String?,
    var regionId: Int?,
    var intensity: String?,
    var border_color: String?
) {
    /**
     * Read-only aliases that return the same backing values as polygonLatLang and border_color.
     */
    val polygonLatLng: ArrayList<LatLng>?
        get() = polygonLatLang
    val borderColor: String?
        get() = border_color
}
