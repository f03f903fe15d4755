/*
 * Pairs an optional map Polygon with an optional Marker, both null by default.
 */
package app.model

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

data class SurgePolygon(
    var polygon: Polygon? = null,
    var marker: Marker? = null
)
