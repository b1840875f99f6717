/*
 * Mutable request body that Gson turns into JSON: twenty lists of Double holding paired maximum
 * and minimum values named for speed, for acceleration and gyroscope on X, Y and Z, and for
 * orientation pitch, yaw and roll, plus an activity string. Callers create it empty, fill lists
 * through the setters, then hand it to Gson. The class does not require any field to be set.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SideMlRequest {

    /**
     * Every list starts as null; with Gson's default settings null fields are left out of the
     * JSON, so a list whose setter is never called does not appear in the request.
     */
    @SerializedName("maxSpeed")
    @Expose
    private List<Double> maxSpeed = null;
    /**
     * Nothing checks that a max list and its min list have the same length or that max values
     * exceed min values.
     */
    @SerializedName("minSpeed")
    @Expose
    private List<Double> minSpeed = null;
    @SerializedName("maxAccelX")
    @Expose
    private List<Double> maxAccelX = null;
    @SerializedName("minAccelX")
    @Expose
    private List<Double> minAccelX = null;
    @SerializedName("maxAccelY")
    @Expose
    private List<Double> maxAccelY = null;
    @SerializedName("minAccelY")
    @Expose
    private List<Double> minAccelY = null;
    @SerializedName("maxAccelZ")
    @Expose
    private List<Double> maxAccelZ = null;
    @SerializedName("minAccelZ")
    @Expose
    private List<Double> minAccelZ = null;
    @SerializedName("maxGyroX")
    @Expose
    private List<Double> maxGyroX = null;
    @SerializedName("minGyroX")
    @Expose
    private List<Double> minGyroX = null;
    @SerializedName("maxGyroY")
    @Expose
    private List<Double> maxGyroY = null;
    @SerializedName("minGyroY")
    @Expose
    private List<Double> minGyroY = null;
    @SerializedName("maxGyroZ")
    @Expose
    private List<Double> maxGyroZ = null;
    @SerializedName("minGyroZ")
    @Expose
    private List<Double> minGyroZ = null;
    @SerializedName("maxOrientPitch")
    @Expose
    private List<Double> maxOrientPitch = null;
    @SerializedName("minOrientPitch")
    @Expose
    private List<Double> minOrientPitch = null;
    @SerializedName("maxOrientYaw")
    @Expose
    private List<Double> maxOrientYaw = null;
    @SerializedName("minOrientYaw")
    @Expose
    private List<Double> minOrientYaw = null;
    @SerializedName("maxOrientRoll")
    @Expose
    private List<Double> maxOrientRoll = null;
    @SerializedName("minOrientRoll")
    @Expose
    private List<Double> minOrientRoll = null;
    /**
     * The only field with a getter, so it is the one value code can read back before
     * serialization.
     */
    @SerializedName("activity")
    @Expose
    private String activity;

    /**
     * Accepts only an ArrayList, unlike the other setters, which take any List.
     */
    public void setMaxSpeed(ArrayList<Double> maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * Each setter stores the caller's list reference rather than a copy, so later changes to that
     * list show up when the request is serialized, and passing null removes the key again.
     */
    public void setMinSpeed(List<Double> minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMaxAccelX(List<Double> maxAccelX) {
        this.maxAccelX = maxAccelX;
    }

    public void setMinAccelX(List<Double> minAccelX) {
        this.minAccelX = minAccelX;
    }

    public void setMaxAccelY(List<Double> maxAccelY) {
        this.maxAccelY = maxAccelY;
    }

    public void setMinAccelY(List<Double> minAccelY) {
        this.minAccelY = minAccelY;
    }

    public void setMaxAccelZ(List<Double> maxAccelZ) {
        this.maxAccelZ = maxAccelZ;
    }

    public void setMinAccelZ(List<Double> minAccelZ) {
        this.minAccelZ = minAccelZ;
    }

    public void setMaxGyroX(List<Double> maxGyroX) {
        this.maxGyroX = maxGyroX;
    }

    public void setMinGyroX(List<Double> minGyroX) {
        this.minGyroX = minGyroX;
    }

    public void setMaxGyroY(List<Double> maxGyroY) {
        this.maxGyroY = maxGyroY;
    }

    public void setMinGyroY(List<Double> minGyroY) {
        this.minGyroY = minGyroY;
    }

    public void setMaxGyroZ(List<Double> maxGyroZ) {
        this.maxGyroZ = maxGyroZ;
    }

    public void setMinGyroZ(List<Double> minGyroZ) {
        this.minGyroZ = minGyroZ;
    }

    public void setMaxOrientPitch(List<Double> maxOrientPitch) {
        this.maxOrientPitch = maxOrientPitch;
    }

    public void setMinOrientPitch(List<Double> minOrientPitch) {
        this.minOrientPitch = minOrientPitch;
    }

    public void setMaxOrientYaw(List<Double> maxOrientYaw) {
        this.maxOrientYaw = maxOrientYaw;
    }

    public void setMinOrientYaw(List<Double> minOrientYaw) {
        this.minOrientYaw = minOrientYaw;
    }

    public void setMaxOrientRoll(List<Double> maxOrientRoll) {
        this.maxOrientRoll = maxOrientRoll;
    }

    public void setMinOrientRoll(List<Double> minOrientRoll) {
        this.minOrientRoll = minOrientRoll;
    }

    public String getActivity() {
        return activity;
    }

    /**
     * Null here, like a null list, drops the key under Gson's default settings.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

}
