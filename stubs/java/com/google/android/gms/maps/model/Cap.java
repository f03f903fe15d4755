// Stand-in for Google Maps' Cap (play-services-maps needs Google Play services on a device): the
// shape drawn at a polyline's start or end, identified by its type.
package com.google.android.gms.maps.model;

public class Cap {
    private final int type;

    protected Cap(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cap && ((Cap) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "[Cap: type=" + type + "]";
    }
}
