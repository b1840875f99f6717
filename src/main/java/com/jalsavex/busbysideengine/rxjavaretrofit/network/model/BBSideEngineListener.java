package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.jalsavex.busbysideengine.Constants;

import org.json.JSONObject;

/**
 * An on {@link BBSideEngineListener} class will update the callback methods for the two scenarios - success and failure
 *
 */

public interface BBSideEngineListener{

    /**
     * Single callback for every engine operation; type says which operation finished.
     */
    void onSideEngineCallback(boolean success, Constants.BBSideOperation type, JSONObject jsonObject);

}
