/*
 * Immutable holder for remote engine settings, mapped by Gson from JSON keys that match each field
 * name. Every value is kept as a String exactly as received, including those with numeric or
 * flag-like names, so any code that needs a number or flag must parse it and cope with null or
 * malformed text. Instances come either from Gson deserialization or from the sixteen-argument
 * constructor. Each field has one getter and no setter, so a built Config never changes.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Config {

    @SerializedName("thresholdIOS")
    @Expose
    private final String thresholdIOS;
    @SerializedName("thresholdAndroid")
    @Expose
    private final String thresholdAndroid;
    @SerializedName("thresholdBreachDelay")
    @Expose
    private final String thresholdBreachDelay;
    @SerializedName("movedMeters")
    @Expose
    private final String movedMeters;
    @SerializedName("movingMinSpeed")
    @Expose
    private final String movingMinSpeed;
    @SerializedName("alarmManagerInterval")
    @Expose
    private final String alarmManagerInterval;
    @SerializedName("countDownDuration")
    @Expose
    private final String countDownDuration;
    @SerializedName("minSpeed")
    @Expose
    private final String minSpeed;
    /**
     * Android and iOS each get their own min and max pair, and the class does not check that min
     * is below max.
     */
    @SerializedName("minSpeedThresholdAndroid")
    @Expose
    private final String minSpeedThresholdAndroid;
    @SerializedName("maxSpeedThresholdAndroid")
    @Expose
    private final String maxSpeedThresholdAndroid;
    @SerializedName("minSpeedThresholdIOS")
    @Expose
    private final String minSpeedThresholdIOS;
    @SerializedName("maxSpeedThresholdIOS")
    @Expose
    private final String maxSpeedThresholdIOS;
    @SerializedName("hiveKitRealmDB")
    @Expose
    private final String hiveKitRealmDB;
    @SerializedName("incidentTelemetry")
    @Expose
    private final String incidentTelemetry;
    /**
     * Despite its name this is text, not a boolean, so callers must compare or parse the string.
     */
    @SerializedName("isLogsEnabled")
    @Expose
    private final String isLogsEnabled;
    @SerializedName("hiveKitUrl")
    @Expose
    private final String hiveKitUrl;

    public String getHiveKitRealmDB() {
        return hiveKitRealmDB;
    }

    public String getHiveKitUrl() {
        return hiveKitUrl;
    }

    /**
     * All sixteen parameters are Strings, so passing two in swapped order still compiles; keep the
     * argument order identical to the field assignments below. Null is stored as is.
     */
    public Config(String thresholdIOS, String thresholdAndroid, String thresholdBreachDelay, String movedMeters,
                  String movingMinSpeed, String alarmManagerInterval, String countDownDuration, String minSpeed,
                  String minSpeedThresholdAndroid, String maxSpeedThresholdAndroid, String minSpeedThresholdIOS,
                  String maxSpeedThresholdIOS, String hiveKitRealmDB, String incidentTelemetry, String isLogsEnabled,
                  String hiveKitUrl
    ) {
        this.thresholdIOS = thresholdIOS;
        this.thresholdAndroid = thresholdAndroid;
        this.thresholdBreachDelay = thresholdBreachDelay;
        this.movedMeters = movedMeters;
        this.movingMinSpeed = movingMinSpeed;
        this.alarmManagerInterval = alarmManagerInterval;
        this.countDownDuration = countDownDuration;
        this.minSpeed = minSpeed;
        this.minSpeedThresholdAndroid = minSpeedThresholdAndroid;
        this.maxSpeedThresholdAndroid = maxSpeedThresholdAndroid;
        this.minSpeedThresholdIOS = minSpeedThresholdIOS;
        this.maxSpeedThresholdIOS = maxSpeedThresholdIOS;
        this.hiveKitRealmDB = hiveKitRealmDB;
        this.incidentTelemetry = incidentTelemetry;
        this.isLogsEnabled = isLogsEnabled;
        this.hiveKitUrl = hiveKitUrl;
    }

    /**
     * Getters return the stored strings unchanged, and null comes back when the JSON lacked the
     * key.
     */
    public String getThresholdIOS() {
        return thresholdIOS;
    }

    public String getThresholdAndroid() {
        return thresholdAndroid;
    }

    public String getThresholdBreachDelay() {
        return thresholdBreachDelay;
    }

    public String getMovedMeters() {
        return movedMeters;
    }

    public String getMovingMinSpeed() {
        return movingMinSpeed;
    }

    public String getAlarmManagerInterval() {
        return alarmManagerInterval;
    }

    public String getCountDownDuration() {
        return countDownDuration;
    }

    public String getMinSpeed() {
        return minSpeed;
    }

    public String getMinSpeedThresholdAndroid() {
        return minSpeedThresholdAndroid;
    }

    public String getMaxSpeedThresholdAndroid() {
        return maxSpeedThresholdAndroid;
    }

    public String getMinSpeedThresholdIOS() {
        return minSpeedThresholdIOS;
    }

    public String getMaxSpeedThresholdIOS() {
        return maxSpeedThresholdIOS;
    }

    public String getIncidentTelemetry() {
        return incidentTelemetry;
    }

    public String getIsLogsEnabled() {
        return isLogsEnabled;
    }

}
