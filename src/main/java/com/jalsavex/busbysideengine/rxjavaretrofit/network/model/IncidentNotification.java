/*
 * Immutable payload about an incident and the contacts to notify, serialized by Gson into JSON
 * keys equal to the field names. It combines rider details, notification targets (mobile number
 * with calling code, email, webhook URL) and the incident's time, place and telemetry, all held as
 * Strings. The fifteen-argument constructor is the only way to set values. Each field then has a
 * getter and no setter.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentNotification {

    @SerializedName("notificationCountryCallingCode")
    @Expose
    private final String notificationCountryCallingCode;
    @SerializedName("riderCity")
    @Expose
    private final String riderCity;
    @SerializedName("notificationMobileNo")
    @Expose
    private final String notificationMobileNo;
    @SerializedName("notificationWebhookURL")
    @Expose
    private final String notificationWebhookURL;
    @SerializedName("notificationCountry")
    @Expose
    private final String notificationCountry;
    @SerializedName("notificationEmail")
    @Expose
    private final String notificationEmail;
    @SerializedName("riderName")
    @Expose
    private final String riderName;
    @SerializedName("notificationSettings")
    @Expose
    private final String notificationSettings;
    @SerializedName("riderID")
    @Expose
    private final String riderID;
    /**
     * Date and time arrive as preformatted text, and the class does not parse or validate it.
     */
    @SerializedName("incidentDateAndTime")
    @Expose
    private final String incidentDateAndTime;
    /**
     * Unlike the other keys this one starts with capitals; Gson matches keys case-sensitively, so
     * changing it renames the JSON key.
     */
    @SerializedName("ISOCountryCode")
    @Expose
    private final String ISOCountryCode;
    @SerializedName("incidentTelemetry")
    @Expose
    private final String incidentTelemetry;
    /**
     * Held as a String, so it is sent as JSON text, not as a JSON boolean.
     */
    @SerializedName("includeRiderEmail")
    @Expose
    private final String includeRiderEmail;
    @SerializedName("riderEmail")
    @Expose
    private final String riderEmail;
    @SerializedName("incidentLocation")
    @Expose
    private final String incidentLocation;

    /**
     * Fifteen String parameters in a fixed order; since they share one type, a swapped pair
     * compiles silently, so match the order of the assignments below. Nulls are stored and, under
     * Gson's default settings, omitted from the serialized JSON.
     */
    public IncidentNotification(String notificationCountryCallingCode, String riderCity, String notificationMobileNo,
                                String notificationWebhookURL, String notificationCountry, String notificationEmail,
                                String riderName, String notificationSettings, String riderID,
                                String incidentDateAndTime, String ISOCountryCode, String incidentTelemetry,
                                String includeRiderEmail, String riderEmail, String incidentLocation) {
        this.notificationCountryCallingCode = notificationCountryCallingCode;
        this.riderCity = riderCity;
        this.notificationMobileNo = notificationMobileNo;
        this.notificationWebhookURL = notificationWebhookURL;
        this.notificationCountry = notificationCountry;
        this.notificationEmail = notificationEmail;
        this.riderName = riderName;
        this.notificationSettings = notificationSettings;
        this.riderID = riderID;
        this.incidentDateAndTime = incidentDateAndTime;
        this.ISOCountryCode = ISOCountryCode;
        this.incidentTelemetry = incidentTelemetry;
        this.includeRiderEmail = includeRiderEmail;
        this.riderEmail = riderEmail;
        this.incidentLocation = incidentLocation;
    }

    /**
     * Plain accessors returning the values exactly as given to the constructor.
     */
    public String getNotificationCountryCallingCode() {
        return notificationCountryCallingCode;
    }

    public String getRiderCity() {
        return riderCity;
    }

    public String getNotificationMobileNo() {
        return notificationMobileNo;
    }

    public String getNotificationWebhookURL() {
        return notificationWebhookURL;
    }

    public String getNotificationCountry() {
        return notificationCountry;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getNotificationSettings() {
        return notificationSettings;
    }

    public String getRiderID() {
        return riderID;
    }

    public String getIncidentDateAndTime() {
        return incidentDateAndTime;
    }

    public String getISOCountryCode() {
        return ISOCountryCode;
    }

    public String getIncidentTelemetry() {
        return incidentTelemetry;
    }

    public String getIncludeRiderEmail() {
        return includeRiderEmail;
    }

    public String getRiderEmail() {
        return riderEmail;
    }

    public String getIncidentLocation() {
        return incidentLocation;
    }

}
