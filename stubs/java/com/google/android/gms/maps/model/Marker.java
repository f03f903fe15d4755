// Stand-in for Google Maps' Marker (play-services-maps needs Google Play services on a device): a
// marker the GoogleMap stand-in keeps in memory; remove() takes it off that map.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<? super Marker> owner;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean visible;

    /** Made by the GoogleMap stand-in, which passes the collection it keeps its markers in. */
    public Marker(MarkerOptions options, Collection<? super Marker> owner) {
        if (options.getPosition() == null) throw new IllegalArgumentException("Position must be specified");
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        visible = options.isVisible();
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latlng) {
        if (latlng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latlng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
