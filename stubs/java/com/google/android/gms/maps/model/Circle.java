// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// a circle on the map, made from its options, until remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<? super Circle> map;
    private LatLng center;
    private double radius;
    private final int strokeColor;
    private final int fillColor;
    private float zIndex;
    private boolean clickable;
    private Object tag;

    /**
     * Unlike the Maps SDK, which takes z-index, clickability and stroke width from the options,
     * this stub starts zIndex at 0 and clickable false.
     */
    public Circle(CircleOptions options, List<? super Circle> map) {
        this.map = map;
        center = options.getCenter();
        radius = options.getRadius();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }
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
