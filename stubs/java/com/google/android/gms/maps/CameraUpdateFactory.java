// Stand-in for the Google Maps SDK for Android (play-services-maps): the camera moves the project builds. A move to
// bounds takes the bounds' centre and the largest zoom at which they fit the given size less the padding
// (Web Mercator, 256-pixel world at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(current -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(current -> {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) lngSpan += 360;
            double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double zoomX = log2(Math.max(1, width - 2 * padding) * 360.0 / 256 / Math.max(lngSpan, 1e-9));
            double zoomY = log2(Math.max(1, height - 2 * padding) * 2 * Math.PI / 256 / Math.max(latSpan, 1e-9));
            float zoom = (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
            return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
