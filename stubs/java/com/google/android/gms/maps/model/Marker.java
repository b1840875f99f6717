// Stand-in for the Google Maps SDK for Android (play-services-maps), see com.google.android.gms.maps.SupportMapFragment:
// a marker on the map, made from its options, until remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<? super Marker> map;
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<? super Marker> map) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() {
        map.remove(this);
        infoWindowShown = false;
    }
}
