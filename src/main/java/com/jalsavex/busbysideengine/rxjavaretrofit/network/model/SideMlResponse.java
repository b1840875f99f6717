/*
 * An immutable Gson model of a result string and its confidence. confidence is a boxed Double, so
 * a missing value reads as null rather than 0.0.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SideMlResponse {

    @SerializedName("result")
    @Expose
    private final String result;
    @SerializedName("confidence")
    @Expose
    private final Double confidence;

    public SideMlResponse(String result, Double confidence) {
        this.result = result;
        this.confidence = confidence;
    }

    public String getResult() {
        return result;
    }

    public Double getConfidence() {
        return confidence;
    }
}
