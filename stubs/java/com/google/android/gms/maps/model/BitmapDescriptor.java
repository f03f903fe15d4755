// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services on a
// device): holds the marker image it was made from. Made by BitmapDescriptorFactory only.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
