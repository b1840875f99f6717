/*
 * Server reply: Gson reads "success", "response" and the inherited error.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response POJO Class
 *
 */

public class Response extends BaseResponse {

    @SerializedName("success")
    boolean success;

    /**
     * Typed Object, so Gson yields maps, lists, numbers or strings that callers must cast.
     */
    @SerializedName("response")
    Object response;

    public Object getResponse() {
        return response;
    }

    public boolean isSuccess () {
        return success;
    }
}
