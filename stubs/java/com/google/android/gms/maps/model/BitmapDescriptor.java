// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// a marker image, as the bitmap or the drawable resource it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() { return bitmap; }
    public int getResourceId() { return resourceId; }
}
