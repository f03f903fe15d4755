// Stand-in for Google Maps' ButtCap (play-services-maps needs Google Play services on a device):
// a squared-off polyline end (the default cap), type 0 as in the real library.
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {
    public ButtCap() {
        super(0);
    }

    @Override
    public String toString() {
        return "[ButtCap]";
    }
}
