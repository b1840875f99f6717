/*
 * An immutable value of six fields, set only through the constructor and exposed through plain
 * getters. The @SerializedName keys keep the JSON names fixed even if a field is renamed in code.
 * @Expose matters when Gson is built to skip fields without it.
 */
package com.jalsavex.busbysideengine.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A location fix as the engine stores it in the preferences
 */
public class LocationData {

    @SerializedName("latitude")
    @Expose
    private final double latitude;
    @SerializedName("longitude")
    @Expose
    private final double longitude;
    /**
     * speed is a float while the rest are doubles; a float passed to any double parameter widens
     * without loss.
     */
    @SerializedName("speed")
    @Expose
    private final float speed;
    @SerializedName("accuracy")
    @Expose
    private final double accuracy;
    @SerializedName("bearing")
    @Expose
    private final double bearing;
    @SerializedName("altitude")
    @Expose
    private final double altitude;

    /**
     * No checks are made, so NaN or out-of-range coordinates are stored exactly as given.
     */
    public LocationData(double latitude, double longitude, float speed, double accuracy, double bearing, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getBearing() {
        return bearing;
    }

    public double getAltitude() {
        return altitude;
    }
}
