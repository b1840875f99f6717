// Stand-in for MarkerManager of android-maps-utils (com.google.maps.android:android-maps-utils), whose own class
// links against members of the Maps SDK that the Maps SDK stand-in (com.google.android.gms.maps) does not have.
// Called members only: it takes the map's marker clicks and hands each to the click listener of the collection
// that added the marker.
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

public class MarkerManager implements GoogleMap.OnMarkerClickListener {

    private final GoogleMap map;
    private final Map<Marker, Collection> owners = new HashMap<>();

    public MarkerManager(GoogleMap map) {
        this.map = map;
        map.setOnMarkerClickListener(this);
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.markerClickListener != null
                && collection.markerClickListener.onMarkerClick(marker);
    }

    public class Collection {
        private GoogleMap.OnMarkerClickListener markerClickListener;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            owners.put(marker, this);
            return marker;
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }
    }
}
