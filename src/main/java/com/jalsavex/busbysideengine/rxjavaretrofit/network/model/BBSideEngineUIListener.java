package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import org.json.JSONObject;

/**
 * An on {@link BBSideEngineUIListener} class will update the callback methods for the two scenarios - success and failure
 *
 */

public interface BBSideEngineUIListener{

    /**
     * Each callback reports its own outcome through success plus a JSON payload.
     */
    void onSendSMSCallback(boolean success, JSONObject jsonObject);

    void onIncidentAlertCallback(boolean success, JSONObject jsonObject);

    void onIncidentCancelCallback(boolean success, JSONObject jsonObject);

    void onSendEmailCallback(boolean success, JSONObject jsonObject);

    /**
     * This is the only callback that carries no success flag and no payload.
     */
    void onCloseSurveyVideoActivityCallback();

    void onIncidentAutoCancelCallback(boolean success, JSONObject jsonObject);

    void onIncidentVerifiedByUser(boolean success, JSONObject jsonObject);

}
