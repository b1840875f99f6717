// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// a polygon on the map, made from its options, until remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<? super Polygon> map;
    private final List<LatLng> points;
    private int strokeColor;
    private int fillColor;
    private float zIndex;
    private boolean clickable;
    private Object tag;

    public Polygon(PolygonOptions options, List<? super Polygon> map) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public void remove() { map.remove(this); }
}
