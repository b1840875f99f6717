/*
 * An immutable Gson model pairing the user and config objects of one response; a key missing from
 * the JSON leaves its field null.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @SerializedName("user")
    @Expose
    private final User user;
    @SerializedName("config")
    @Expose
    private final Config config;

    public ConfigResponse(User user, Config config) {
        this.user = user;
        this.config = config;
    }

    public User getUser() {
        return user;
    }

    public Config getConfig() {
        return config;
    }
}
