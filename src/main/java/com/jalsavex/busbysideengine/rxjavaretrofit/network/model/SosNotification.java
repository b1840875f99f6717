/*
 * Minimal notification payload whose single field Gson writes under "notificationSettings".
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SosNotification {

    @SerializedName("notificationSettings")
    @Expose
    private final String notificationSettings;

    /**
     * No getter exists, so the value is only readable through serialization.
     */
    public SosNotification(String notificationSettings) {
        this.notificationSettings = notificationSettings;
    }
}
