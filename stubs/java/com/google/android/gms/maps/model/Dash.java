// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// a dash of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(Math.max(length, 0f));
    }
}
