// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// one piece of a stroke pattern (Dash, Gap), its length in pixels.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final Float length;

    PatternItem(Float length) {
        this.length = length;
    }
}
