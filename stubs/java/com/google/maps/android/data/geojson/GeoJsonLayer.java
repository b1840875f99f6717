// Stand-in for GeoJsonLayer of android-maps-utils (com.google.maps.android:android-maps-utils), whose own class
// links against members of the Maps SDK that the Maps SDK stand-in (com.google.android.gms.maps) does not have.
// Called members only: it reads a GeoJSON object (feature collection, feature or geometry) and addLayerToMap() puts
// its points as markers, its lines as polylines and its polygons (outer rings) as polygons in the default polygon
// style on the map.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonLayer {

    private final GoogleMap map;
    private final JSONObject geoJson;
    private final GeoJsonPolygonStyle defaultPolygonStyle = new GeoJsonPolygonStyle();

    /**
     * The library throws IllegalArgumentException for a null GeoJSON object; this stub keeps the
     * null and addLayerToMap() then adds nothing.
     */
    public GeoJsonLayer(GoogleMap map, JSONObject geoJsonFile) {
        this.map = map;
        this.geoJson = geoJsonFile;
    }

    public GeoJsonPolygonStyle getDefaultPolygonStyle() {
        return defaultPolygonStyle;
    }

    public void addLayerToMap() {
        add(geoJson);
    }

    private void add(JSONObject object) {
        if (object == null) return;
        String type = object.optString("type");
        JSONArray coordinates = object.optJSONArray("coordinates");
        switch (type) {
            case "FeatureCollection": {
                JSONArray features = object.optJSONArray("features");
                for (int i = 0; features != null && i < features.length(); i++) add(features.optJSONObject(i));
                break;
            }
            case "Feature": add(object.optJSONObject("geometry")); break;
            case "GeometryCollection": {
                JSONArray geometries = object.optJSONArray("geometries");
                for (int i = 0; geometries != null && i < geometries.length(); i++) add(geometries.optJSONObject(i));
                break;
            }
            case "Point": map.addMarker(new MarkerOptions().position(point(coordinates))); break;
            case "MultiPoint": for (LatLng point : points(coordinates)) map.addMarker(new MarkerOptions().position(point)); break;
            case "LineString": addLine(coordinates); break;
            case "MultiLineString": for (int i = 0; i < coordinates.length(); i++) addLine(coordinates.optJSONArray(i)); break;
            case "Polygon": addPolygon(coordinates); break;
            case "MultiPolygon": for (int i = 0; i < coordinates.length(); i++) addPolygon(coordinates.optJSONArray(i)); break;
            default: break;
        }
    }

    private void addLine(JSONArray coordinates) {
        map.addPolyline(new PolylineOptions().addAll(points(coordinates)));
    }

    private void addPolygon(JSONArray rings) {
        // Only the default style's fill and stroke colors are applied here; the library also
        // applies its stroke width, z-index, geodesic and visibility settings.
        map.addPolygon(new PolygonOptions().addAll(points(rings.optJSONArray(0)))
                .fillColor(defaultPolygonStyle.getFillColor()).strokeColor(defaultPolygonStyle.getStrokeColor()));
    }

    private static List<LatLng> points(JSONArray coordinates) {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) points.add(point(coordinates.optJSONArray(i)));
        return points;
    }

    private static LatLng point(JSONArray coordinate) {
        return new LatLng(coordinate.optDouble(1), coordinate.optDouble(0));
    }
}
