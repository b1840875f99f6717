// Stand-in for the Google Maps SDK for Android (play-services-maps): a camera move, as the position it takes the
// camera to from where it is (see CameraUpdateFactory, GoogleMap.moveCamera).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition from(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
