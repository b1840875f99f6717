// Stand-in for the Google Maps SDK for Android (play-services-maps): the map as bookkeeping, no drawing. It keeps
// the markers, circles, polygons and polylines added to it (until removed), its camera, style, type, padding, zoom
// limits and my-location flag, and the listeners set on it. Each camera move tells the move-started listener
// (REASON_DEVELOPER_ANIMATION) and, on the main thread once the camera has settled, the camera-idle listener.
// clickMarker(marker) is a rider's tap on a marker: the marker click listener first; if it does not take the tap,
// the map's own answer (the camera goes to the marker, a titled marker shows its info window). clickPolygon(polygon) and
// clickCircle(circle) are a rider's tap on a clickable polygon or circle: their click listener hears of it.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private boolean idlePending;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnCircleClickListener onCircleClickListener;
    private MapStyleOptions mapStyle;
    private int mapType = MAP_TYPE_NORMAL;
    private float minZoom = 2;
    private float maxZoom = 21;
    private boolean myLocationEnabled;
    private final int[] padding = new int[4];

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }
    public List<Circle> getCircles() { return Collections.unmodifiableList(circles); }
    public List<Polygon> getPolygons() { return Collections.unmodifiableList(polygons); }
    public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    private void move(CameraUpdate update, int reason) {
        CameraPosition to = update.move.from(cameraPosition);
        float zoom = Math.max(minZoom, Math.min(maxZoom, to.zoom));
        cameraPosition = new CameraPosition(to.target, zoom, to.tilt, to.bearing);
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        if (idlePending) return;
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /** A tap on the marker (see the top of this file); true when the marker click listener took it. */
    public boolean clickMarker(Marker marker) {
        if (!markers.contains(marker)) return false;
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return true;
        move(CameraUpdateFactory.newLatLng(marker.getPosition()), OnCameraMoveStartedListener.REASON_GESTURE);
        if (marker.getTitle() != null) marker.showInfoWindow();
        return false;
    }

    /** A tap on the polygon (see the top of this file). */
    public void clickPolygon(Polygon polygon) {
        if (polygons.contains(polygon) && polygon.isClickable() && onPolygonClickListener != null) onPolygonClickListener.onPolygonClick(polygon);
    }

    /** A tap on the circle (see the top of this file). */
    public void clickCircle(Circle circle) {
        if (circles.contains(circle) && circle.isClickable() && onCircleClickListener != null) onCircleClickListener.onCircleClick(circle);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() { return mapStyle; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public void setMinZoomPreference(float zoom) { minZoom = zoom; }
    public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int[] getPadding() { return padding.clone(); }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onCameraMoveStartedListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public void setOnPolygonClickListener(OnPolygonClickListener listener) { onPolygonClickListener = listener; }
    public void setOnCircleClickListener(OnCircleClickListener listener) { onCircleClickListener = listener; }
}
