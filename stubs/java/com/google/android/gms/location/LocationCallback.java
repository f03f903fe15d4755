// Stand-in for play-services-location's LocationCallback (fused location needs Google Play services
// on a device): receives what the FusedLocationProviderClient stand-in gets from LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
