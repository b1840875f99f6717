/*
 * Declares the HTTP endpoints as a Retrofit interface in which every call is a POST, and each
 * returned Observable sends its request only when subscribed. Relative paths resolve against the
 * base URL of whichever Retrofit creates the service, so one interface can serve several back
 * ends. Most methods post a Gson JsonObject and decode the reply into the Response model.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.Response;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.SideMlRequest;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.SideMlResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @POST("items/updateActivity")
    Observable<Response> updateActivityHistory(@Body JsonObject request);

    @POST("items/insertActivity")
    Observable<Response> insertActivityHistory(@Body JsonObject request);

    @POST("items/insertLogs")
    Observable<Response> insertLogsHistory(@Body JsonObject request);

    @POST("items/sms")
    Observable<Response> sendSMS(@Body JsonObject request);

    @POST("items/fetchSmsStatus")
    Observable<Response> fetchSmsStatus(@Body JsonObject request);

    @POST("items/what3word")
    Observable<Response> fetchWhat3WordLocation(@Body JsonObject request);

    @POST("items/getSignedToken")
    Observable<Response> jwtToken(@Body JsonObject request);

    @POST
    Observable<Response> webHook(@Url String url, @Body JsonObject request);

    @POST
    Observable<Response> exceptionHandler(@Url String url, @Body JsonObject request);

    /**
     * Object means Gson decodes the reply into plain maps, lists, strings, numbers or booleans
     * instead of a model.
     */
    @POST
    Observable<Object> slack(@Url String url, @Body JsonObject request);

    @POST("items/email")
    Observable<Response> sendEmail(@Body JsonObject request);

    @POST("items/updateTotalAlertsForSOS")
    Observable<Response> updateTotalAlertsForSOS(@Body JsonObject request);

    @POST("items/config")
    Observable<Response> checkConfigure(@Body JsonObject request);

    /**
     * "." resolves to the base URL itself, so the JSON array is posted there with no added path.
     */
    @POST(".")
    Observable<Object> publishVRUData(@Body JsonArray body);

    @POST("items/endEmergencySOS")
    Observable<Response> endEmergencySOS(@Body JsonObject request);

    @POST("items/insertEmergencySOS")
    Observable<Response> insertEmergencySOS(@Body JsonObject request);

    @POST("items/updateTotalAlerts")
    Observable<Response> updateTotalAlerts(@Body JsonObject request);

    @POST("items/insertIncident")
    Observable<Response> insertIncident(@Body JsonObject request);

    @POST("items/insertSdkIncidentTelemetry")
    Observable<Response> addIncidentTelemetry(@Body JsonObject request);

    /**
     * Sends the key in an x-api-key header for this call alone, takes a typed SideMlRequest body,
     * and decodes a JSON array reply into a list.
     */
    @POST("incidents/v2")
    Observable<List<SideMlResponse>> sideMlPythonAPIv2(@Header("x-api-key") String APIkey, @Body SideMlRequest request);

    @POST("items")
    Observable<Response> sideMlPythonApi(@Body JsonObject request);

}
