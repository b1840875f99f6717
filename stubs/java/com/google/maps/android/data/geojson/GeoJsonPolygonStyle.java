// Stand-in for GeoJsonPolygonStyle of android-maps-utils (see GeoJsonLayer): the colours a layer's polygons get.
package com.google.maps.android.data.geojson;

public class GeoJsonPolygonStyle {
    private int fillColor;
    private int strokeColor = 0xff000000;

    public int getFillColor() { return fillColor; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }
}
