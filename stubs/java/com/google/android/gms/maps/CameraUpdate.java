// Stand-in for Google Maps' CameraUpdate (play-services-maps needs Google Play services on a
// device): a camera move made by CameraUpdateFactory and applied by GoogleMap.move/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    final UnaryOperator<CameraPosition> move;

    CameraUpdate(UnaryOperator<CameraPosition> move) {
        this.move = move;
    }
}
