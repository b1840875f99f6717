// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// a line on the map, made from its options, until remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<? super Polyline> map;
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final List<PatternItem> pattern;

    public Polyline(PolylineOptions options, List<? super Polyline> map) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        pattern = options.getPattern();
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public List<PatternItem> getPattern() { return pattern; }
    public void remove() { map.remove(this); }
}
