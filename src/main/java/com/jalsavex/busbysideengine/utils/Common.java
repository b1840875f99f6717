/*
 * Holds one shared store of settings and state for the engine: rider and partner details, incident
 * screen text and colours, notification settings, motion and speed thresholds, and the state for
 * VRU location publishing. Callers must run init with a Context and an Activity before isOnline,
 * showToast, exceptionHandler, timerForVRU or publishHiveKitVru, because those use the stored
 * references. subscriptionOn and removeTimerForVRU choose vruTimerInterval and restart
 * timerForVRU. timerForVRU posts one delayed tick that calls publishHiveKitVru and then schedules
 * the next tick. publishHiveKitVru finds a location, applies a distance filter against the last
 * point it sent, and posts a JSON array through apiCallForPublishVRU. Failures are routed to
 * exceptionHandler, which posts a MessageCard JSON describing the error.
 */
package com.jalsavex.busbysideengine.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsavex.busbysideengine.BBLocationHandler;
import com.jalsavex.busbysideengine.BBSideEngine;
import com.jalsavex.busbysideengine.R;
import com.jalsavex.busbysideengine.location.LocationData;
import com.jalsavex.busbysideengine.location.PreferencesHelper;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.ApiClient;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.ApiService;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.Response;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.User;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Only one instance exists, reached through getInstance, so every field below is shared by every
 * caller in the process and keeps its default until a setter changes it.
 */
public class Common {

    private Context context;
    private Activity activity;

    /**
     * getTimerInterval returns this value as stored, unlike alarmManagerInterval, which is scaled
     * by its getter.
     */
    private long timerInterval = 30;
    private boolean flagSandboxMode = false;
    private double motionThreshold = 25;
    private double configMotionThreshold = 20;
    private long movedMeters = 25;
    private double minSpeed = 2.2;
    private double movingMinSpeed = 2.2;
    /**
     * Stored unscaled; getAlarmManagerInterval multiplies it by 1000, so the default 10 is read
     * back as 10000.
     */
    private long alarmManagerInterval = 10;
    private double minSpeedThresholdAndroid = 46.68;
    private double maxSpeedThresholdAndroid = 35.78;
    private double minSpeedThresholdIOS = 9.08;
    private double maxSpeedThresholdIOS = 6.9;

    /**
     * Returned unscaled by getThresholdBreachDelay.
     */
    private long thresholdBreachDelay = 10;

    private String hiveKitUrl = "";
    private String hiveKitRealmDB = "";
    /**
     * An empty string means no SOS is active. timerForVRU keeps its loop running while this is
     * non-empty, and publishHiveKitVru adds SOS fields to the payload only when it is non-empty.
     */
    private String sosId = "";
    private String sosTrackingUrl = "";

    /**
     * Kept as the text "true" rather than a boolean, and passed through its getter and setter
     * unchanged.
     */
    private String isLogsEnabled = "true";
    private String incidentTelemetry = "sandbox-production";

    //Incident rider Details
    private User partnerData = null;
    /**
     * Read by publishHiveKitVru while an SOS id is set. isSOSEnded wins over analysingIncident, so
     * when both are true only isEnded is sent.
     */
    private boolean analysingIncident = false, isSOSEnded = false;
    /**
     * Gates publishHiveKitVru entirely: while this is false, that method reads no location and
     * sends nothing.
     */
    boolean isJwtAuthorise = false; // flag for vru
    private String subUserId = "";
    private boolean isPartnerNotify = false;
    private String riderName = "";
    private String riderMobile = "";
    private String riderCountryCode = "";
    /**
     * The default "-" and blank values are both treated as no rider when publishHiveKitVru builds
     * the object key. That key then falls back to the device ID.
     */
    private String riderId = "-";
    private String riderEmail = "";
    private String emailSubject = "Incident detected involving";
    private String swipeBtnTitle = "Swipe to Cancel";
    /**
     * Action strings for the location enable and disable broadcasts, kept here so callers can
     * replace them through the setters.
     */
    private String locationENABLEBRODCASTER = "com.jalsavex.busbysideengine.locationbroadcaster.enable";
    private String locationDisableBRODCASTER = "com.jalsavex.busbysideengine.locationbroadcaster.disable";
    private boolean locationEnabled = false;

    private String incidentHeader = "Impact/Fall Detected";
    private String incidentMessage = "Your emergency contacts will be notified in:";
    private String impactBody = "Detected a potential fall or impact involving";
    private String impactBodySos = "has just activated Flare SOS ";
    private String pleaseEnterValidLicenseKey = "Please enter valid license key";
    private String secretKey = "";
    private String environment = "";
    /**
     * Stays null until setSwipeBtnThumbImage is called.
     */
    private Drawable swipeBtnThumbImage = null;
    private int swipeBtnTextSize = 16;
    private boolean disableKeepAlive = true;

    /**
     * Colours in this group are hex strings, except swipeBtnBgColor, which holds a colour resource
     * id.
     */
    private String mainBackGroundColor = "#E93323";
    private String headerTextColor = "#ffffff";
    private String headerMessageColor = "#ffffff";
    private String swipeBtnTextColor = "#ffffff";
    private int swipeBtnBgColor = R.color.white;
    private String swipeBtnBorderColor = "#F07368";

    private String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    private String locationEnabledStr = "LOCATION_ENABLED";

    private String androidSDKVersion = "4.2.2";
    private boolean check_Settings = false;

    /**
     * timerForVRU replaces this with a Handler built on the UI thread. removeTimerForVRU cancels
     * the stored runnable through whichever Handler is stored at that moment.
     */
    Handler handler = new Handler();
    /**
     * The tick currently scheduled by timerForVRU. It is null until the first call, and
     * removeTimerForVRU skips cancelling while it is null.
     */
    Runnable runnable = null;

    private String notificationTitle = "Protection is active";
    private String notificationDescText = "";

    String appType = "";
    private boolean stickyEnable = true;
    /**
     * Fixed id for the engine's notification, readable and replaceable through its getter and
     * setter.
     */
    private int notificationId = 12345678;
    /**
     * Resource ids, not colour or image values.
     */
    private int notificationMainBackgroundColor = R.color.white;
    private int notificationMainIcon = R.drawable.ic_launcher;
    private int low_frequency_intervals_seconds = 15; //Low frequency mode
    private int high_frequency_intervals_seconds = 3; //High frequency mode
    private int distance_filter_meters = 20;//Location events to trigger based on a configured distance threshold
    private boolean high_frequency_mode_enabled = false; //Should device switch to a higher frequency mode using high_frequency_intervals_seconds instead

    // VRU publish interval in seconds
    private int vruTimerInterval = 15;

    public String getSosId() {
        return sosId;
    }

    public void setSosId(String sosId) {
        this.sosId = sosId;
    }

    public String getHiveKitUrl() {
        return hiveKitUrl;
    }

    public void setHiveKitUrl(String hiveKitUrl) {
        this.hiveKitUrl = hiveKitUrl;
    }

    public String getHiveKitRealmDB() {
        return hiveKitRealmDB;
    }

    public void setHiveKitRealmDB(String hiveKitRealmDB) {
        this.hiveKitRealmDB = hiveKitRealmDB;
    }

    public boolean isSOSEnded() {
        return isSOSEnded;
    }

    public void setSOSEnded(boolean SOSEnded) {
        isSOSEnded = SOSEnded;
    }

    public boolean isJwtAuthorise() {
        return isJwtAuthorise;
    }

    public void setJwtAuthorise(boolean jwtAuthorise) {
        isJwtAuthorise = jwtAuthorise;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    /*---------------------------------------------------------------------------
      Singleton instance of Common
     ---------------------------------------------------------------------------*/
    private static final Common ourInstance = new Common();

    /**
     * Private, so getInstance is the only way to reach the shared store.
     */
    private Common() {
    }

    /**
     * Replaces both references on every call. A later call with a different Activity redirects
     * where timerForVRU and exceptionHandler post their UI-thread work.
     */
    public void init(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }


    /**
     * The instance is created eagerly when the class initialises, so this returns it without any
     * locking.
     */
    public static Common getInstance() {
        return ourInstance;
    }

    /*---------------------------------------------------------------------------
      Check internet connectivity is available or not
     ---------------------------------------------------------------------------*/
    public final boolean isOnline(boolean message) {
        try {
            // A network that is still connecting counts as online. A null active network counts as
            // offline.
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null
                    && activeNetwork.isConnectedOrConnecting();
            // The toast is shown only when offline and the caller passed message as true.
            if (!isConnected && message) {
                showToast(
                        context.getString(
                                R.string.internet_not_available));
            }
            return isConnected;
        } catch (Exception e) {
            showExceptionLog(e);
        }

        return false;
    }

    /*---------------------------------------------------------------------------
      to show toast
     ---------------------------------------------------------------------------*/
    public void showToast(final String MESSAGE) {
        // Nothing is shown for null, blank or the literal text "null".
        if (isStringNotEmpty(MESSAGE)) {
            Toast.makeText(context, MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The string is trimmed before both checks. For example, " null " gives false, "" gives false
     * and "a" gives true.
     */
    public boolean isStringNotEmpty(String str) {
        return str != null && !str.trim().equals("null") && !str.trim().isEmpty();
    }

    public void showExceptionLog(Exception ex) {
    }

    public void showLog(String msg) {
    }

    public void showLogError(String msg) {
    }

    /**
     * Builds a MessageCard JSON whose text holds the license key, ANDROID_ID, SDK_INT, the SDK
     * version string and the error, then posts it to the URL in R.string.exceptionHandler. The
     * response and any error are ignored. It needs both context and activity from init.
     */
    public void exceptionHandler(String error) {

        try {
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("@type", "MessageCard");
            jsonObject.addProperty("title", "SDK Exception");
            jsonObject.addProperty("text", "<p><b>License Key</b>: " + getSecretKey() + "<p><b>Device Type</b>: Android<p><b>Device ID: </b>" + android_id + "<p><b>OS Version: </b>" + osVersion + "<p><b>SDK Version: </b>" + getAndroidSDKVersion() + "<p><b>Exception: </b>" + error);
            // The subscription is queued onto the main thread through runOnUiThread rather than
            // started inline. The request runs on the io scheduler and its callbacks on the main
            // thread.
            activity.runOnUiThread(() -> ApiClient.getApiClient().getClient(context).create(ApiService.class).exceptionHandler(context.getString(R.string.exceptionHandler), jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Response response) {
                }
            }));
        } catch (Exception ex) {
            // Exceptions while building or sending the card stop here; nothing is rethrown to the
            // caller.
            ex.getLocalizedMessage();
        }

    }

    /**
     * Shared and never cleared. Each getAllPermissions call appends both permissions again, so
     * after two calls it holds four entries. hasPermissions gives the same answer with or without
     * duplicates.
     */
    ArrayList<String> permissionList = new ArrayList<>();

    public ArrayList<String> getAllPermissions() {
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionList;
    }

    String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Returns true for a null context, a null list or an empty list, because no check runs.
     * Otherwise it returns false at the first permission that is not granted.
     */
    public boolean hasPermissions(Context context, ArrayList<String> permissionList) {
        if (context != null && permissionList != null) {
            for (String permission : permissionList) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public long getTimerInterval() {
        return timerInterval;
    }

    public void setTimerInterval(long timerInterval) {
        this.timerInterval = timerInterval;
    }

    public boolean isSandboxMode() {
        return flagSandboxMode;
    }

    public void setSandboxMode(boolean isSandboxMode) {
        this.flagSandboxMode = isSandboxMode;
    }

    public double getMotionThreshold() {
        return motionThreshold;
    }

    public void setMotionThreshold(double motionThreshold) {
        this.motionThreshold = motionThreshold;
    }

    public double getConfigMotionThreshold() {
        return configMotionThreshold;
    }

    public void setConfigMotionThreshold(double configMotionThreshold) {
        this.configMotionThreshold = configMotionThreshold;
    }

    public long getMovedMeters() {
        return movedMeters;
    }

    public void setMovedMeters(long movedMeters) {
        this.movedMeters = movedMeters;
    }

    public double getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(double minSpeed) {
        this.minSpeed = minSpeed;
    }

    public double getMovingMinSpeed() {
        return movingMinSpeed;
    }

    public void setMovingMinSpeed(double movingMinSpeed) {
        this.movingMinSpeed = movingMinSpeed;
    }

    /**
     * Example: after setAlarmManagerInterval(5), this returns 5000.
     */
    public long getAlarmManagerInterval() {
        return alarmManagerInterval * 1000L;
    }

    public void setAlarmManagerInterval(long alarmManagerInterval) {
        this.alarmManagerInterval = alarmManagerInterval;
    }

    public double getMinSpeedThresholdAndroid() {
        return minSpeedThresholdAndroid;
    }

    public void setMinSpeedThresholdAndroid(double minSpeedThresholdAndroid) {
        this.minSpeedThresholdAndroid = minSpeedThresholdAndroid;
    }

    public double getMaxSpeedThresholdAndroid() {
        return maxSpeedThresholdAndroid;
    }

    public void setMaxSpeedThresholdAndroid(double maxSpeedThresholdAndroid) {
        this.maxSpeedThresholdAndroid = maxSpeedThresholdAndroid;
    }

    public double getMinSpeedThresholdIOS() {
        return minSpeedThresholdIOS;
    }

    public void setMinSpeedThresholdIOS(double minSpeedThresholdIOS) {
        this.minSpeedThresholdIOS = minSpeedThresholdIOS;
    }

    public double getMaxSpeedThresholdIOS() {
        return maxSpeedThresholdIOS;
    }

    public void setMaxSpeedThresholdIOS(double maxSpeedThresholdIOS) {
        this.maxSpeedThresholdIOS = maxSpeedThresholdIOS;
    }

    public long getThresholdBreachDelay() {
        return thresholdBreachDelay;
    }

    public void setThresholdBreachDelay(long thresholdBreachDelay) {
        this.thresholdBreachDelay = thresholdBreachDelay;
    }

    public User getPartnerData() {
        return partnerData;
    }

    public void setPartnerData(User partnerData) {
        this.partnerData = partnerData;
    }

    public boolean isAnalysingIncident() {
        return analysingIncident;
    }

    public void setAnalysingIncident(boolean analysingIncident) {
        this.analysingIncident = analysingIncident;
    }

    public boolean isPartnerNotify() {
        return isPartnerNotify;
    }

    public void setPartnerNotify(boolean partnerNotify) {
        isPartnerNotify = partnerNotify;
    }

    /**
     * Any whitespace-only name, such as "   ", also falls back to "Rider".
     */
    public String getRiderName() {
        if(riderName.trim().equals(""))
            return  "Rider";
        else
            return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderMobile() {
        return riderMobile;
    }

    public void setRiderMobile(String riderMobile) {
        this.riderMobile = riderMobile;
    }

    public String getRiderCountryCode() {
        return riderCountryCode;
    }

    public void setRiderCountryCode(String riderCountryCode) {
        this.riderCountryCode = riderCountryCode;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getRiderEmail() {
        return riderEmail;
    }

    public void setRiderEmail(String riderEmail) {
        this.riderEmail = riderEmail;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }

    public String getSwipeBtnTitle() {
        return swipeBtnTitle;
    }

    public void setSwipeBtnTitle(String swipeBtnTitle) {
        this.swipeBtnTitle = swipeBtnTitle;
    }

    public String getLocationENABLEBRODCASTER() {
        return locationENABLEBRODCASTER;
    }

    public void setLocationENABLEBRODCASTER(String locationENABLEBRODCASTER) {
        this.locationENABLEBRODCASTER = locationENABLEBRODCASTER;
    }

    public String getLocationDisableBRODCASTER() {
        return locationDisableBRODCASTER;
    }

    public void setLocationDisableBRODCASTER(String locationDisableBRODCASTER) {
        this.locationDisableBRODCASTER = locationDisableBRODCASTER;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public String getIncidentHeader() {
        return incidentHeader;
    }

    public void setIncidentHeader(String incidentHeader) {
        this.incidentHeader = incidentHeader;
    }

    public String getIncidentMessage() {
        return incidentMessage;
    }

    public void setIncidentMessage(String incidentMessage) {
        this.incidentMessage = incidentMessage;
    }

    public String getImpactBody() {
        return impactBody;
    }

    public void setImpactBody(String impactBody) {
        this.impactBody = impactBody;
    }

    public String getImpactBodySos() {
        return impactBodySos;
    }

    public void setImpactBodySos(String impactBody) {
        this.impactBodySos = impactBody;
    }

    public String getPleaseEnterValidLicenseKey() {
        return pleaseEnterValidLicenseKey;
    }

    public void setPleaseEnterValidLicenseKey(String pleaseEnterValidLicenseKey) {
        this.pleaseEnterValidLicenseKey = pleaseEnterValidLicenseKey;
    }

    public Drawable getSwipeBtnThumbImage() {
        return swipeBtnThumbImage;
    }

    public void setSwipeBtnThumbImage(Drawable swipeBtnThumbImage) {
        this.swipeBtnThumbImage = swipeBtnThumbImage;
    }

    public int getSwipeBtnTextSize() {
        return swipeBtnTextSize;
    }

    public void setSwipeBtnTextSize(int swipeBtnTextSize) {
        this.swipeBtnTextSize = swipeBtnTextSize;
    }

    public String getMainBackGroundColor() {
        return mainBackGroundColor;
    }

    public void setMainBackGroundColor(String mainBackGroundColor) {
        this.mainBackGroundColor = mainBackGroundColor;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public String getHeaderMessageColor() {
        return headerMessageColor;
    }

    public void setHeaderMessageColor(String headerMessageColor) {
        this.headerMessageColor = headerMessageColor;
    }

    public String getSwipeBtnTextColor() {
        return swipeBtnTextColor;
    }

    public void setSwipeBtnTextColor(String swipeBtnTextColor) {
        this.swipeBtnTextColor = swipeBtnTextColor;
    }

    public int getSwipeBtnBgColor() {
        return swipeBtnBgColor;
    }

    public void setSwipeBtnBgColor(int swipeBtnBgColor) {
        this.swipeBtnBgColor = swipeBtnBgColor;
    }

    public String getSwipeBtnBorderColor() {
        return swipeBtnBorderColor;
    }

    public void setSwipeBtnBorderColor(String swipeBtnBorderColor) {
        this.swipeBtnBorderColor = swipeBtnBorderColor;
    }

    public String getLocationPermission() {
        return locationPermission;
    }

    public void setLocationPermission(String locationPermission) {
        this.locationPermission = locationPermission;
    }

    public boolean isCheckSettings() {
        return check_Settings;
    }

    public void setCheck_Settings(boolean check_Settings) {
        this.check_Settings = check_Settings;
    }

    public String getLocationEnabledStr() {
        return locationEnabledStr;
    }

    public void setLocationEnabledStr(String locationEnabledStr) {
        this.locationEnabledStr = locationEnabledStr;
    }

    public String getAndroidSDKVersion() {
        return androidSDKVersion;
    }

    public void setAndroidSDKVersion(String androidSDKVersion) {
        this.androidSDKVersion = androidSDKVersion;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationDescText() {
        return notificationDescText;
    }

    public void setNotificationDescText(String notificationDescText) {
        this.notificationDescText = notificationDescText;
    }

    public int getNotificationMainBackgroundColor() {
        return notificationMainBackgroundColor;
    }

    public void setNotificationMainBackgroundColor(int notificationMainBackgroundColor) {
        this.notificationMainBackgroundColor = notificationMainBackgroundColor;
    }

    public int getNotificationMainIcon() {
        return notificationMainIcon;
    }

    public void setNotificationMainIcon(int notificationMainIcon) {
        this.notificationMainIcon = notificationMainIcon;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Reads the memory state of this process. Any importance other than IMPORTANCE_FOREGROUND,
     * including visible states, is reported as background.
     */
    public boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Defaults to true; readable and changeable through isShowLog and setShowLog.
     */
    boolean showLog = true;

    public boolean isShowLog() {
        return showLog;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public boolean isStickyEnable() {
        return stickyEnable;
    }

    public void setStickyEnable(boolean stickyEnable) {
        this.stickyEnable = stickyEnable;
    }

    public boolean isDisableKeepAlive() {
        return disableKeepAlive;
    }

    public void setDisableKeepAlive(boolean disableKeepAlive) {
        this.disableKeepAlive = disableKeepAlive;
    }

    public String getSosTrackingUrl() {
        return sosTrackingUrl;
    }

    public void setSosTrackingUrl(String sosTrackingUrl) {
        this.sosTrackingUrl = sosTrackingUrl;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppType() {
        return appType;
    }


    /**
     * Picks the high or low interval from the flag. The running timer restarts only when the
     * engine has started and the interval actually changed. Otherwise the new value is just stored
     * for the next timerForVRU call. Example: previous 15, flag true, high 3, engine started:
     * cancel, then reschedule at 3 seconds.
     */
    public void subscriptionOn(boolean flagForVRU) {
        try {
            // Kept so the restart can be skipped when the chosen interval equals the current one.
            int previousVruTimerInterval = vruTimerInterval;
            if (flagForVRU) {
                vruTimerInterval = high_frequency_intervals_seconds;
            } else {
                vruTimerInterval = low_frequency_intervals_seconds;
            }
            if (BBSideEngine.getInstance().isEngineStarted()) {
                // Restarting for an unchanged interval would reset the countdown of the pending
                // tick.
                if (previousVruTimerInterval != vruTimerInterval) {
                    removeTimerForVRU(false);
                    // The tick was cancelled above. Without an Activity it stays cancelled,
                    // because timerForVRU posts through activity.
                    if (activity != null) {
                        timerForVRU();
                    }
                }
            }
        } catch (Exception ex) {
            exceptionHandler("common subscriptionOn catch: " + ex.getMessage());
        }
    }

    /**
     * Schedules one delayed tick. Each tick that passes its check publishes and calls timerForVRU
     * again, forming a loop. Each call overwrites handler and runnable, so cancel with
     * removeTimerForVRU before calling it again. Otherwise the earlier pending tick stays
     * scheduled and can no longer be cancelled.
     */
    public void timerForVRU() {
        try {
            activity.runOnUiThread(() -> {
                handler = new Handler();
                runnable = () -> {
                    // && binds tighter than ||, so this means (aware and engine started) or SOS id
                    // set. Together with the branch below, the loop continues while the aware flag
                    // is on or an SOS id is set. Example: aware false and sosId "" means no
                    // reschedule, and the loop ends.
                    if (isEnableFlareAwareNetwork() && BBSideEngine.getInstance().isEngineStarted() || !getSosId().equals("")) {
                        publishHiveKitVru(false);
                        timerForVRU();
                    } else if (isEnableFlareAwareNetwork()) {
                        publishHiveKitVru(false);
                        timerForVRU();
                    }
                };
                // The interval is in seconds; for example, 3 becomes a 3000 ms delay.
                handler.postDelayed(runnable, vruTimerInterval * 1000L);
            });
        } catch (Exception ex) {
            ex.getLocalizedMessage();
            exceptionHandler("common timerForVRU catch: " + ex.getMessage());
        }
    }

    /**
     * Always cancels the pending tick. With flagStartTimer true, it resets the interval from
     * high_frequency_mode_enabled and restarts the loop if an Activity is set. Example: mode off
     * and low interval 15 gives a restart at 15 seconds.
     */
    public void removeTimerForVRU(boolean flagStartTimer) {
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (flagStartTimer) {
                vruTimerInterval = high_frequency_mode_enabled ? high_frequency_intervals_seconds : low_frequency_intervals_seconds;
                if (activity != null) {
                    timerForVRU();
                }
            }
        } catch (Exception ex) {
            exceptionHandler("common removeTimerForVRU catch: " + ex.getMessage());
        }
    }

    /**
     * The last position actually published. Exactly 0.0 for both means no baseline yet.
     */
    double preLatitude = 0.0, preLongitude = 0.0;

    /**
     * Only sends when JWT authorisation is set and a location is found. Stored preferences come
     * first, then latestLocation. flagForParam forces a send regardless of distance. The payload
     * is a one-element array holding one set object.
     */
    @SuppressLint("MissingPermission")
    public void publishHiveKitVru(boolean flagForParam) {
        try {
            if (isJwtAuthorise()) {

                LocationData locationData = null;

                PreferencesHelper preferencesHelper = PreferencesHelper.getPreferencesHelper();
                // Location saved in preferences takes precedence over latestLocation.
                locationData = preferencesHelper.getLocationData(context);
                if (locationData == null && getLatestLocation() != null) {
                    try {
                        locationData = new LocationData(getLatestLocation().getLatitude(), getLatestLocation().getLongitude(), getLatestLocation().getSpeed(), getLatestLocation().getAccuracy(), getLatestLocation().getBearing(), getLatestLocation().getAltitude());
                    } catch (Exception ex) {
                        exceptionHandler("BBSideEngine PublishHiveKitVru location error: " + ex.getMessage());
                    }
                }
                float distance = 0f;

                // No baseline yet: only the starting point is recorded here. The distance is set
                // to the filter value so the check below passes on this first call whenever a
                // location exists.
                if (preLatitude == 0.0 && preLongitude == 0.0) {
                    distance = distance_filter_meters;
                    if (locationData != null) {
                        preLatitude = locationData.getLatitude();
                        preLongitude = locationData.getLongitude();
                    } else if (getLatestLocation() != null) {
                        preLatitude = getLatestLocation().getLatitude();
                        preLongitude = getLatestLocation().getLongitude();
                    } else {
                        // Last fallback: a location from BBLocationHandler is also saved to
                        // preferences, so later calls find it there first.
                        try {
                            if (BBLocationHandler.getInstance() != null) {
                                Location location = BBLocationHandler.getInstance().getLatestLocation();
                                if (location != null) {
                                    locationData = new LocationData(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), location.getBearing(), location.getAltitude());
                                    preferencesHelper.setLocationData(context, locationData);
                                }
                            }
                        } catch (Exception ex) {
                            exceptionHandler("BBSideEngine liveTrackingLink location error: " + ex.getMessage());
                        }
                    }
                } else {
                    // The current position is measured against the last published one. distanceTo
                    // returns meters; for example, 25 m moved with a 20 m filter passes.
                    Location pointA = new Location("point A");
                    if (locationData != null) {
                        pointA.setLatitude(locationData.getLatitude());
                        pointA.setLongitude(locationData.getLongitude());
                    } else if (getLatestLocation() != null) {
                        pointA.setLatitude(getLatestLocation().getLatitude());
                        pointA.setLongitude(getLatestLocation().getLongitude());
                    }
                    Location pointB = new Location("point B");
                    pointB.setLatitude(preLatitude);
                    pointB.setLongitude(preLongitude);
                    distance = pointA.distanceTo(pointB);
                }

                // Without any location, nothing is sent and the baseline stays unchanged.
                if (locationData != null) {
                    // Three routes to sending: a forced flagForParam, movement of at least the
                    // filter distance, or an ended SOS with a non-blank riderId. The default "-"
                    // counts as non-blank here.
                    if (flagForParam || distance >= distance_filter_meters || ((isSOSEnded() && !getRiderId().trim().equals("")))) {
                        // The baseline moves only when a send happens, so distance builds up from
                        // the last published point. Example: three ticks of 8 m each give 8, 16
                        // and 24 m, and the third sends with a 20 m filter.
                        preLatitude = locationData.getLatitude();
                        preLongitude = locationData.getLongitude();

                        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        // Battery charge as a percentage, from BATTERY_PROPERTY_CAPACITY.
                        int batLevel = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                        String dbName = getHiveKitRealmDB();
                        // Example: riderId "r1" gives "vru/r1", while "-" or blank keeps "vru/"
                        // plus the ANDROID_ID.
                        String objectKey = "vru/" + android_id;
                        if (!getRiderId().trim().equals("") && !getRiderId().trim().equals("-"))
                            objectKey = "vru/" + getRiderId().trim();

                        JsonArray paramsArray = new JsonArray();
                        JsonObject paramsData = new JsonObject();
                        JsonObject cloc = new JsonObject();
                        JsonObject cdat = new JsonObject();
                        cloc.addProperty("lat", locationData.getLatitude());
                        cloc.addProperty("lon", locationData.getLongitude());
                        cloc.addProperty("hea", locationData.getBearing());
                        cloc.addProperty("acc", locationData.getAccuracy());
                        cloc.addProperty("spe", locationData.getSpeed());
                        cdat.addProperty("type", "vru");
                        // With no SOS id, dat carries only type and loc has no altitude. With an
                        // id, ended and incident states send only their flag. Only the plain
                        // active state adds altitude and battery level, plus explicit false flags
                        // when flagForParam is true.
                        if (!getSosId().equals("")) {
                            cdat.addProperty("sosId", getSosId());

                            if (isSOSEnded()) {
                                cdat.addProperty("isEnded", true);
                            } else if (isAnalysingIncident()) {
                                cdat.addProperty("isIncident", true);
                            } else {
                                if (flagForParam) {
                                    cdat.addProperty("isEnded", false);
                                    cdat.addProperty("isIncident", false);
                                }
                                cloc.addProperty("alt", locationData.getAltitude());
                                cdat.addProperty("btLevel", batLevel);
                                cdat.addProperty("sosId", getSosId());

                            }
                        }

                        paramsData.addProperty("typ", "obj");
                        paramsData.addProperty("act", "set");
                        paramsData.addProperty("id", objectKey);
                        paramsData.addProperty("rea", dbName);
                        paramsData.add("loc", cloc);
                        paramsData.add("dat", cdat);

                        paramsArray.add(paramsData);
                        try {
                            // Errors raised while creating the request are only written to the
                            // debug log, so the outer catch does not see them.
                            apiCallForPublishVRU(paramsArray);
                        } catch (Exception ex) {
                            Log.d("Error", ex.toString());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any other failure is printed and then reported through exceptionHandler.
            ex.printStackTrace();
            exceptionHandler("common PublishHiveKitVru catch: " + ex.getMessage());
        }
    }

    /**
     * Sends through apiServiceForVRU on the BBSideEngine instance without waiting for the result.
     * Only onError and synchronous exceptions are reported, both through exceptionHandler.
     */
    private void apiCallForPublishVRU(JsonArray paramsMap) {
        try {
            BBSideEngine.getInstance().apiServiceForVRU.publishVRUData(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    exceptionHandler("common apiCallForPublishVRU onError: " + e.getMessage());
                }

                @Override
                public void onNext(Object response) {
                }
            });
        } catch (Exception ex) {
            ex.getLocalizedMessage();
            exceptionHandler("common apiCallForPublishVRU catch: " + ex.getMessage());
        }
    }

    /**
     * Stays null until setLatestLocation is called. publishHiveKitVru uses it when preferences
     * hold no location.
     */
    Location latestLocation = null;

    public Location getLatestLocation() {
        return latestLocation;
    }

    public void setLatestLocation(Location latestLocation) {
        this.latestLocation = latestLocation;
    }

    /**
     * When true, timerForVRU keeps its loop running even after the engine stops.
     */
    private boolean enableFlareAwareNetwork = false;

    public boolean isEnableFlareAwareNetwork() {
        return enableFlareAwareNetwork;
    }

    public void setEnableFlareAwareNetwork(boolean enableFlareAwareNetwork) {
        this.enableFlareAwareNetwork = enableFlareAwareNetwork;
    }

    public int getLow_frequency_intervals_seconds() {
        return low_frequency_intervals_seconds;
    }

    /**
     * Changing an interval does not affect a pending tick. It takes effect when subscriptionOn or
     * removeTimerForVRU(true) next recomputes vruTimerInterval.
     */
    public void setLow_frequency_intervals_seconds(int low_frequency_intervals_seconds) {
        this.low_frequency_intervals_seconds = low_frequency_intervals_seconds;
    }

    public int getHigh_frequency_intervals_seconds() {
        return high_frequency_intervals_seconds;
    }

    public void setHigh_frequency_intervals_seconds(int high_frequency_intervals_seconds) {
        this.high_frequency_intervals_seconds = high_frequency_intervals_seconds;
    }

    public int getDistance_filter_meters() {
        return distance_filter_meters;
    }

    /**
     * Read on every publishHiveKitVru call, so a new value applies from the next tick onward.
     */
    public void setDistance_filter_meters(int distance_filter_meters) {
        this.distance_filter_meters = distance_filter_meters;
    }

    public boolean isHigh_frequency_mode_enabled() {
        return high_frequency_mode_enabled;
    }

    /**
     * Read only by removeTimerForVRU(true); subscriptionOn chooses from its own argument instead.
     */
    public void setHigh_frequency_mode_enabled(boolean high_frequency_mode_enabled) {
        this.high_frequency_mode_enabled = high_frequency_mode_enabled;
    }


    public String getIsLogsEnabled() {
        return isLogsEnabled;
    }

    public void setIsLogsEnabled(String isLogsEnabled) {
        this.isLogsEnabled = isLogsEnabled;
    }

    public String getIncidentTelemetry() {
        return incidentTelemetry;
    }

    /**
     * Stored as given; the default text is "sandbox-production".
     */
    public void setIncidentTelemetry(String incidentTelemetry) {
        this.incidentTelemetry = incidentTelemetry;
    }


}
