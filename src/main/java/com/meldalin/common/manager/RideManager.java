/*
 * Keeps in memory the started rides, the route points added after successful sends, the points
 * still waiting to be sent, per-lock pass key counts and the last ride request.
 * callLocationTracker hands a request to BackgroundCallManager. On success it adds the new point
 * to the route and takes the sent points out of the pending list; on failure it keeps them there.
 * getRideDistance measures any list of route points with the haversine formula. The getters return
 * the live collections, so callers share and change the same state.
 */
package com.meldalin.common.manager;

import androidx.annotation.Nullable;

import com.meldalin.common.repository.request.LocationTrackerRequest;
import com.meldalin.common.repository.request.LocationsItem;
import com.meldalin.common.repository.response.RideLocationResponse;
import com.meldalin.common.repository.response.RideRequestResponseModel;
import com.meldalin.common.repository.response.RideStartResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The rides in progress, their route so far, and the location points not yet sent to the API
public class RideManager {

    /**
     * Mean Earth radius. Each haversine distance is this radius times the central angle in
     * radians.
     */
    private static final double EARTH_RADIUS_METRES = 6371000.0;

    private final BackgroundCallManager backgroundCallManager;
    private final MeldalinLocationManager meldalinLocationManager;

    private final ArrayList<RideStartResponse> rides = new ArrayList<>();
    private final ArrayList<RideLocationResponse> rideLocation = new ArrayList<>();
    private final ArrayList<LocationsItem> pendingLocationList = new ArrayList<>();
    // AXA locks: how many of a lock's pass keys were used, per MAC address
    private final Map<String, Integer> numOfPassKeyUsed = new HashMap<>();
    @Nullable
    private RideRequestResponseModel rideRequestData;

    public RideManager(BackgroundCallManager backgroundCallManager, MeldalinLocationManager meldalinLocationManager) {
        this.backgroundCallManager = backgroundCallManager;
        this.meldalinLocationManager = meldalinLocationManager;
    }

    public ArrayList<RideStartResponse> getRides() {
        return rides;
    }

    /**
     * True as soon as any RideStartResponse is in rides, including ones added by callers through
     * getRides().
     */
    public boolean checkIsAnyRideRunning() {
        return !rides.isEmpty();
    }

    @Nullable
    public RideRequestResponseModel getRideRequestData() {
        return rideRequestData;
    }

    public void setRideRequestData(@Nullable RideRequestResponseModel rideRequestData) {
        this.rideRequestData = rideRequestData;
    }

    public List<RideLocationResponse> getRideLocation() {
        return rideLocation;
    }

    public void addRideLocation(RideLocationResponse location) {
        rideLocation.add(location);
    }

    public void addAllRideLocation(List<RideLocationResponse> locations) {
        rideLocation.addAll(locations);
    }

    public ArrayList<LocationsItem> getPendingLocationList() {
        return pendingLocationList;
    }

    public Map<String, Integer> getNumOfPassKeyUsed() {
        return numOfPassKeyUsed;
    }

    /**
     * A second call for the same MAC address replaces the earlier count.
     */
    public void setNumOfPassKeyUsed(String macAddress, int used) {
        numOfPassKeyUsed.put(macAddress, used);
    }

    // Sends the ride's points; on success the point joins the route and the points sent are no longer pending
    // (those queued meanwhile stay), on failure the points wait for the next call
    public void callLocationTracker(LocationTrackerRequest request, RideLocationResponse location, Function0<Unit> onSuccess) {
        // Example: pending is [A, B], the request carries [A, B], and C is queued meanwhile.
        // Success leaves [C]; failure leaves [A, B, C], because contains() skips items already
        // present, so repeated failures never duplicate a point. Both checks rely on LocationsItem
        // equality.
        backgroundCallManager.callLocationTracker(request, () -> {
            if (request.getLocations() != null) pendingLocationList.removeAll(request.getLocations());
            addRideLocation(location);
            onSuccess.invoke();
            return Unit.INSTANCE;
        }, () -> {
            if (request.getLocations() != null) {
                for (LocationsItem item : request.getLocations()) {
                    if (!pendingLocationList.contains(item)) pendingLocationList.add(item);
                }
            }
            return Unit.INSTANCE;
        });
    }

    // Length of the route in metres (great-circle distance between consecutive points with coordinates)
    public double getRideDistance(List<RideLocationResponse> locations) {
        // Points missing a coordinate are skipped without breaking the chain: for P1, P2 without a
        // latitude, and P3, the sum is the single P1 to P3 leg. An empty list, or one with a
        // single usable point, gives 0.0.
        double distance = 0.0;
        RideLocationResponse previous = null;
        for (RideLocationResponse point : locations) {
            if (point.getLatitude() == null || point.getLongitude() == null) continue;
            if (previous != null) {
                distance += haversine(previous.getLatitude(), previous.getLongitude(), point.getLatitude(), point.getLongitude());
            }
            previous = point;
        }
        return distance;
    }

    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        // Example: two points 1° of latitude apart on one meridian give dLat ≈ 0.0174533 and a =
        // sin²(0.0087266) ≈ 7.615e-5. The result is 2 × 6371000 × asin(0.0087265) ≈ 111,195 m.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
    }
}
