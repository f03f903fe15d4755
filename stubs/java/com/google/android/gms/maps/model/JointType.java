// Stand-in for Google Maps' JointType (play-services-maps needs Google Play services on a device):
// the joint styles a polyline's vertices take (PolylineOptions.jointType), values as in the real library.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
