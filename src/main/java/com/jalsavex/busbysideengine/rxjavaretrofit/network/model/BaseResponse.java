/*
 * Holds a server reply's error text, filled by Gson from "error".
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

public class BaseResponse {

    String error;

    public String getError() {
        return error;
    }

}
