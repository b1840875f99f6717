// Stand-in for the Google Maps SDK for Android (com.google.android.gms:play-services-maps), which draws through
// Google Play services on the device; see SupportMapFragment. Called members only.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
