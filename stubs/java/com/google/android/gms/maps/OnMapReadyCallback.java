// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps needs Google Play services on a
// device): told by SupportMapFragment.getMapAsync when its GoogleMap stand-in is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
