/*
 * Runs a single shared engine that watches motion events, decides whether a sharp acceleration is
 * a real incident, and then drives the UI, callbacks and server records that follow.
 * onMotionDetected starts a delay timer and, outside sandbox, builds a min/max summary row that is
 * sent to a remote classifier. The timer and the classifier result meet through Common's analysing
 * flag and the incidentDetected and pageCalled fields before triggerIncidentEvent fires. Alerts
 * fan out from insertNotifications to the email, SMS, webhook and Slack senders, whose outcomes
 * are counted and reported. configure must run first, because its server response sets
 * isConfigured, which the start, SOS and flare-aware calls check.
 */
package com.jalsavex.busbysideengine;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsavex.busbysideengine.location.LocationData;
import com.jalsavex.busbysideengine.location.PreferencesHelper;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.ApiClient;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.ApiService;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.BBSideEngineListener;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.BBSideEngineUIListener;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.Config;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.ConfigResponse;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.IncidentNotification;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.Response;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.SideMlRequest;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.SideMlResponse;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.User;
import com.jalsavex.busbysideengine.utils.Common;
import com.jalsavex.busbysideengine.utils.ContactClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"MissingPermission", "HardwareIds"})
public class BBSideEngine implements BBMotionHandler.Listener {

    // Declared volatile so that the double-checked locking in getInstance never hands another
    // thread a reference to a partly built engine.
    private static volatile BBSideEngine bbSideEngine;
    // Shared state holder fetched in the constructor. Most flags this class reads live in it
    // rather than here, including sandbox mode, the analysing flag, thresholds, partner data and
    // rider details.
    private final Common common;
    private final ApiClient apiClient;
    // Built in configure from the context and used for every request except the classifier, Slack
    // and log calls. It stays null until configure has run.
    ApiService apiService;
    // Separate client for the classifier endpoint, built in configure; only
    // sideEngineMachineLearningAPIv2 uses it.
    ApiService apiServiceForSideML;
    // Each request is subscribed inside activity.runOnUiThread, so configure must set this before
    // any network method runs.
    public Activity activity;
    Vibrator vibrator;
    public Context context = null;
    // Assigned by signJWT only after a token comes back from the server, so it is null until the
    // configure response has been handled and the token call has succeeded.
    public ApiService apiServiceForVRU;
    boolean showLog = true;
    // When false, insertActivity only logs a start event and returns, and updateActivity logs a
    // stop event. No activity record is created on the server.
    boolean enableActivityTelemetry = true;
    // Both handlers are fetched in validateKey once the configure response succeeds.
    // startSideEngine and stopSideEngine do nothing useful while either one is still null.
    BBMotionHandler bbMotionHandler = null;
    BBLocationHandler bbLocationHandler = null;
    BBSideEngineListener bbSideEngineListener = null;
    BBSideEngineUIListener bbSideEngineListenerUI = null;
    PreferencesHelper preferencesHelper;
    // Set when an incident event fires. While it is true, an "ok" classifier result can no longer
    // clear the analysing flag. It is cleared by sideEngineCancelIncident,
    // resumeSideEngineForInternal and incidentVerifiedByUser.
    boolean pageCalled = false;
    // One-shot gates for the private senders. The public sendSMS and sendEmail,
    // insertNotifications and a successful incident insert open them, and each private send closes
    // its gate again before it posts.
    boolean canAllowToSendSMS = false;
    boolean canAllowToSendEmail = false;
    // Becomes true only in the configure response handler and false on its error path.
    // startSideEngine, activeSOS and startFlareAware refuse to run while it is false.
    boolean isConfigured = false;
    LocalBroadcastManager mLocalBroadcastManager;
    // The non-null alarm manager also acts as a marker that a wake alarm is pending.
    // onMotionDetected cancels the alarm and nulls this field when the app returns to the
    // foreground, so the next backgrounding schedules a new alarm.
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;
    ApiService apiServiceSlack;
    // True from a threshold breach until the classifier call starts. Summary rows are only built
    // while both this and Common's analysing flag are set.
    public boolean collectingData = false;
    // Gate for triggerIncidentEvent. An "ok" classifier result sets it to false; a breach, a
    // non-ok result and the reset methods set it back to true.
    public boolean incidentDetected = true;
    // Counts distinct sensor timestamps since the last summary row. When it reaches
    // motionArrayUpdateInterval, the next event closes the window. With the interval at 9, each
    // row therefore covers at least ten samples.
    public int motionArrayCurrentUpdateCycle = 0;
    public int motionArrayUpdateInterval = 9;
    public long motionTimestamp = 0;
    String environment = "";
    String secretKey = "";
    String userName = "";
    String mobile = "";
    String userCountryCode = "";
    Constants.BBTheme customTheme = Constants.BBTheme.STANDARD;
    String countryCode = "";
    String phoneNumber = "";
    // Server id of the incident record created by callAPIForIncident. updateAlertCount needs it,
    // and clears it once the total has been posted.
    String incidentId = "";
    String activityType = "Cycling";
    // Per-incident and per-SOS tallies of alert sends. The sender callbacks increment them, and
    // updateAlertCount or updateAlertCountForSOS report them once every configured notification
    // has answered.
    int totalAlertCount = 0;
    int totalSuccessAlerts = 0;
    int totalFailedAlerts = 0;
    int totalSuccessAlertsForSOS = 0;
    int totalFailedAlertsForSOS = 0;
    // Tick counters that let the two auto-cancel timers run their location check on every second
    // tick only.
    int resetAutoCancel, resetAutoCancelStandardUI;
    float confidence;
    // countDownTimer holds either the breach delay timer or, after a custom-theme incident, the
    // 30-second auto-cancel timer. Starting one replaces the reference to the other.
    CountDownTimer countDownTimerStandardUI, countDownTimer, countDownTimerForIncidentTelemetry;
    //Last 5 sec data
    ArrayList<Float> speedArray = new ArrayList<>();
    // Raw per-channel samples for the current summary window. updateMotionArrays recreates all of
    // them after each row is built.
    ArrayList<Float> accelerometerXArray, accelerometerYArray, accelerometerZArray, orientationPitchArray, orientationRollArray, orientationYawArray, gyroscopeXArray, gyroscopeYArray, gyroscopeZArray;
    // Comma-separated summary rows, one per closed window. sideEngineMachineLearningAPIv2 parses
    // them back by field position.
    ArrayList<String> last5SecIncidentMotionBuffer = new ArrayList<>();

    //Max and min values
    Float speedArrayMaxValue = 0.0f;
    // These boxed min, max and diff values keep their last computed numbers even after the sample
    // lists are reset. Both the summary row and the partner notify payload read them, so a channel
    // with no new samples repeats its previous values.
    Float speedArrayMinValue = 0.0f;
    Float diffSpeed = 0.0f;
    Float accelerometerXArrayMaxValue = 0.0f;
    Float accelerometerXArrayMinValue = 0.0f;
    Float diffAccelerometerX = 0.0f;
    Float accelerometerYArrayMaxValue = 0.0f;
    Float accelerometerYArrayMinValue = 0.0f;
    Float diffAccelerometerY = 0.0f;
    Float accelerometerZArrayMaxValue = 0.0f;
    Float accelerometerZArrayMinValue = 0.0f;
    Float diffAccelerometerZ = 0.0f;
    Float gyroscopeXArrayMaxValue = 0.0f;
    Float gyroscopeXArrayMinValue = 0.0f;
    Float diffGyroscopeX = 0.0f;
    Float gyroscopeYArrayMaxValue = 0.0f;
    Float gyroscopeYArrayMinValue = 0.0f;
    Float diffGyroscopeY = 0.0f;
    Float gyroscopeZArrayMaxValue = 0.0f;
    Float gyroscopeZArrayMinValue = 0.0f;
    Float diffGyroscopeZ = 0.0f;
    Float orientationPitchArrayMaxValue = 0.0f;
    Float orientationPitchArrayMinValue = 0.0f;
    Float diffOrientationPitch = 0.0f;
    Float orientationYawArrayMaxValue = 0.0f;
    Float orientationYawArrayMinValue = 0.0f;
    Float diffOrientationYaw = 0.0f;
    Float orientationRollArrayMaxValue = 0.0f;
    Float orientationRollArrayMinValue = 0.0f;
    Float diffOrientationRoll = 0.0f;
    // Timings for VibrationEffect.createWaveform, which alternates off and on durations in
    // milliseconds. startVibrate repeats it from index 0 until stopVibrate cancels it.
    private final long[] VIBRATION_TIME = {0, 100, 200, 300, 400, 500, 600, 700};

    // Private constructor; instances come only from getInstance. The constructor wires the shared
    // Common, preferences and API client singletons.
    private BBSideEngine() {
        common = Common.getInstance();
        preferencesHelper = PreferencesHelper.getPreferencesHelper();
        apiClient = ApiClient.getApiClient();
    }

    // Returns the single engine, creating it lazily. The outer null check skips locking on the
    // common path, and the inner check stops two threads that both saw null from each creating an
    // engine.
    public static BBSideEngine getInstance() {
        //DoubleCheck Locking Singleton
        if (bbSideEngine == null) {
            synchronized (BBSideEngine.class) {
                if (bbSideEngine == null) {
                    bbSideEngine = new BBSideEngine();
                }
            }
        }
        return bbSideEngine;
    }

    /**
     * Configures the SDK
     *
     * @param appContext App Context
     * @param secretKey  secretKey
     * @param env        environment
     * @param bbTheme    UI Theme(STANDARD, CUSTOM)
     */
    public void configure(Activity appContext, String secretKey, String env, Constants.BBTheme bbTheme) {
        // Creates the singleton if it is missing. All the later steps still configure the instance
        // this method was called on.
        if (bbSideEngine == null) {
            bbSideEngine = new BBSideEngine();
        }
        try {
            // Clears any earlier summary rows and sample windows, and re-arms incidentDetected so
            // that a fresh configure starts detection from a clean state.
            last5SecIncidentMotionBuffer = new ArrayList<>();
            incidentDetected = true;
            updateMotionArrays();
            motionArrayCurrentUpdateCycle = 0;
            motionArrayUpdateInterval = 9;
            activity = appContext;
            context = appContext;
            // The three clients are built here because they need a context. Every later request
            // depends on them, so this must happen before configureSdk below.
            apiServiceSlack = apiClient.getClientForSlack(appContext).create(ApiService.class);
            apiService = apiClient.getClient(context).create(ApiService.class);
            apiServiceForSideML = apiClient.getClientForSideMLv2(context).create(ApiService.class);
            // Hands the context and activity to Common before any Common call that might need
            // them.
            common.init(context, activity);
            // Listens for the location-enabled broadcast so that an activity record can be created
            // later if location was off when the engine started.
            registerBroadCasterForLocationEnabled();
            this.secretKey = secretKey;
            this.customTheme = bbTheme;
            environment = env;

            if (appContext != null) {
                Context con = appContext;
                // Persists the key with a "Bearer " prefix, the environment, and a stopped engine
                // state, so these values can be read back from preferences later.
                preferencesHelper.setStringData(con, "API_KEY", "Bearer " + secretKey);
                preferencesHelper.storeApiKey(con, "ENVIRONMENT", env);
                preferencesHelper.setSideEngineState(con, false);
            }

            // Restarts detection only when the stored state reports started and both handlers
            // already exist from an earlier configure.
            if (preferencesHelper.isSideEngineStarted(context)) {
                if (bbMotionHandler != null && bbLocationHandler != null) {
                    startSideEngine(activity);
                }
            }
            common.setSecretKey(secretKey);
            common.setEmailSubject(env);
            // Any environment other than the production constant counts as sandbox. For example,
            // an env of "sandbox" makes isSandboxMode true, which switches to the sandbox
            // threshold and skips the classifier.
            common.setSandboxMode(!Constants.ENVIRONMENT_PRODUCTION.equals(env));
            // Runs last because it reads the key, environment, apiService and activity set above.
            // Its result arrives asynchronously, so isConfigured is still false when configure
            // returns.
            configureSdk(secretKey, environment);

        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine configure exception: " + e.getMessage());
        }
    }

    // Besides recreating the ten sample lists, this zeroes every alert counter and clears
    // incidentId. Any caller, including the row flush in onMotionDetected, therefore also resets
    // the alert bookkeeping.
    public void updateMotionArrays() {
        totalAlertCount = 0;
        totalFailedAlerts = 0;
        totalFailedAlertsForSOS = 0;
        incidentId = "";
        totalSuccessAlerts = 0;
        totalSuccessAlertsForSOS = 0;
        accelerometerXArray = new ArrayList<>();
        accelerometerYArray = new ArrayList<>();
        accelerometerZArray = new ArrayList<>();
        gyroscopeXArray = new ArrayList<>();
        gyroscopeYArray = new ArrayList<>();
        gyroscopeZArray = new ArrayList<>();
        orientationPitchArray = new ArrayList<>();
        orientationYawArray = new ArrayList<>();
        orientationRollArray = new ArrayList<>();
        speedArray = new ArrayList<>();
    }

    // Called from the configure response after isConfigured is set. It resets the analysing flag
    // and binds the motion and location handler singletons to the current context.
    public void validateKey() {
        try {
            if (isConfigured) {
                common.setAnalysingIncident(false);
                bbMotionHandler = BBMotionHandler.getInstance();
                bbMotionHandler.setContext(context);
                bbLocationHandler = BBLocationHandler.getInstance();
                bbLocationHandler.setContext(context);
                log("SDK is configured");
            } else {
                toast(context, Constants.BBMessage.INVALID_LICENSE_KEY);
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine validate key exception: " + e.getMessage());
        }
    }

    // The value is sent as the activity in classifier requests and as both activity and type in
    // the partner notify payload.
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    // Updates the local log switch and Common's, then logs the new state. When logging is turned
    // off, that confirmation is itself suppressed.
    public void showLogs(boolean showLog) {
        this.showLog = showLog;
        common.setShowLog(showLog);
        log(this.showLog ? "Log is enabled." : "Log is disabled");
    }

    public void setLowFrequencyIntervalsSeconds(int low_frequency_intervals_seconds) {
        common.setLow_frequency_intervals_seconds(low_frequency_intervals_seconds);
    }

    public void setHighFrequencyIntervalsSeconds(int high_frequency_intervals_seconds) {
        common.setHigh_frequency_intervals_seconds(high_frequency_intervals_seconds);
    }

    public void setDistanceFilterMeters(int distance_filter_meters) {
        common.setDistance_filter_meters(distance_filter_meters);
    }

    // After storing the flag, this calls removeTimerForVRU(true), the same call made after the
    // engine or flare-aware tracking starts.
    public void setHighFrequencyModeEnabled(boolean high_frequency_mode_enabled) {
        common.setHigh_frequency_mode_enabled(high_frequency_mode_enabled);
        common.removeTimerForVRU(true);
    }

    /**
     * @param notificationTitle setLocationNotificationTitle
     */
    public void setLocationNotificationTitle(String notificationTitle) {
        common.setNotificationTitle(notificationTitle);
    }

    public void setNotificationDescText(String notificationDescText) {
        common.setNotificationDescText(notificationDescText);
    }

    public void setNotificationMainBackgroundColor(int notificationMainBackgroundColor) {
        common.setNotificationMainBackgroundColor(notificationMainBackgroundColor);
    }

    public void setNotificationMainIcon(int notificationMainIcon) {
        common.setNotificationMainIcon(notificationMainIcon);
    }

    // setAlarmManagerInBackground schedules no wake alarm while sticky mode is on.
    public void setStickyEnable(boolean isStickyEnable) {
        common.setStickyEnable(isStickyEnable);
    }

    public void setAppType(String appType) {
        common.setAppType(appType);
    }

    // Read by insertActivity and updateActivity to decide whether activity records go to the
    // server or only a log event is sent.
    public void enableActivityTelemetry(boolean enableActivityTelemetry) {
        this.enableActivityTelemetry = enableActivityTelemetry;
    }

    /**
     * Returns the URL of the survey video.
     * This method retrieves the URL of the survey video from the partner data stored in the common object.
     *
     * @return The URL of the survey video as a String.
     * Note: It is assumed that the common object has already been initialized with partner data using
     * the setPartnerData() method.
     */
    public String surveyVideoURL() {
        return common.getPartnerData().getSurveyVideoURL();
    }

    /**
     * Starts the SurveyVideoActivity.
     * This method creates a new Intent object to start the SurveyVideoActivity.
     * It then uses the start Activity method to start the activity.
     */
    public void startSurveyVideoActivity() {
        // Without an activity there is nothing to start the screen from, so the call does nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, SurveyVideoActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * The callback method for closing the SurveyVideoActivity.
     * This method is called when the SurveyVideoActivity is closed.
     * It simply calls the onCloseSurveyVideoActivityCallback() method of the bbSideEngineListenerUI interface,
     * if it is not null.
     */
    public void onCloseSurveyVideoActivityCallback() {
        if (bbSideEngineListenerUI != null) bbSideEngineListenerUI.onCloseSurveyVideoActivityCallback();
    }

    /**
     * @param enableFlareAwareNetwork enables or disables the flare aware network
     */
    public void setEnableFlareAwareNetwork(boolean enableFlareAwareNetwork) {
        // Also read by deActiveSOS to decide which argument it passes to removeTimerForVRU.
        common.setEnableFlareAwareNetwork(enableFlareAwareNetwork);
    }

    // Writes at Info level under the shared tag, and only while showLog is true.
    public void log(String errorMsg) {
        if (this.showLog) {
            Log.i(Constants.LOG_TAG, errorMsg);
        }
    }

    // Also logged at Info level. Only the tag differs, by an " Error " suffix, so filters on the
    // tag can separate the two.
    public void logError(String errorMsg) {
        if (this.showLog) {
            Log.i(Constants.LOG_TAG + " Error ", errorMsg);
        }
    }

    public void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param customTheme set UI Theme(STANDARD, CUSTOM)
     */
    public void setCustomTheme(Constants.BBTheme customTheme) {
        this.customTheme = customTheme;
    }

    // The local copy is what startIncidentActivity and the background countdown pass to
    // LibUiActivity. The Common copy feeds messages and payloads.
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
        common.setRiderName(userName);
    }

    public void setUserMobile(@Nullable String mobile) {
        this.mobile = mobile;
        common.setRiderMobile(mobile);
    }

    public void setUserCountryCode(@Nullable String userCountryCode) {
        this.userCountryCode = userCountryCode;
        common.setRiderCountryCode(userCountryCode);
    }

    public void setUserId(@Nullable String riderId) {
        common.setRiderId(riderId);
    }

    public void setUserEmail(@Nullable String riderEmail) {
        common.setRiderEmail(riderEmail);
    }

    // Entry point after an incident fires. It resets the summary state, then shows the standard
    // UI, or for the custom theme shows nothing, because the host app already received the
    // INCIDENT_DETECTED callback.
    public void startIncidentActivity() {
        try {
            last5SecIncidentMotionBuffer = new ArrayList<>();
            incidentDetected = true;
            updateMotionArrays();
            // Only the standard theme gets UI from here. In the background the countdown runs
            // without a screen; in the foreground LibUiActivity opens with the full timer.
            if (customTheme != Constants.BBTheme.CUSTOM) {
                if (common.isAppInBackground()) {
                    standardUIAppInBackground();
                } else {
                    // The timer interval is in seconds and is passed on as the remaining time. It
                    // comes from setIncidentTimeInterval or from the configure response's
                    // countdown duration.
                    long riderSelectedTimerInterval = common.getTimerInterval();
                    Intent i = new Intent(context, LibUiActivity.class);
                    i.putExtra("userName", userName);
                    i.putExtra("remainTimer", riderSelectedTimerInterval);
                    i.putExtra("flagTestingMode", common.isSandboxMode());
                    // NEW_TASK allows the start from a non-activity context, and BROUGHT_TO_FRONT
                    // marks the launch as bringing the screen forward.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(i);
                }
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine start incident activity exception: " + e.getMessage());
        }
    }

    // Runs the incident countdown while no screen is visible. It vibrates, checks for auto-cancel
    // conditions, hands over to LibUiActivity if the app comes to the foreground, and sends alerts
    // if the countdown expires.
    public void standardUIAppInBackground() {
        try {
            startVibrate();
            long riderSelectedTimerInterval = common.getTimerInterval();
            // Restarts the every-second-tick counter so the first location check comes two ticks
            // into this countdown.
            resetAutoCancelStandardUI = 0;
            // The timer interval is in seconds and ticks every second. For example, an interval of
            // 30 gives a 30000 ms countdown.
            countDownTimerStandardUI = new CountDownTimer(riderSelectedTimerInterval * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Checks keep running while the app is in the background or the theme is
                    // custom. Otherwise the standard UI can take over, as handled in the else
                    // branch.
                    if (common.isAppInBackground() || customTheme == Constants.BBTheme.CUSTOM) {
                        resetAutoCancelStandardUI++;
                        // Runs the location checks roughly every two seconds rather than on every
                        // tick.
                        if (resetAutoCancelStandardUI == 2) {
                            resetAutoCancelStandardUI = 0;

                            try {
                                // This is the location stored by onMotionDetected at the moment of
                                // the breach. The moved distance is measured from it.
                                LocationData previousLocation1 = preferencesHelper.getIncidentLocationData(context);
                                Location startPoint = null;
                                if (previousLocation1 != null) {
                                    startPoint = new Location("point A");
                                    startPoint.setLatitude(previousLocation1.getLatitude());
                                    startPoint.setLongitude(previousLocation1.getLongitude());
                                }

                                LocationData latestLocation = preferencesHelper.getLocationData(context);
                                if (latestLocation != null) {
                                    double speed = latestLocation.getSpeed();
                                    double speedMaxLimit = common.getMinSpeed();
                                    double movedMeters = common.getMovedMeters();

                                    Location endPoint = new Location("point A");
                                    endPoint.setLatitude(latestLocation.getLatitude());
                                    endPoint.setLongitude(latestLocation.getLongitude());

                                    // Without a stored incident location the distance stays 0, so
                                    // only the speed rule below can cancel, unless movedMeters is
                                    // 0 or less.
                                    float distance = 0;
                                    if (startPoint != null) {
                                        distance = startPoint.distanceTo(endPoint);
                                    }
                                    //Auto cancel based on speed
                                    if (speed > speedMaxLimit) {
                                        if (countDownTimerStandardUI != null) countDownTimerStandardUI.cancel();
                                        stopVibrate();
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("type", "speed");
                                        jsonObject.put("speed", speed);
                                        jsonObject.put("moveMeter", distance);

                                        // The metrics object gets the auto-cancel message added
                                        // inside sideEngineCancelIncident, which also clears the
                                        // analysing flag and pageCalled.
                                        sideEngineCancelIncident(true, jsonObject);
                                        JsonObject loc = new JsonObject();
                                        loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "CS:" + latestLocation.getSpeed());
                                        String msg = Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL;
                                        insertLogs(msg, loc);
                                    } else if (movedMeters <= distance) {
                                        //Auto cancel based on distance moved
                                        if (countDownTimerStandardUI != null) countDownTimerStandardUI.cancel();
                                        stopVibrate();
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("type", "moveMeter");
                                        jsonObject.put("speed", speed);
                                        jsonObject.put("moveMeter", distance);

                                        sideEngineCancelIncident(true, jsonObject);
                                        JsonObject loc = new JsonObject();
                                        loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "CD:" + distance);
                                        String msg = Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL;
                                        insertLogs(msg, loc);
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } else {
                        // The app came to the foreground with the standard theme, so the countdown
                        // stops here and LibUiActivity continues it. For example, 12400 ms left is
                        // passed on as 12 seconds.
                        stopVibrate();
                        countDownTimerStandardUI.cancel();
                        Intent i = new Intent(context, LibUiActivity.class);
                        i.putExtra("userName", userName);
                        i.putExtra("remainTimer", millisUntilFinished / 1000);
                        i.putExtra("flagTestingMode", common.isSandboxMode());
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        context.startActivity(i);
                    }
                    log("counter_timer: " + millisUntilFinished / 1000);
                }

                // Reached only when neither auto-cancel rule fired and the UI did not take over
                // before the countdown ran out.
                public void onFinish() {
                    stopVibrate();
                    countDownTimerStandardUI.cancel();
                    // Alerts are sent from here only if the app is still in the background with
                    // the standard theme. In the other cases LibUiActivity or the host app owns
                    // the outcome.
                    if (common.isAppInBackground() && customTheme == Constants.BBTheme.STANDARD) {
                        //Insert Emails
                        if (!common.getRiderEmail().equals("")) {
                            sendEmail(common.getRiderEmail());
                        }
                        //Insert SMS
                        if (!common.getRiderCountryCode().equals("") && !common.getRiderMobile().equals("") && !common.getRiderName().equals("")) {
                            ContactClass cc = new ContactClass();
                            cc.setCountryCode(common.getRiderCountryCode());
                            cc.setPhoneNumber(common.getRiderMobile());
                            cc.setUserName(common.getRiderName());
                            sendSMS(cc);
                        }
                        // Creates the incident record. Its success handler then sends the
                        // partner's configured notifications through insertNotifications.
                        notifyPartnerAPICall();
                    }
                    common.setAnalysingIncident(false);
                }
            }.start();
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine standardUIAppInBackground exception: " + e.getMessage());
        }
    }

    // Waits ten seconds, then files the incident if the app is still in the background with the
    // standard theme. It clears the analysing flag either way so detection can resume.
    public void resumeSensorIfAppInBackground() {
        try {
            new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                    log("counter_timer: " + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    if (common.isAppInBackground() && customTheme == Constants.BBTheme.STANDARD) {
                        notifyPartnerAPICall();
                    }
                    common.setAnalysingIncident(false);
                }
            }.start();
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine resumeSensorIfAppInBackground exception: " + e.getMessage());
        }
    }

    // Uses alarm usage attributes so the vibration follows alarm policy. The waveform repeats from
    // index 0 until stopVibrate.
    public void startVibrate() {
        try {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                VibrationEffect vibe = VibrationEffect.createWaveform(VIBRATION_TIME, 0);
                vibrator.vibrate(vibe, audioAttributes);
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine startVibrate exception: " + e.getMessage());
        }
    }

    // Relies on the vibrator that startVibrate fetched, so it must follow a startVibrate call.
    public void stopVibrate() {
        vibrator.cancel();
    }

    // Begins detection. It registers for motion, starts both handlers, clears the stored route,
    // marks the engine started and, if location is on, opens an activity record.
    public void startSideEngine(Activity activity) {
        try {
            // Before a successful configure response, the caller gets a START callback carrying
            // the CONFIGURE message, and nothing is started.
            if (!isConfigured) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("message", Constants.BBMessage.CONFIGURE);
                } catch (JSONException e) {
                    e.getLocalizedMessage();
                }
                if (bbSideEngineListener != null)
                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.START, obj);
                return;
            }
            last5SecIncidentMotionBuffer = new ArrayList<>();
            incidentDetected = true;
            // A new session starts with no partner notification pending.
            common.setPartnerNotify(false);
            updateMotionArrays();
            // Re-derived here in case the environment changed since configure.
            common.setSandboxMode(!Constants.ENVIRONMENT_PRODUCTION.equals(environment));

            if (isConfigured) {
                if (bbLocationHandler != null && bbMotionHandler != null) {
                    // The listener is added before the motion handler starts, so the first sensor
                    // events already reach onMotionDetected.
                    bbMotionHandler.addListener(this);
                    bbLocationHandler.start(activity);
                    bbMotionHandler.start();
                    // An empty history starts a new route. Later distances in notifyPartnerAPICall
                    // and updateActivity are summed over this list.
                    ArrayList<LocationData> locationHistory = new ArrayList<>();
                    preferencesHelper.setArrayLocationData(context, locationHistory);
                    preferencesHelper.setSideEngineState(context, true);
                    common.removeTimerForVRU(true);
                    common.setAnalysingIncident(false);
                    // With location off, the activity record is created later by the
                    // locationEnable receiver when the enable broadcast arrives.
                    if (Common.getInstance().isLocationEnabled()) {
                        insertActivity();
                    }
                }
            } else {
                common.showToast(common.getPleaseEnterValidLicenseKey());
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine startSideEngine exception: " + e.getMessage());
        }
    }

    // Schedules one wake-up alarm while the app is in the background, unless sticky mode or the
    // keep-alive switch says not to. In those cases alarmMgr stays null, and onMotionDetected
    // calls this again on every event.
    public void setAlarmManagerInBackground() {
        try {
            if (!common.isStickyEnable() && !common.isDisableKeepAlive()) {
                alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, MyWakefulReceiver.class);
                // Request code 0 with the same intent yields a matching PendingIntent, which is
                // what lets stopSideEngine and onMotionDetected cancel it. FLAG_IMMUTABLE is
                // required by newer Android targets.
                alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                long alarminterval = common.getAlarmManagerInterval();
                // The alarm fires once, allowed even in idle mode, after the interval from the
                // configure response in milliseconds past the current wall-clock time.
                alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarminterval, alarmIntent);
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine setAlarmManagerInBackground exception: " + e.getMessage());
        }
    }

    // Stops detection only if both handlers exist. updateActivity runs first because it reads the
    // stored activity id and route before anything is cleared.
    public void stopSideEngine() {
        try {
            if (bbLocationHandler != null && bbMotionHandler != null) {
                incidentDetected = true;
                updateActivity();
                preferencesHelper.setSideEngineState(context, false);
                bbLocationHandler.stop();
                bbMotionHandler.stop();
                if (bbSideEngineListener != null) {
                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.STOP, null);
                }
                if (alarmMgr != null && alarmIntent != null) {
                    alarmMgr.cancel(alarmIntent);
                }
                // An active SOS still needs the tracking timer, so it is only removed when no SOS
                // id is set.
                if (common.getSosId().equals("")) {
                    common.removeTimerForVRU(false);
                }
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine stopSideEngine exception: " + e.getMessage());
        }
    }

    // Reports the persisted started flag, not whether the handlers are actually running.
    public boolean isEngineStarted() {
        return preferencesHelper.isSideEngineStarted(context);
    }

    // Called for every motion sample. It first checks for a threshold breach that starts an
    // incident analysis, then, while the analysis runs outside sandbox, collects samples into
    // summary rows for the classifier.
    @Override
    public void onMotionDetected(SensorEvent event, SensorEvent gyroscope, SensorEvent orientation) {
        double value = 0;
        try {
            // For other sensor types the value stays 0, so those events cannot cause a breach;
            // they only feed the summary arrays below.
            if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION || event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                //Magnitude of the acceleration vector
                float last_x = event.values[0];
                float last_y = event.values[1];
                float last_z = event.values[2];
                // Euclidean magnitude of the three axes. For example, readings of 3, 4 and 0 give
                // 5.
                value = Math.sqrt((last_x * last_x) + (last_y * last_y) + (last_z * last_z));
            }

            // Production compares against the value parsed from the Android min-speed threshold
            // field; sandbox uses the Android threshold field. configureSdk sets both.
            double threshold = common.getMotionThreshold();
            if (common.isSandboxMode()) {
                threshold = common.getConfigMotionThreshold();
            }
            // Schedules the wake alarm when backgrounded with none pending. It cancels and forgets
            // the alarm once the app is in the foreground again.
            if (alarmMgr == null && common.isAppInBackground()) {
                setAlarmManagerInBackground();
            } else {
                if (!common.isAppInBackground() && alarmMgr != null && alarmIntent != null) {
                    alarmMgr.cancel(alarmIntent);
                    alarmMgr = null;
                }
            }

            // A breach starts an analysis only when none is running, so repeated spikes during the
            // delay do not restart the timer or move the stored incident location.
            if ((value > threshold || value < (-1.0f * threshold)) && !common.isAnalysingIncident()) {
                //possible incident detected
                collectingData = true;
                Location previousLocation = null;
                // Set before the timer starts. The classifier result and the cancel paths clear
                // it, which makes the timer's onFinish do nothing.
                common.setAnalysingIncident(true);
                // Snapshot of the last known fix at the breach. The timer later compares the fix
                // at expiry against it.
                if (preferencesHelper.getLocationData(context) != null) {
                    previousLocation = new Location("point A");
                    previousLocation.setLatitude(preferencesHelper.getLocationData(context).getLatitude());
                    previousLocation.setLongitude(preferencesHelper.getLocationData(context).getLongitude());
                    previousLocation.setSpeed((float) preferencesHelper.getLocationData(context).getSpeed());
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    incidentDetected = true;
                }
                // Saves the breach location for the auto-cancel timers, which measure movement
                // from this point.
                preferencesHelper.setIncidentLocationData(context, preferencesHelper.getLocationData(context));
                Location finalPreviousLocation = previousLocation;
                // Waits thresholdBreachDelay seconds before deciding. For example, a delay of 5
                // gives a 5000 ms timer with no work on each tick.
                countDownTimer = new CountDownTimer(common.getThresholdBreachDelay() * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {}

                    public void onFinish() {
                        Location latestlocation = null;
                        try {
                            // If the classifier said "ok" or the incident was cancelled during the
                            // delay, the flag is already false and nothing happens.
                            if (common.isAnalysingIncident()) {
                                if (preferencesHelper.getLocationData(context) != null) {
                                    latestlocation = new Location("point B");
                                    latestlocation.setLatitude(preferencesHelper.getLocationData(context).getLatitude());
                                    latestlocation.setLongitude(preferencesHelper.getLocationData(context).getLongitude());
                                    latestlocation.setSpeed((float) preferencesHelper.getLocationData(context).getSpeed());
                                } else {
                                    // With no fix stored now, the breach fix is reused. The
                                    // distance is then 0 and only the speed check can cancel.
                                    latestlocation = finalPreviousLocation;
                                }

                                // The null check on the breach fix comes first so the later
                                // getters never run on null. A missing breach fix or any 0.0
                                // coordinate means movement cannot be judged, so the incident
                                // fires.
                                if (finalPreviousLocation == null || latestlocation.getLatitude() == 0.0 || latestlocation.getLongitude() == 0.0 || finalPreviousLocation.getLatitude() == 0.0 || finalPreviousLocation.getLongitude() == 0.0) {
                                    triggerIncidentEvent();
                                } else {
                                    double speed = common.getMinSpeed();
                                    double distance = finalPreviousLocation.distanceTo(latestlocation);

                                    // The current speed at or above the minimum speed means the
                                    // rider carried on. For example, with a minimum of 3 and a
                                    // speed of 5, the analysis ends with an auto-cancel log.
                                    if (speed <= latestlocation.getSpeed()) {
                                        JsonObject loc = new JsonObject();
                                        loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "S:" + latestlocation.getSpeed());
                                        common.setAnalysingIncident(false);
                                        insertLogs(Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL, loc);
                                    } else if (common.getMovedMeters() <= distance) {
                                        JsonObject loc = new JsonObject();
                                        loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "D:" + distance);
                                        common.setAnalysingIncident(false);
                                        insertLogs(Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL, loc);
                                    } else {
                                        triggerIncidentEvent();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            common.exceptionHandler("BBSideEngine onMotionDetected countdown timer exception: " + e.getMessage());
                        }
                    }
                }.start();
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine onMotionDetected exception: " + e.getMessage());
        }
        //Start Last 5 sec logic
        if (common.isAnalysingIncident() && collectingData && !common.isSandboxMode()) {
            // Reset on every call, so the window size is fixed at nine counted cycles whatever a
            // caller set before.
            this.motionArrayUpdateInterval = 9;
            // Closing branch. The current sample is added, each channel's min, max and spread are
            // computed, and the results become one row.
            if (this.motionArrayCurrentUpdateCycle >= this.motionArrayUpdateInterval) {
                // The "speed" channel is the plain sum of the three axes, not a magnitude. For
                // example, 1, 2 and 3 give 6.
                float speedArrayValue = event.values[0] + event.values[1] + event.values[2];
                speedArray.add(speedArrayValue);
                accelerometerXArray.add(event.values[0]);
                accelerometerYArray.add(event.values[1]);
                accelerometerZArray.add((event.values[2]));

                // Gyroscope and orientation events may be absent, so their lists can stay empty
                // for a window.
                if (gyroscope != null) {
                    gyroscopeXArray.add((gyroscope.values[0]));
                    gyroscopeYArray.add((gyroscope.values[1]));
                    gyroscopeZArray.add(gyroscope.values[2]);
                }
                if (orientation != null) {
                    orientationPitchArray.add(orientation.values[0]);
                    orientationYawArray.add(orientation.values[1]);
                    orientationRollArray.add(orientation.values[2]);
                }

                try {
                    // The accelerometer lists always hold the sample just added, so max and min
                    // cannot fail on an empty list here. The optional channels are guarded below.
                    speedArrayMaxValue = Collections.max(speedArray);
                    speedArrayMinValue = Collections.min(speedArray);
                    diffSpeed = speedArrayMaxValue - speedArrayMinValue;

                    accelerometerXArrayMaxValue = Collections.max(accelerometerXArray);
                    accelerometerXArrayMinValue = Collections.min(accelerometerXArray);
                    diffAccelerometerX = accelerometerXArrayMaxValue - accelerometerXArrayMinValue;

                    accelerometerYArrayMaxValue = Collections.max(accelerometerYArray);
                    accelerometerYArrayMinValue = Collections.min(accelerometerYArray);
                    diffAccelerometerY = accelerometerYArrayMaxValue - accelerometerYArrayMinValue;

                    accelerometerZArrayMaxValue = Collections.max(accelerometerZArray);
                    accelerometerZArrayMinValue = Collections.min(accelerometerZArray);
                    diffAccelerometerZ = accelerometerZArrayMaxValue - accelerometerZArrayMinValue;

                    // An empty list keeps the previous window's values in the fields, so the row
                    // repeats them rather than writing zeros.
                    if (gyroscopeXArray != null && gyroscopeXArray.size() > 0) {
                        gyroscopeXArrayMaxValue = Collections.max(gyroscopeXArray);
                        gyroscopeXArrayMinValue = Collections.min(gyroscopeXArray);
                        diffGyroscopeX = gyroscopeXArrayMaxValue - gyroscopeXArrayMinValue;
                    }

                    if (gyroscopeYArray != null && gyroscopeYArray.size() > 0) {
                        gyroscopeYArrayMaxValue = Collections.max(gyroscopeYArray);
                        gyroscopeYArrayMinValue = Collections.min(gyroscopeYArray);
                        diffGyroscopeY = gyroscopeYArrayMaxValue - gyroscopeYArrayMinValue;
                    }

                    if (gyroscopeZArray != null && gyroscopeZArray.size() > 0) {
                        gyroscopeZArrayMaxValue = Collections.max(gyroscopeZArray);
                        gyroscopeZArrayMinValue = Collections.min(gyroscopeZArray);
                        diffGyroscopeZ = gyroscopeZArrayMaxValue - gyroscopeZArrayMinValue;
                    }

                    if (orientationPitchArray != null && orientationPitchArray.size() > 0) {
                        orientationPitchArrayMaxValue = Collections.max(orientationPitchArray);
                        orientationPitchArrayMinValue = Collections.min(orientationPitchArray);
                        diffOrientationPitch = orientationPitchArrayMaxValue - orientationPitchArrayMinValue;
                    }

                    if (orientationYawArray != null && orientationYawArray.size() > 0) {
                        orientationYawArrayMaxValue = Collections.max(orientationYawArray);
                        orientationYawArrayMinValue = Collections.min(orientationYawArray);
                        diffOrientationYaw = orientationYawArrayMaxValue - orientationYawArrayMinValue;
                    }
                    if (orientationRollArray != null && orientationRollArray.size() > 0) {
                        orientationRollArrayMaxValue = Collections.max(orientationRollArray);
                        orientationRollArrayMinValue = Collections.min(orientationRollArray);
                        diffOrientationRoll = orientationRollArrayMaxValue - orientationRollArrayMinValue;
                    }
                } catch (Exception e) {
                    common.exceptionHandler("Motion array :" + e.getMessage());
                    log(e.getMessage());
                }

                //Append the current max, min and diff values to the buffer
                try {
                    // The row has 31 fields: max, min and diff for ten channels in the order
                    // speed, accel X/Y/Z, gyro X/Y/Z, pitch, yaw, roll, then "Running". Max sits
                    // at index 3k and min at 3k+1 for channel k.
                    String motionData = speedArrayMaxValue.toString() + "," +
                            speedArrayMinValue.toString() + "," +
                            diffSpeed.toString() + "," +

                            accelerometerXArrayMaxValue.toString() + "," +
                            accelerometerXArrayMinValue.toString() + "," +
                            diffAccelerometerX.toString() + "," +

                            accelerometerYArrayMaxValue.toString() + "," +
                            accelerometerYArrayMinValue.toString() + "," +
                            diffAccelerometerY.toString() + "," +

                            accelerometerZArrayMaxValue.toString() + "," +
                            accelerometerZArrayMinValue.toString() + "," +
                            diffAccelerometerZ.toString() + "," +

                            gyroscopeXArrayMaxValue.toString() + "," +
                            gyroscopeXArrayMinValue.toString() + "," +
                            diffGyroscopeX.toString() + "," +

                            gyroscopeYArrayMaxValue.toString() + "," +
                            gyroscopeYArrayMinValue.toString() + "," +
                            diffGyroscopeY.toString() + "," +

                            gyroscopeZArrayMaxValue.toString() + "," +
                            gyroscopeZArrayMinValue.toString() + "," +
                            diffGyroscopeZ.toString() + "," +

                            orientationPitchArrayMaxValue.toString() + "," +
                            orientationPitchArrayMinValue.toString() + "," +
                            diffOrientationPitch.toString() + "," +

                            orientationYawArrayMaxValue.toString() + "," +
                            orientationYawArrayMinValue.toString() + "," +
                            diffOrientationYaw.toString() + "," +

                            orientationRollArrayMaxValue.toString() + "," +
                            orientationRollArrayMinValue.toString() + "," +
                            diffOrientationRoll.toString() + ",Running";

                    // Only the first row of an analysis starts the classifier call. That call
                    // closes collectingData, so rows normally stop after the first one.
                    last5SecIncidentMotionBuffer.add(motionData);
                    if (last5SecIncidentMotionBuffer.size() == 1) {
                        sideEngineMachineLearningAPIv2();
                    }
                    // Starts the next window. This also zeroes the alert counters and incidentId,
                    // as updateMotionArrays always does.
                    updateMotionArrays();
                    motionArrayCurrentUpdateCycle = 0;
                } catch (Exception e) {
                    common.exceptionHandler("BBSideEngine onMotionDetected last 5 sec data exception: " + e.getMessage());
                }

            } else {
                // Accumulating branch. It appends the sample to each channel and counts at most
                // one cycle per distinct sensor timestamp.
                try {
                    float speedArrayValue = event.values[0] + event.values[1] + event.values[2];
                    speedArray.add(speedArrayValue);
                    accelerometerXArray.add(event.values[0]);
                    accelerometerYArray.add(event.values[1]);
                    accelerometerZArray.add((event.values[2]));

                    if (gyroscope != null) {
                        gyroscopeXArray.add((gyroscope.values[0]));
                        gyroscopeYArray.add((gyroscope.values[1]));
                        gyroscopeZArray.add(gyroscope.values[2]);
                    }
                    if (orientation != null) {
                        orientationPitchArray.add(orientation.values[0]);
                        orientationYawArray.add(orientation.values[1]);
                        orientationRollArray.add(orientation.values[2]);
                    }

                    // Several events sharing a timestamp append their samples but advance the
                    // window by only one cycle.
                    if (motionTimestamp != event.timestamp) { //Count a cycle only once per sensor timestamp
                        motionArrayCurrentUpdateCycle++;
                        motionTimestamp = event.timestamp;
                    }
                } catch (Exception e) {
                    common.exceptionHandler("BBSideEngine onMotionDetected else motion array exception: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Used to call ML API
     */
    private void sideEngineMachineLearningAPIv2() {
        // Turns the buffered summary rows into per-channel max and min lists and sends them to the
        // classifier. The reply decides whether the pending incident may fire.
        try {
            SideMlRequest sideMlRequest = new SideMlRequest();
            ArrayList<Double> maxSpeed = new ArrayList<>();
            ArrayList<Double> minSpeed = new ArrayList<>();
            ArrayList<Double> maxAccelX = new ArrayList<>();
            ArrayList<Double> minAccelX = new ArrayList<>();
            ArrayList<Double> maxAccelY = new ArrayList<>();
            ArrayList<Double> minAccelY = new ArrayList<>();
            ArrayList<Double> maxAccelZ = new ArrayList<>();
            ArrayList<Double> minAccelZ = new ArrayList<>();
            ArrayList<Double> maxGyroX = new ArrayList<>();
            ArrayList<Double> minGyroX = new ArrayList<>();
            ArrayList<Double> maxGyroY = new ArrayList<>();
            ArrayList<Double> minGyroY = new ArrayList<>();
            ArrayList<Double> maxGyroZ = new ArrayList<>();
            ArrayList<Double> minGyroZ = new ArrayList<>();
            ArrayList<Double> maxOrientPitch = new ArrayList<>();
            ArrayList<Double> minOrientPitch = new ArrayList<>();
            ArrayList<Double> maxOrientYaw = new ArrayList<>();
            ArrayList<Double> minOrientYaw = new ArrayList<>();
            ArrayList<Double> maxOrientRoll = new ArrayList<>();
            ArrayList<Double> minOrientRoll = new ArrayList<>();
            // Closing collection here stops onMotionDetected from building more rows while this
            // request is in flight.
            collectingData = false;

            StringBuilder str = new StringBuilder();
            for (int i = 0; i < last5SecIncidentMotionBuffer.size(); i++) {
                // Reads fields by the fixed row layout and skips the diff fields. For example,
                // index 3 is accel X max, 4 is accel X min, and 27 and 28 are roll max and min.
                String[] values = last5SecIncidentMotionBuffer.get(i).split(",");
                maxSpeed.add(Double.valueOf(values[0]));
                minSpeed.add(Double.valueOf(values[1]));
                maxAccelX.add(Double.valueOf(values[3]));
                minAccelX.add(Double.valueOf(values[4]));
                maxAccelY.add(Double.valueOf(values[6]));
                minAccelY.add(Double.valueOf(values[7]));
                maxAccelZ.add(Double.valueOf(values[9]));
                minAccelZ.add(Double.valueOf(values[10]));
                maxGyroX.add(Double.valueOf(values[12]));
                minGyroX.add(Double.valueOf(values[13]));
                maxGyroY.add(Double.valueOf(values[15]));
                minGyroY.add(Double.valueOf(values[16]));
                maxGyroZ.add(Double.valueOf(values[18]));
                minGyroZ.add(Double.valueOf(values[19]));
                maxOrientPitch.add(Double.valueOf(values[21]));
                minOrientPitch.add(Double.valueOf(values[22]));
                maxOrientYaw.add(Double.valueOf(values[24]));
                minOrientYaw.add(Double.valueOf(values[25]));
                maxOrientRoll.add(Double.valueOf(values[27]));
                minOrientRoll.add(Double.valueOf(values[28]));
                sideMlRequest.setActivity(activityType);
                if (str.toString().equals("")) {
                    str = new StringBuilder(last5SecIncidentMotionBuffer.get(i));
                } else {
                    str.append('\n').append(last5SecIncidentMotionBuffer.get(i));
                }
            }
            sideMlRequest.setMaxSpeed(maxSpeed);
            sideMlRequest.setMinSpeed(minSpeed);
            sideMlRequest.setMaxAccelX(maxAccelX);
            sideMlRequest.setMinAccelX(minAccelX);
            sideMlRequest.setMaxAccelY(maxAccelY);
            sideMlRequest.setMinAccelY(minAccelY);
            sideMlRequest.setMaxAccelZ(maxAccelZ);
            sideMlRequest.setMinAccelZ(minAccelZ);
            sideMlRequest.setMaxGyroX(maxGyroX);
            sideMlRequest.setMinGyroX(minGyroX);
            sideMlRequest.setMaxGyroY(maxGyroY);
            sideMlRequest.setMinGyroY(minGyroY);
            sideMlRequest.setMaxGyroZ(maxGyroZ);
            sideMlRequest.setMinGyroZ(minGyroZ);
            sideMlRequest.setMaxOrientPitch(maxOrientPitch);
            sideMlRequest.setMinOrientPitch(minOrientPitch);
            sideMlRequest.setMaxOrientYaw(maxOrientYaw);
            sideMlRequest.setMinOrientYaw(minOrientYaw);
            sideMlRequest.setMaxOrientRoll(maxOrientRoll);
            sideMlRequest.setMinOrientRoll(minOrientRoll);

            // The classifier key comes from an app string resource rather than from the license
            // key used by the other clients.
            Observable<List<SideMlResponse>> call = apiServiceForSideML.sideMlPythonAPIv2(context.getString(R.string.apiKey), sideMlRequest);
            // The request runs on an IO thread and its callbacks are delivered on the main thread.
            // A failed call only logs, leaving the breach timer to decide alone.
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SideMlResponse>>() {
                @Override
                public void onCompleted() {
                    log("ML API CALL v2: completed");
                }

                @Override
                public void onError(Throwable e) {
                    logError("ML API CALL v2: " + e.getMessage());
                }

                @Override
                public void onNext(List<SideMlResponse> sideMlResponse) {
                    try {
                        // Only the first element of the returned list is used.
                        SideMlResponse sideML = sideMlResponse.get(0);
                        if (!common.isSandboxMode()) {
                            JsonObject loc = new JsonObject();
                            String msg = Constants.BBLogEvent.LOG_ML;
                            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "C:" + sideML.getConfidence() + ",R: " + sideML.getResult());
                            insertLogs(msg, loc);
                        }
                        // Any result other than "ok", ignoring case, keeps the incident armed for
                        // the breach timer.
                        if (!sideML.getResult().equalsIgnoreCase("ok")) {
                            incidentDetected = true;
                        } else {
                            // "ok" cancels the analysis only if no incident page was shown yet.
                            // The timer's onFinish then finds the flag cleared and does nothing.
                            if (!pageCalled && !common.isSandboxMode()) {
                                common.setAnalysingIncident(false);
                                incidentDetected = false;
                            }
                        }
                    } catch (Exception e) {
                        common.exceptionHandler("ML API v2 CALL: " + e.getMessage());
                        logError("ML API v2 CALL: " + e.getMessage());
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine sideEngineMachineLearningAPIv2 exception: " + e.getMessage());
        }
    }

    // Fires the incident if still armed. It notifies the listener, logs, starts the custom-theme
    // telemetry and auto-cancel timers when needed, and then runs startIncidentActivity.
    private void triggerIncidentEvent() {
        try {
            if (incidentDetected) {
                // Marks the incident as shown so a late "ok" classifier result cannot quietly undo
                // it.
                pageCalled = true;
                if (bbSideEngineListener != null) {
                    final JSONObject jsonObj = new JSONObject();
                    try {
                        // This local boolean shadows the theme field inside the try block only;
                        // the later theme check reads the field.
                        final boolean customTheme = this.customTheme == Constants.BBTheme.CUSTOM;
                        jsonObj.put("customTheme", customTheme);
                        jsonObj.put("confidence", confidence);
                        if (customTheme) {
                            jsonObj.put("message", Constants.BBMessage.SIDE_INFO_MSG);
                        }
                    } catch (final JSONException e) {
                        common.exceptionHandler("Trigger Incident Event: " + e.getMessage());
                        e.printStackTrace();
                    }

                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.INCIDENT_DETECTED, jsonObj);
                    JsonObject loc = new JsonObject();
                    String msg = Constants.BBLogEvent.LOG_INCIDENT;
                    insertLogs(msg, loc);
                    if (customTheme == Constants.BBTheme.CUSTOM) {
                        // Telemetry is sent when the setting is "sandbox-production", or when it
                        // equals the current environment. For example, a setting of "production"
                        // with environment "production" sends it, while "none" never does.
                        if (!common.getIncidentTelemetry().equals("none") && (common.getIncidentTelemetry().equals("sandbox-production") || common.getIncidentTelemetry().equals(environment))) {
                            customInsertIncidentTelemetry();
                        }
                        // Custom themes get no countdown screen, so this timer watches for
                        // movement that should cancel the incident.
                        customIncidentAutoCancelTimer();
                    }
                }
                // Runs whether or not a listener is set. For the custom theme it only resets the
                // summary state.
                startIncidentActivity();
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine triggerIncidentEvent exception: " + e.getMessage());
        }
    }

    /**
     * @param incidentHeader set incident page header
     */
    public void setIncidentHeader(String incidentHeader) {
        common.setIncidentHeader(incidentHeader);
    }

    // A true value stops setAlarmManagerInBackground from scheduling wake alarms.
    public void disableKeepAlive(boolean isKeepAlive) {
        common.setDisableKeepAlive(isKeepAlive);
    }

    /**
     * @param incidentMessage set header message
     */
    public void setIncidentInfoMessage(String incidentMessage) {
        common.setIncidentMessage(incidentMessage);
    }

    /**
     * @param riderName set incident rider name
     */
    public void setRiderName(String riderName) {
        common.setRiderName(riderName);
    }

    /**
     * @param impactBody set alert body text
     */
    public void setImpactBody(String impactBody) {
        common.setImpactBody(impactBody);
    }

    /**
     * @param timerInterval set incident countdown interval
     */
    public void setIncidentTimeInterval(int timerInterval) {
        // The value is in seconds. A successful configure response overwrites it with the server's
        // countdown duration, so it must be set after that response to take effect.
        common.setTimerInterval(timerInterval);
    }

    /**
     * @param emailSubject set Email subject
     */
    public void setEmailSubject(String emailSubject) {
        common.setEmailSubject(emailSubject);
    }

    /**
     * @param swipeBtnTitle sets a title on swipe btn
     */
    public void setSwipeButtonText(String swipeBtnTitle) {
        common.setSwipeBtnTitle(swipeBtnTitle);
    }

    /**
     * @param swipeBtnBgColor set a Bg color on swipe btn
     */
    public void setSwipeButtonBgColor(int swipeBtnBgColor) {
        common.setSwipeBtnBgColor(swipeBtnBgColor);
    }

    /**
     * @param swipeBtnTextColor set a text color on swipe btn
     */
    public void setSwipeButtonTextColor(String swipeBtnTextColor) {
        common.setSwipeBtnTextColor(swipeBtnTextColor);
    }

    /**
     * @param swipeBtnTextSize set a text size on swipe btn
     */
    public void setSwipeButtonTextSize(int swipeBtnTextSize) {
        common.setSwipeBtnTextSize(swipeBtnTextSize);
    }

    /**
     * @param swipeBtnThumbImage set a thumb image on swipe btn
     */
    public void setSwipeButtonThumbImage(Drawable swipeBtnThumbImage) {
        common.setSwipeBtnThumbImage(swipeBtnThumbImage);
    }

    /**
     * @param mainBG set a mainBG of Incident page
     */
    public void setIncidentPageBackgroundColor(String mainBG) {
        common.setMainBackGroundColor(mainBG);
    }

    /**
     * @param textColor set a header text color on Incident page
     */
    public void setIncidentPageHeaderColor(String textColor) {
        common.setHeaderTextColor(textColor);
    }

    /**
     * @param color set a header message color on Incident page
     */
    public void setIncidentPageHeaderMessageColor(String color) {
        common.setHeaderMessageColor(color);
    }

    // Ends the current incident analysis and reports how it ended. An auto-cancel keeps the
    // caller's metrics and adds a message; a user cancel sends only a message.
    public void sideEngineCancelIncident(boolean isAutoCancel, JSONObject metrics) {
        try {
            pageCalled = false;
            common.setAnalysingIncident(false);
            JSONObject jsonObject = metrics;
            // The auto-cancel path writes the message into the caller's own metrics object, so
            // metrics must be non-null here.
            if (isAutoCancel) {
                jsonObject.put("message", Constants.BBMessage.AUTO_CANCEL_INCIDENT);
            } else {
                jsonObject = new JSONObject();
                jsonObject.put("message", Constants.BBMessage.USER_CANCEL_INCIDENT);
            }
            if (bbSideEngineListener != null) {
                bbSideEngineListener.onSideEngineCallback(true, isAutoCancel ? Constants.BBSideOperation.INCIDENT_AUTO_CANCEL : Constants.BBSideOperation.INCIDENT_CANCEL, jsonObject);
            }
            if (bbSideEngineListenerUI != null) {
                if (isAutoCancel) {
                    bbSideEngineListenerUI.onIncidentAutoCancelCallback(true, jsonObject);
                } else {
                    bbSideEngineListenerUI.onIncidentCancelCallback(true, jsonObject);
                }
            }
        } catch (JSONException e) {
            common.exceptionHandler("Cancel Incident Event: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * When Incident verified and user want to resume side engine
     * Info param in callback:- message: RESUME_SIDE
     */
    public void resumeSideEngine() {
        // Resets the incident state and also sends a resume log event. The internal variant skips
        // the log.
        resumeSideEngineForInternal();
        JsonObject loc = new JsonObject();
        String msg = Constants.BBLogEvent.LOG_RESUME_SIDE_ENGINE;
        insertLogs(msg, loc);
    }

    protected void resumeSideEngineForInternal() {
        pageCalled = false;
        common.setAnalysingIncident(false);
        common.setPartnerNotify(false);
        log("Resume Side engine");

        // Only the custom theme gets a RESUME_SIDE_ENGINE callback, and it is delivered to the
        // main listener without a null check.
        if (customTheme == Constants.BBTheme.CUSTOM) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", Constants.BBMessage.RESUME_SIDE);
            } catch (JSONException e) {
                e.getLocalizedMessage();
            }
            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.RESUME_SIDE_ENGINE, jsonObject);
        }
    }

    /**
     * When Incident verified manually from response, use this method to set flags.
     * Info param in callback:- message: INCIDENT_VERIFIED_BY_USER
     */
    public void incidentVerifiedByUser() {
        // Clears the page and analysing flags so detection can continue, then tells both listeners
        // that the incident was confirmed.
        try {
            log("Incident verified by user and resume Side engine");
            pageCalled = false;
            common.setAnalysingIncident(false);
            if (bbSideEngineListener != null) {
                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.INCIDENT_VERIFIED_BY_USER, null);
            }
            if (bbSideEngineListenerUI != null) {
                bbSideEngineListenerUI.onIncidentVerifiedByUser(true, null);
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine incidentVerifiedByUser exception: " + e.getMessage());
        }
    }

    /**
     * Sets the listener for side engine callbacks
     */
    public void setBBSideEngineListener(BBSideEngineListener bbSideEngineListener) {
        this.bbSideEngineListener = bbSideEngineListener;
    }

    // Second listener used by the library's own screens for SMS, email, alert, cancel and survey
    // callbacks.
    public void setBBSideEngineListenerInLib(BBSideEngineUIListener bbSideEngineListener) {
        this.bbSideEngineListenerUI = bbSideEngineListener;
    }

    public void timerStart() {
        if (bbSideEngineListener != null)
            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.TIMER_STARTED, null);
    }

    // For the standard theme, the end of the on-screen countdown files the incident through
    // notifyPartnerAPICall.
    public void timerFinish() {
        if (bbSideEngineListener != null) {
            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.TIMER_FINISHED, null);
        }
        if (customTheme == Constants.BBTheme.STANDARD) {
            notifyPartnerAPICall();
        }
    }

    /**
     * @param contactClass contains name, mobile number to send incident sms
     *                     Info param in callback:- smsStatus, sid
     */
    public void sendSMS(ContactClass contactClass) {
        canAllowToSendSMS = true;
        sendSMS(contactClass, false);
    }

    //Rest APIs call
    private void sendSMS(ContactClass contactClass, Boolean isSos) {
        // With the gate closed, nothing is sent; both listeners receive a SEND_SMS message
        // instead.
        if (!canAllowToSendSMS) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message", Constants.BBMessage.SEND_SMS);
                if (bbSideEngineListener != null)
                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SMS, jsonObject);
                if (bbSideEngineListenerUI != null)
                    bbSideEngineListenerUI.onSendSMSCallback(true, jsonObject);
            } catch (Exception e) {
                //
            }
        } else {
            // Closes the gate first so another send needs a fresh opening.
            canAllowToSendSMS = false;
            try {
                List<ContactClass> emergencyContacts = new ArrayList<>();
                emergencyContacts.add(contactClass);
                LocationData previousLocation1 = preferencesHelper.getLocationData(context);
                JsonObject jsonObject = new JsonObject();
                double latitude = 0.0, longitude = 0.0;
                if (previousLocation1 != null) {
                    latitude = previousLocation1.getLatitude();
                    longitude = previousLocation1.getLongitude();
                }
                for (int i = 0; i < emergencyContacts.size(); i++) {
                    String msg = "";
                    // The message is the impact text plus the rider name, or empty without a name.
                    // For an SOS it is replaced by the name, the SOS text and the tracking URL.
                    if (!common.getRiderName().equals("")) {
                        msg = common.getImpactBody() + " " + common.getRiderName();
                    }
                    if (isSos) {
                        msg = common.getRiderName() + " " + common.getImpactBodySos() + "at:" + common.getSosTrackingUrl();
                    }
                    jsonObject.addProperty("message", msg);
                    // A latitude of exactly 0.0 is treated as no fix, so no map link is added. SOS
                    // messages never get one because they carry the tracking URL.
                    if (latitude != 0.0 && !isSos) {
                        jsonObject.addProperty("message", msg + " at https://maps.google.com/maps?q=" + latitude + "," + longitude);
                    }
                    // The last contact's number is kept in the phoneNumber and countryCode fields.
                    phoneNumber = emergencyContacts.get(i).getPhoneNumber();
                    countryCode = emergencyContacts.get(i).getCountryCode();
                    jsonObject.addProperty("phoneNumber", phoneNumber);
                    jsonObject.addProperty("countryCode", countryCode);
                    Observable<Response> call = apiService.sendSMS(jsonObject);
                    activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure counts as a failed alert toward the SOS or
                            // incident total.
                            if (isSos) {
                                totalFailedAlertsForSOS++;
                                updateAlertCountForSOS();
                            } else {
                                totalFailedAlerts++;
                                updateAlertCount();
                            }
                            logError("SEND SMS: " + e.getMessage());
                        }

                        @Override
                        public void onNext(Response response) {
                            final JSONObject jsonObj = new JSONObject();
                            final Gson gson = new Gson();
                            try {
                                JSONObject responseJson;
                                jsonObj.put("type", Constants.EVENT_TYPE.SMS.getText());
                                // Success is counted before the body is parsed, so a later parse
                                // failure in this branch also adds a failed count.
                                if (response.isSuccess()) {
                                    if (isSos) {
                                        totalSuccessAlertsForSOS++;
                                        updateAlertCountForSOS();
                                    } else {
                                        totalSuccessAlerts++;
                                        updateAlertCount();
                                    }

                                    String json = gson.toJson(response.getResponse());
                                    // The server wraps the SMS provider's reply as a JSON string
                                    // under "body", which is parsed again for status and sid.
                                    final String body = new JSONObject(json).getString("body");
                                    responseJson = new JSONObject(body);
                                    final String status = responseJson.getString("status");
                                    final String sid = responseJson.getString("sid");
                                    final JSONObject responseJsonObj = new JSONObject();
                                    responseJsonObj.put("smsStatus", status);
                                    responseJsonObj.put("sid", sid);
                                    jsonObj.put("status", 200);
                                    jsonObj.put("result", responseJsonObj);
                                    // Asks for the delivery status three seconds later on the main
                                    // looper, using the sid just returned.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> fetchSmsStatus(sid), 3000);
                                } else {
                                    if (isSos) {
                                        totalFailedAlertsForSOS++;
                                        updateAlertCountForSOS();
                                    } else {
                                        totalFailedAlerts++;
                                        updateAlertCount();
                                    }
                                    String json = gson.toJson(response.getResponse());
                                    final JSONObject responseJsonObject = new JSONObject(json);
                                    jsonObj.put("status", responseJsonObject.getString("status"));
                                    jsonObj.put("result", responseJsonObject);
                                }
                                if (bbSideEngineListener != null) {
                                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SMS, jsonObj);
                                }
                                if (bbSideEngineListenerUI != null) {
                                    bbSideEngineListenerUI.onSendSMSCallback(true, jsonObj);
                                }
                            } catch (final JSONException e) {
                                if (isSos) {
                                    totalFailedAlertsForSOS++;
                                    updateAlertCountForSOS();
                                } else {
                                    totalFailedAlerts++;
                                    updateAlertCount();
                                }
                                e.printStackTrace();
                            }
                        }
                    }));
                }
            } catch (Exception e) {
                common.exceptionHandler("BBSideEngine sendSMS exception: " + e.getMessage());
            }
        }
    }

    /**
     * @param context Get what3word location with your app context
     *                Info param in callback:- map, words, latitude, longitude
     */
    public void fetchWhat3WordLocation(Context context) {
        // Looks up a What3Word location for the last stored fix, or 0,0 without one. The reply is
        // reported through the INCIDENT_ALERT_SENT and alert callbacks with type "W3W".
        try {
            LocationData previousLocation = preferencesHelper.getLocationData(context);
            double latitude = 0.0, longitude = 0.0;
            if (previousLocation != null) {
                latitude = previousLocation.getLatitude();
                longitude = previousLocation.getLongitude();
            }
            JsonObject jsonObject = new JsonObject();
            JsonObject coords = new JsonObject();
            coords.addProperty("latitude", latitude);
            coords.addProperty("longitude", longitude);
            jsonObject.add("coords", coords);
            Observable<Response> call = apiService.fetchWhat3WordLocation(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                    log("What3Word: completed");
                }

                @Override
                public void onError(Throwable e) {
                    common.exceptionHandler("What3Word API: " + e.getMessage());
                    logError("What3Word: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    JSONObject jsonObj = new JSONObject();
                    final Gson gson = new Gson();
                    JSONObject responseJson;
                    try {
                        jsonObj.put("type", "W3W");
                        String json = gson.toJson(response.getResponse());
                        responseJson = new JSONObject(json);
                        // On success the result holds map, words, latitude and longitude.
                        // Otherwise the raw reply is passed through with its status, or an empty
                        // status if it has none.
                        if (response.isSuccess()) {
                            JSONObject coordinates = responseJson.getJSONObject("coordinates");
                            String map = responseJson.getString("map");
                            String words = responseJson.getString("words");
                            JSONObject responseJsonObject = new JSONObject();
                            responseJsonObject.put("map", map);
                            responseJsonObject.put("words", words);
                            responseJsonObject.put("latitude", coordinates.getDouble("lat"));
                            responseJsonObject.put("longitude", coordinates.getDouble("lng"));
                            jsonObj.put("status", 200);
                            jsonObj.put("result", responseJsonObject);
                        } else {
                            if (responseJson.has("status")) {
                                jsonObj.put("status", responseJson.getString("status"));
                            } else {
                                jsonObj.put("status", "");
                            }
                            jsonObj.put("result", responseJson);
                        }
                        if (bbSideEngineListener != null) {
                            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.INCIDENT_ALERT_SENT, jsonObj);
                        }
                        if (bbSideEngineListenerUI != null) {
                            bbSideEngineListenerUI.onIncidentAlertCallback(true, jsonObj);
                        }
                    } catch (JSONException e) {
                        common.exceptionHandler("W3W API: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine fetchWhat3WordLocation exception: " + e.getMessage());
        }
    }

    // Ends a stored SOS. It first marks SOS ended and stops publishing, then posts the end request
    // with the stored sosId. Without stored SOS data it does nothing.
    public void deActiveSOS() {
        String sosPref = preferencesHelper.getStringData(context, "sos_data");
        if (sosPref != null && !sosPref.equals("")) {
            try {
                common.setSOSEnded(true);
                common.publishHiveKitVru(false);
                // Passes true only when flare-aware tracking is on and the engine is running;
                // otherwise it passes false.
                common.removeTimerForVRU(common.isEnableFlareAwareNetwork() && preferencesHelper.isSideEngineStarted(context));

                JSONObject jsonObj = new JSONObject(sosPref);
                String sosId = jsonObj.getString("sosId");
                callAPIForEndEmergencySOS(sosId);
            } catch (Exception e) {
                common.exceptionHandler("End EmergencySOS catch: " + e.getMessage());
            }
        }
    }

    /**
     * Method used to activate sos
     */
    public void activeSOS() {
        // Starts an SOS. An SOS already stored is ended first, then a new one is requested with
        // the current location.
        if (!isConfigured) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", Constants.BBMessage.CONFIGURE);
            } catch (JSONException e) {
                e.getLocalizedMessage();
            }
            if (bbSideEngineListener != null) {
                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SOS_ACTIVATE, jsonObject);
            }
            return;
        }
        // The end request runs asynchronously and is not awaited before the new SOS request below
        // is sent.
        String sosPref = preferencesHelper.getStringData(context, "sos_data");
        if (sosPref != null && !sosPref.equals("")) {
            try {
                JSONObject jsonObj = new JSONObject(sosPref);
                String sosId = jsonObj.getString("sosId");
                callAPIForEndEmergencySOS(sosId);
            } catch (Exception e) {
                common.exceptionHandler("End EmergencySOS catch: " + e.getMessage());
            }
        }
        try {
            liveTrackingLink();
        } catch (Exception e) {
            common.exceptionHandler("liveTrackingLink catch: " + e.getMessage());
        }
        common.setSOSEnded(false);
    }

    // Collects a location and rider details and posts a new SOS record. If no fix is stored and
    // location is off, it reports a FETCHING_LOCATION error instead.
    private void liveTrackingLink() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        LocationData previousLocation = preferencesHelper.getLocationData(context);
        if (bbLocationHandler != null) {
            // Starts location updates so that a fix can become available even when the engine
            // itself is stopped.
            bbLocationHandler.start(activity);
        }

        double latitude = 0.0, longitude = 0.0;
        if (previousLocation != null) {
            latitude = previousLocation.getLatitude();
            longitude = previousLocation.getLongitude();
        }
        // Continues if either a stored fix exists or location is enabled. Only the case with
        // neither reports the error.
        if (!(previousLocation != null || common.isLocationEnabled())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Error", Constants.BBMessage.FETCHING_LOCATION);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            if (bbSideEngineListener != null) {
                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SOS_ACTIVATE, jsonObject);
            }
            return;
        } else if (previousLocation == null) {
            Location bestlocation = bbLocationHandler.getLatestLocation();
            if (bestlocation != null) {
                try {
                    double latitudePos = bestlocation.getLatitude();
                    double longitudePos = bestlocation.getLongitude();
                    float speed1 = bestlocation.getSpeed();
                    double accuracy = bestlocation.getAccuracy();
                    double direction = bestlocation.getBearing();
                    double elevation = bestlocation.getAltitude();
                    LocationData latestLocation = new LocationData(latitudePos, longitudePos, speed1, accuracy, direction, elevation);
                    preferencesHelper.setLocationData(context, latestLocation);
                    latitude = latestLocation.getLatitude();
                    longitude = latestLocation.getLongitude();
                } catch (Exception ex) {
                    common.exceptionHandler("BBSideEngine insertActivity location error: " + ex.getMessage());
                }
            }
        }
        String partnerId = common.getPartnerData().getId();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("partnerId", partnerId);
        jsonObject.addProperty("userId", common.getRiderId());
        jsonObject.addProperty("userName", common.getRiderName());
        jsonObject.addProperty("userEmail", common.getRiderEmail());
        jsonObject.addProperty("userEmailLower", common.getRiderEmail());
        jsonObject.addProperty("latitude", latitude);
        jsonObject.addProperty("longitude", longitude);
        jsonObject.addProperty("deviceId", androidId);
        callAPIForEmergencySOS(jsonObject);
    }

    // Reports an SMS delivery status for the given sid through the INCIDENT_ALERT_SENT callback
    // and the UI SMS callback with type "SMSSTATUS". It does not change any alert counter.
    public void fetchSmsStatus(final String sid) {
        try {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("sid", sid);
            Observable<Response> call = apiService.fetchSmsStatus(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                    log("SMS STATUS: completed");
                }

                @Override
                public void onError(Throwable e) {
                    logError("SMS STATUS: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    final JSONObject jsonObj = new JSONObject();
                    final Gson gson = new Gson();
                    JSONObject responseJson;
                    try {
                        jsonObj.put("type", "SMSSTATUS");
                        if (response.isSuccess()) {
                            String json = gson.toJson(response.getResponse());
                            final String body = new JSONObject(json).getString("body");
                            responseJson = new JSONObject(body);
                            final String status = responseJson.getString("status");

                            final JSONObject responseJsonObj = new JSONObject();
                            responseJsonObj.put("smsStatus", status);
                            responseJsonObj.put("sid", sid);

                            jsonObj.put("status", 200);
                            jsonObj.put("result", responseJsonObj);
                        } else {
                            String json = gson.toJson(response.getResponse());
                            final JSONObject responseJsonObj = new JSONObject(json);
                            jsonObj.put("status", responseJsonObj.getString("status"));
                            jsonObj.put("result", responseJsonObj);
                        }
                        if (bbSideEngineListener != null) {
                            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.INCIDENT_ALERT_SENT, jsonObj);
                        }
                        if (bbSideEngineListenerUI != null) {
                            bbSideEngineListenerUI.onSendSMSCallback(true, jsonObj);
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine fetchSmsStatus exception: " + e.getMessage());
        }
    }

    /**
     * @param email email address to send the incident email to
     */
    public void sendEmail(String email) {
        // Opens the email gate so that the private send below actually posts.
        canAllowToSendEmail = true;
        sendEmail(email, false);
    }

    // Builds and posts one email. Its outcome counts toward the SOS or incident alert totals, just
    // as the other senders' outcomes do.
    private void sendEmail(String email, Boolean isSos) {
        // With the gate closed, both listeners receive a SEND_EMAIL message through the SMS
        // operation and callback, and nothing is sent.
        if (!canAllowToSendEmail) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message", Constants.BBMessage.SEND_EMAIL);
                if (bbSideEngineListener != null)
                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SMS, jsonObject);
                if (bbSideEngineListenerUI != null)
                    bbSideEngineListenerUI.onSendSMSCallback(true, jsonObject);
            } catch (Exception e) {
                //
            }
        } else {
            canAllowToSendEmail = false;
            try {
                LocationData previousLocation1 = preferencesHelper.getLocationData(context);
                double latitude = 0.0, longitude = 0.0;
                if (previousLocation1 != null) {
                    latitude = previousLocation1.getLatitude();
                    longitude = previousLocation1.getLongitude();
                }
                String subject = common.getEmailSubject();
                String msg = "";
                if (!common.getRiderName().equals("")) {
                    msg = common.getImpactBody() + " " + common.getRiderName();
                }
                // For an SOS both subject and body are rebuilt from the rider name and SOS text,
                // and the body also carries the tracking URL.
                if (isSos) {
                    msg = common.getRiderName() + " " + common.getImpactBodySos() + "at:" + common.getSosTrackingUrl();
                    subject = common.getRiderName() + " " + common.getImpactBodySos();
                }
                if (latitude != 0.0 && !isSos) {
                    msg = msg + " at https://maps.google.com/maps?q=" + latitude + "," + longitude;
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("toEmail", email);
                jsonObject.addProperty("subject", subject);
                jsonObject.addProperty("message", msg);
                Observable<Response> call = apiService.sendEmail(jsonObject);
                activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                        log("SEND EMAIL: completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSos) {
                            totalFailedAlertsForSOS++;
                            updateAlertCountForSOS();
                        } else {
                            totalFailedAlerts++;
                            updateAlertCount();
                        }
                        common.exceptionHandler("SEND EMAIL API onError: " + e.getMessage());
                        logError("SEND EMAIL: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Response response) {
                        final JSONObject jsonObj = new JSONObject();
                        final Gson gson = new Gson();
                        try {
                            jsonObj.put("type", "EMAIL");
                            String json = gson.toJson(response.getResponse());
                            if (response.isSuccess()) {
                                if (isSos) {
                                    totalSuccessAlertsForSOS++;
                                    updateAlertCountForSOS();
                                } else {
                                    totalSuccessAlerts++;
                                    updateAlertCount();
                                }
                                JSONObject jsonObject1 = new JSONObject(json);
                                jsonObj.put("status", 200);
                                jsonObj.put("result", jsonObject1);
                            } else {
                                if (isSos) {
                                    totalFailedAlertsForSOS++;
                                    updateAlertCountForSOS();
                                } else {
                                    totalFailedAlerts++;
                                    updateAlertCount();
                                }
                                JSONObject responseJsonObject = new JSONObject(json);
                                if (responseJsonObject.has("status")) {
                                    jsonObj.put("status", responseJsonObject.getString("status"));
                                } else {
                                    jsonObj.put("status", "");
                                }
                                jsonObj.put("result", responseJsonObject);
                            }
                            if (bbSideEngineListener != null) {
                                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.EMAIL, jsonObj);
                            }
                            if (bbSideEngineListenerUI != null) {
                                bbSideEngineListenerUI.onSendEmailCallback(true, jsonObj);
                            }
                        } catch (final JSONException e) {
                            if (isSos) {
                                totalFailedAlertsForSOS++;
                                updateAlertCountForSOS();
                            } else {
                                totalFailedAlerts++;
                                updateAlertCount();
                            }
                            common.exceptionHandler("SEND EMAIL API: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }));
            } catch (Exception e) {
                common.exceptionHandler("BBSideEngine sendEmail exception: " + e.getMessage());
            }
        }
    }

    // Posts the number of successful alerts once every configured incident notification has
    // answered. For example, with three notifications where email and Slack succeed and SMS fails,
    // 2 + 1 = 3 triggers a post with totalAlerts 2.
    public void updateAlertCount() {
        try {
            if (common.getPartnerData() == null || common.getPartnerData().getIncidentNotifications() == null) {
                return;
            }
            // Compares against the partner's incident notification list size, so sandbox sends,
            // which do not come from that list, are measured against the same size.
            if ((totalSuccessAlerts + totalFailedAlerts) == common.getPartnerData().getIncidentNotifications().size()) {
                if (!incidentId.equals("")) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("incidentId", incidentId);
                    jsonObject.addProperty("totalAlerts", totalSuccessAlerts);
                    Observable<Response> call = apiService.updateTotalAlerts(jsonObject);
                    activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            logError("UPDATE ALERT COUNT: " + e.getMessage());
                            common.exceptionHandler("UPDATE ALERT API onError: " + e.getMessage());
                        }

                        @Override
                        public void onNext(Response response) {
                            // Clearing the id stops further counts for this incident from posting
                            // again.
                            incidentId = "";
                            final JSONObject jsonObj = new JSONObject();
                            final Gson gson = new Gson();
                            JSONObject responseJson;
                            try {
                                jsonObj.put("type", Constants.EVENT_TYPE.INSERT_COUNT.getText());
                                if (!response.isSuccess()) {
                                    String json = gson.toJson(response.getResponse());
                                    responseJson = new JSONObject(json);
                                    jsonObj.put("status", responseJson.getString("status"));
                                    jsonObj.put("result", responseJson);
                                }
                            } catch (final JSONException e) {
                                common.exceptionHandler("Update alert API: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }));
                }
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine updateAlertCount exception: " + e.getMessage());
        }
    }

    // Same as updateAlertCount but for SOS alerts. It requires a non-empty SOS notification list
    // and an active sosId, and resets the SOS counters once the post succeeds.
    public void updateAlertCountForSOS() {
        try {
            if (common.getPartnerData() == null || common.getPartnerData().getSosNotifications() == null || common.getPartnerData().getSosNotifications().size() <= 0) {
                return;
            }
            if ((totalSuccessAlertsForSOS + totalFailedAlertsForSOS) == common.getPartnerData().getSosNotifications().size()) {
                if (!common.getSosId().equals("")) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("sosId", common.getSosId());
                    jsonObject.addProperty("totalAlerts", totalSuccessAlertsForSOS);
                    Observable<Response> call = apiService.updateTotalAlertsForSOS(jsonObject);
                    activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            logError("UPDATE ALERT COUNT FOR SOS: " + e.getMessage());
                            common.exceptionHandler("UPDATE ALERT API FOR SOS onError: " + e.getMessage());
                        }

                        @Override
                        public void onNext(Response response) {
                            try {
                                totalSuccessAlertsForSOS = 0;
                                totalFailedAlertsForSOS = 0;
                            } catch (final Exception e) {
                                common.exceptionHandler("Update alert API for SOS: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }));
                }
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine updateAlertCountForSOS exception: " + e.getMessage());
        }
    }

    // Validates the license with the server. On success it loads partner and threshold config,
    // restores pending activity, incident and SOS state, then sends the CONFIGURE callback.
    public void configureSdk(String secretKey, String environment) {
        try {
            // An empty key or environment only shows a toast. No request is made and isConfigured
            // keeps its value.
            if (secretKey.isEmpty()) {
                common.showToast(Constants.BBMessage.INVALID_LICENSE_KEY);
                return;
            }
            if (environment.isEmpty()) {
                common.showToast(Constants.BBMessage.INVALID_ENVIRONMENT);
                return;
            }

            @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Despite the variable name, this is the Android API level sent as osVersion.
            String phoneModel = String.valueOf(Build.VERSION.SDK_INT);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("licenseKey", secretKey);
            jsonObject.addProperty("deviceId", androidId);
            jsonObject.addProperty("type", "SDK");
            jsonObject.addProperty("deviceType", "Android");
            jsonObject.addProperty("osVersion", phoneModel);
            jsonObject.addProperty("environment", environment.toLowerCase());
            jsonObject.addProperty("androidSDKVersion", common.getAndroidSDKVersion());
            jsonObject.addProperty("appType", common.getAppType());
            Observable<Response> call = apiService.checkConfigure(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                    log("ConfigSDK: completed");
                }

                @Override
                public void onError(Throwable e) {
                    // Any transport failure marks the SDK unconfigured and reports CONFIGURE with
                    // success false.
                    isConfigured = false;
                    if (bbSideEngineListener != null) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("message", Constants.BBMessage.CONFIGURE_ERROR);
                            bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.CONFIGURE, null);
                        } catch (Exception exception) {
                            common.exceptionHandler("Config SDK API onError: " + exception.getMessage());
                        }
                    }
                    common.showToast(common.getPleaseEnterValidLicenseKey());
                    common.exceptionHandler("Config SDK API onError: " + e.getMessage());
                    logError("ConfigSDK: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    final Gson gson = new Gson();
                    ConfigResponse configResponse = gson.fromJson(gson.toJson(response.getResponse()), ConfigResponse.class);
                    if (configResponse != null) {
                        // Any response that converts to a non-null ConfigResponse counts as
                        // configured, even before its contents are checked.
                        isConfigured = true;
                        User userObj = configResponse.getUser();
                        Config config = configResponse.getConfig();
                        // The handlers are fetched here, after the flag is set, because
                        // validateKey checks isConfigured.
                        validateKey();
                        if (userObj != null) {
                            common.setPartnerData(userObj);
                        }
                        if (config != null) {
                            // The production motion threshold is parsed from the Android min-speed
                            // threshold field, and the sandbox one from the Android threshold
                            // field. onMotionDetected picks between them.
                            common.setMotionThreshold(Double.parseDouble((config.getMinSpeedThresholdAndroid())));
                            common.setConfigMotionThreshold(Double.parseDouble(config.getThresholdAndroid()));
                            common.setTimerInterval(Integer.parseInt((config.getCountDownDuration())));
                            common.setMovedMeters(Long.parseLong((config.getMovedMeters())));
                            common.setMinSpeed(Double.parseDouble((config.getMinSpeed())));
                            common.setMovingMinSpeed(Double.parseDouble((config.getMovingMinSpeed())));
                            common.setAlarmManagerInterval(Long.parseLong((config.getAlarmManagerInterval())));
                            common.setMinSpeedThresholdAndroid(Double.parseDouble(config.getMinSpeedThresholdAndroid()));
                            common.setMaxSpeedThresholdAndroid(Double.parseDouble(config.getMaxSpeedThresholdAndroid()));
                            common.setMinSpeedThresholdIOS(Double.parseDouble(config.getMinSpeedThresholdIOS()));
                            common.setMaxSpeedThresholdIOS(Double.parseDouble(config.getMaxSpeedThresholdIOS()));
                            common.setThresholdBreachDelay(Long.parseLong(config.getThresholdBreachDelay()));
                            common.setHiveKitUrl(String.valueOf(config.getHiveKitUrl()));
                            common.setHiveKitRealmDB(String.valueOf(config.getHiveKitRealmDB()));
                            common.setIsLogsEnabled(String.valueOf(config.getIsLogsEnabled()));
                            common.setIncidentTelemetry(String.valueOf(config.getIncidentTelemetry()));
                            // Gets the token for the VRU client. It runs only when config is
                            // present.
                            signJWT();
                            String activityId = preferencesHelper.getStringData(context, "activity_id");
                            // An activity left open with a real server id is closed now.
                            // "tempActivityId" means the insert never succeeded, so it is skipped.
                            if (activityId != null && !activityId.equals("") && !activityId.equals("tempActivityId")) {
                                updateActivity();
                            }
                            // An incident payload saved while offline or after a failed insert is
                            // retried here, and cleared once the insert succeeds.
                            String incident = preferencesHelper.getStringData(context, "incident_data");
                            if (incident != null && !incident.equals("")) {
                                try {
                                    JsonObject jsonObject = JsonParser.parseString(incident).getAsJsonObject();
                                    if (bbSideEngine != null) {
                                        callAPIForIncident(jsonObject);
                                    }
                                } catch (Exception error) {
                                    common.exceptionHandler("Config SDK API: " + error.getMessage());
                                }
                            }
                        }
                        // Restores an SOS that is still active from its stored response, so the
                        // Common fields hold its sosId and tracking URL and the listener hears
                        // SOS_ACTIVATE again.
                        String sosPref = preferencesHelper.getStringData(context, "sos_data");
                        if (sosPref != null && !sosPref.equals("")) {
                            try {
                                JSONObject jsonObject1 = new JSONObject();
                                JSONObject jsonObj = new JSONObject(sosPref);
                                jsonObject1.put("sosLiveTrackingUrl", jsonObj.getString("sosLiveTrackingUrl"));
                                common.setSosId(jsonObj.getString("sosId"));
                                common.setSosTrackingUrl(jsonObj.getString("sosLiveTrackingUrl"));
                                if (bbSideEngineListener != null) {
                                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SOS_ACTIVATE, jsonObject1);
                                }
                            } catch (Exception sosErr) {
                                common.exceptionHandler("configureSdk EmergencySOS catch: " + sosErr.getMessage());
                            }
                        }
                        if (bbSideEngineListener != null) {
                            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.CONFIGURE, null);
                        }
                    } else {
                        common.showToast(common.getPleaseEnterValidLicenseKey());
                        if (bbSideEngineListener != null) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("message", Constants.BBMessage.CONFIGURE_ERROR);
                                bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.CONFIGURE, null);
                            } catch (Exception exception) {
                                common.exceptionHandler("Config SDK API onError: " + exception.getMessage());
                            }
                        }
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine configureSdk exception: " + e.getMessage());
        }
    }

    /**
     * Call this method to notify incident details manually
     */
    public void notifyPartner() {
        // Manual filing. Without an analysis in progress it reports WRONG_NOTIFY; for the custom
        // theme it files the incident; for the standard theme it only reports CUSTOM_NOTIFY,
        // because the standard UI files it itself.
        JSONObject jsonObject = new JSONObject();
        if (!common.isAnalysingIncident()) {
            if (bbSideEngineListener != null) {
                try {
                    jsonObject.put("message", Constants.BBMessage.WRONG_NOTIFY);
                    bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.INCIDENT_DETECTED, jsonObject);
                    JsonObject loc = new JsonObject();
                    String msg = Constants.BBLogEvent.LOG_NOTIFY_PARTNER;
                    loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "Not and incident");
                    insertLogs(msg, loc);
                } catch (Exception e) {
                    common.exceptionHandler("notifyPartner WRONG_NOTIFY onError: " + e.getMessage());
                }
            }
        } else {
            if (customTheme == Constants.BBTheme.CUSTOM) {
                notifyPartnerAPICall();
            } else {
                if (bbSideEngineListener != null) {
                    try {
                        jsonObject.put("message", Constants.BBMessage.CUSTOM_NOTIFY);
                        bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.INCIDENT_DETECTED, jsonObject);
                        JsonObject loc = new JsonObject();
                        String msg = Constants.BBLogEvent.LOG_NOTIFY_PARTNER;
                        loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "standard theme");
                        insertLogs(msg, loc);
                    } catch (Exception e) {
                        common.exceptionHandler("notifyPartner CUSTOM_NOTIFY onError: " + e.getMessage());
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void notifyPartnerAPICall() {
        try {
            // Marks that a partner notification is under way; customInsertIncidentTelemetry clears
            // it again.
            common.setPartnerNotify(true);
            LocationData previousLocation = preferencesHelper.getLocationData(context);
            double latitude = 0.0, longitude = 0.0, altitude = 0.0, accuracy = 0.0;
            float speed = 0, heading = 0;
            String isoCountryCode = "";
            String city = "";
            List<Address> addresses;
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            if (previousLocation != null) {
                latitude = previousLocation.getLatitude();
                longitude = previousLocation.getLongitude();
                speed = (float) previousLocation.getSpeed();
                accuracy = previousLocation.getAccuracy();
                // The heading is always sent as 0.
                heading = 0;
                altitude = previousLocation.getAltitude();
                try {
                    // Reverse geocoding is best effort. An IOException leaves the city and country
                    // code empty and does not stop the incident.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        isoCountryCode = addresses.get(0).getCountryCode();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            String partnerId = common.getPartnerData().getId();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("partnerId", partnerId);
            jsonObject.addProperty("userName", common.getRiderName());
            jsonObject.addProperty("speed", speed);
            // The fix's accuracy is what goes into the "acceleration" field.
            jsonObject.addProperty("acceleration", accuracy);
            jsonObject.addProperty("heading", heading);
            jsonObject.addProperty("altitude", altitude);
            jsonObject.addProperty("isVerified", true);
            jsonObject.addProperty("userResponse", "User unresponsive");
            jsonObject.addProperty("userResponseLower", "user unresponsive");
            jsonObject.addProperty("city", city);
            jsonObject.addProperty("countryIsoCode", isoCountryCode);
            jsonObject.addProperty("userEmail", common.getRiderEmail());
            jsonObject.addProperty("userEmailLower", common.getRiderEmail());
            jsonObject.addProperty("userId", common.getRiderId());

            String andId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // The battery level is sent as a string made from the integer capacity percentage.
            String batteryPercentage = "" + bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            jsonObject.addProperty("deviceType", "android");
            jsonObject.addProperty("deviceId", andId);
            jsonObject.addProperty("battery", batteryPercentage);
            jsonObject.addProperty("environment", environment);

            //Collect stored locations and the travelled distance
            ArrayList<LocationData> locations = preferencesHelper.getArrayLocationData(context);
            ArrayList<String> allLocation = new ArrayList<>();
            float distance = 0;
            // The time is read once, so every coordinate entry carries the same current time
            // rather than when that point was recorded.
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < locations.size(); i++) {
                String loc = locations.get(i).getLatitude() + "," + locations.get(i).getLongitude() + "," + c.getTime() + ",";
                // Adds each leg between consecutive points. For example, points A, B and C give AB
                // plus BC, and a single point gives 0.
                if (i + 1 < locations.size()) {
                    Location startPoint = new Location("point A");
                    startPoint.setLatitude(locations.get(i).getLatitude());
                    startPoint.setLongitude(locations.get(i).getLongitude());

                    Location endPoint = new Location("point B");
                    endPoint.setLatitude(locations.get(i + 1).getLatitude());
                    endPoint.setLongitude(locations.get(i + 1).getLongitude());
                    distance += startPoint.distanceTo(endPoint);
                }
                allLocation.add(loc);
            }
            jsonObject.addProperty("distance", distance);

            JsonObject flareApiPayload = new JsonObject();
            // These are the values from the last summary row, or zeros if no row was built since
            // the fields were first set.
            flareApiPayload.addProperty("maxSpeed", speedArrayMaxValue);
            flareApiPayload.addProperty("minSpeed", speedArrayMinValue);

            flareApiPayload.addProperty("maxAccelX", accelerometerXArrayMaxValue);
            flareApiPayload.addProperty("minAccelX", accelerometerXArrayMinValue);

            flareApiPayload.addProperty("maxAccelY", accelerometerYArrayMaxValue);
            flareApiPayload.addProperty("minAccelY", accelerometerYArrayMinValue);

            flareApiPayload.addProperty("maxAccelZ", accelerometerZArrayMaxValue);
            flareApiPayload.addProperty("minAccelZ", accelerometerZArrayMinValue);

            flareApiPayload.addProperty("maxGyroX", gyroscopeXArrayMaxValue);
            flareApiPayload.addProperty("minGyroX", gyroscopeXArrayMinValue);

            flareApiPayload.addProperty("maxGyroY", gyroscopeYArrayMaxValue);
            flareApiPayload.addProperty("minGyroY", gyroscopeYArrayMinValue);

            flareApiPayload.addProperty("maxGyroZ", gyroscopeZArrayMaxValue);
            flareApiPayload.addProperty("minGyroZ", gyroscopeZArrayMinValue);

            flareApiPayload.addProperty("maxOrientPitch", orientationPitchArrayMaxValue);
            flareApiPayload.addProperty("minOrientPitch", orientationPitchArrayMinValue);

            flareApiPayload.addProperty("maxOrientYaw", orientationYawArrayMaxValue);
            flareApiPayload.addProperty("minOrientYaw", orientationYawArrayMinValue);

            flareApiPayload.addProperty("maxOrientRoll", orientationRollArrayMaxValue);
            flareApiPayload.addProperty("minOrientRoll", orientationRollArrayMinValue);

            flareApiPayload.addProperty("activity", activityType);
            flareApiPayload.addProperty("type", activityType);
            // The motion summary is sent as a JSON string nested inside the payload, not as an
            // object.
            jsonObject.addProperty("flareApiPayload", new Gson().toJson(flareApiPayload));
            jsonObject.addProperty("coordinates", String.valueOf(allLocation));

            if (latitude != 0.0) {
                jsonObject.addProperty("incidentLatitude", latitude);
                jsonObject.addProperty("incidentLongitude", longitude);
            }
            jsonObject.addProperty("incidentRaisedFrom", "SDK");
            jsonObject.addProperty("incidentRaisedFromKey", secretKey);
            jsonObject.addProperty("testingMode", common.isSandboxMode());
            jsonObject.addProperty("appType", common.getAppType());
            // Offline payloads go to "incident_data", which configureSdk retries after the next
            // successful configure.
            if (isConnected()) {
                callAPIForIncident(jsonObject);
            } else {
                String payload = new Gson().toJson(jsonObject);
                preferencesHelper.setStringData(context, "incident_data", payload);
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine notifyPartner exception: " + e.getMessage());
        }
    }

    // Posts the incident. On success it stores the server id, opens both send gates and sends the
    // partner's notifications. On failure the payload is saved for a retry.
    private void callAPIForIncident(JsonObject paramsMap) {
        try {
            Observable<Response> call = apiService.insertIncident(paramsMap);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The payload is stored for a retry at the next configure, and the error text
                    // is sent as a log event.
                    try {
                        String payload = new Gson().toJson(paramsMap);
                        preferencesHelper.setStringData(context, "incident_data", payload);
                        JsonObject loc = new JsonObject();
                        String msg = Constants.BBLogEvent.LOG_INSERT_INCIDENT;
                        loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, e.getMessage());
                        insertLogs(msg, loc);
                    } catch (Exception e1) {
                        //
                    }
                }

                @Override
                public void onNext(Response response) {
                    final JSONObject jsonObj = new JSONObject();
                    final Gson gson = new Gson();
                    JSONObject responseJson;
                    try {
                        jsonObj.put("type", Constants.EVENT_TYPE.INSERT_INCIDENT.getText());
                        if (response.isSuccess()) {
                            String json = gson.toJson(response.getResponse());
                            responseJson = new JSONObject(json);
                            // Clears the saved payload so configure will not post this incident
                            // again.
                            preferencesHelper.setStringData(context, "incident_data", "");
                            incidentId = responseJson.getJSONObject("Item").getString("id");
                            canAllowToSendSMS = true;
                            canAllowToSendEmail = true;
                            insertNotifications(false);
                        } else {
                            String json = gson.toJson(response.getResponse());
                            responseJson = new JSONObject(json);
                            jsonObj.put("status", responseJson.getString("status"));
                            jsonObj.put("result", responseJson);
                        }
                    } catch (final JSONException e) {
                        common.exceptionHandler("Insert Incident API: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine callAPIForIncident exception: " + e.getMessage());
        }
    }

    // Posts a new SOS. On success it stores the reply, publishes the tracking state, switches to
    // high frequency, and sends the SOS notifications.
    private void callAPIForEmergencySOS(JsonObject paramsMap) {
        try {
            Observable<Response> call = apiService.insertEmergencySOS(paramsMap);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("callAPIForEmergencySOS", "" + e);
                }

                @Override
                public void onNext(Response response) {
                    final JSONObject jsonObj = new JSONObject();
                    final Gson gson = new Gson();
                    JSONObject responseJson;
                    try {
                        if (response.isSuccess()) {
                            JsonObject loc = new JsonObject();
                            String msg = Constants.BBLogEvent.LOG_SOS;
                            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "start");
                            insertLogs(msg, loc);
                            String json = gson.toJson(response.getResponse());
                            responseJson = new JSONObject(json);
                            jsonObj.put("sosLiveTrackingUrl", responseJson.getString("sosLiveTrackingUrl"));
                            common.setSosId(responseJson.getString("sosId"));
                            common.setSosTrackingUrl(responseJson.getString("sosLiveTrackingUrl"));
                            if (bbSideEngineListener != null) {
                                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SOS_ACTIVATE, jsonObj);
                            }
                            // The whole reply is stored so that configureSdk and deActiveSOS can
                            // later read sosId and sosLiveTrackingUrl from it.
                            preferencesHelper.setStringData(context, "sos_data", json);
                            common.publishHiveKitVru(true);
                            common.setHigh_frequency_mode_enabled(true);
                            common.removeTimerForVRU(true);
                            insertNotifications(true);
                        } else {
                            String json = gson.toJson(response.getResponse());
                            responseJson = new JSONObject(json);
                            jsonObj.put("status", responseJson.getString("status"));
                            jsonObj.put("result", responseJson);
                        }
                    } catch (final JSONException e) {
                        common.exceptionHandler("INSERT_EmergencySOS: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine callAPIForEmergencySOS exception: " + e.getMessage());
        }
    }

    // Ends the SOS at the current stored location, or at 0,0 without one. Success clears the SOS
    // state and stops location updates; any failure reports SOS_DEACTIVATE with success false.
    private void callAPIForEndEmergencySOS(final String sosId) {
        try {
            LocationData previousLocation = preferencesHelper.getLocationData(context);

            double latitude = 0.0, longitude = 0.0;
            if (previousLocation != null) {
                latitude = previousLocation.getLatitude();
                longitude = previousLocation.getLongitude();
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("sosId", sosId);
            jsonObject.addProperty("endLatitude", latitude);
            jsonObject.addProperty("endLongitude", longitude);
            Observable<Response> call = apiService.endEmergencySOS(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    if (bbSideEngineListener != null) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("message", Constants.BBMessage.SOS_ENDED_MSG);
                            bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.SOS_DEACTIVATE, object);
                        } catch (Exception exception) {
                            common.exceptionHandler("Config SDK API onError: " + exception.getMessage());
                        }
                    }
                    common.exceptionHandler("End EmergencySOS onError: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    try {
                        if (response.isSuccess()) {
                            JsonObject loc = new JsonObject();
                            String msg = Constants.BBLogEvent.LOG_SOS;
                            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "stop");
                            insertLogs(msg, loc);
                            final JSONObject jsonObj = new JSONObject();
                            jsonObj.put("type", Constants.BBSideOperation.SOS_DEACTIVATE);
                            common.setSosId("");
                            common.setSosTrackingUrl("");
                            if (bbLocationHandler != null) {
                                bbLocationHandler.stop();
                            }
                            preferencesHelper.setStringData(context, "sos_data", "");
                            if (bbSideEngineListener != null) {
                                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.SOS_DEACTIVATE, jsonObj);
                            }
                        } else {
                            if (bbSideEngineListener != null) {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("message", Constants.BBMessage.SOS_ENDED_MSG);
                                    bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.SOS_DEACTIVATE, object);
                                } catch (Exception exception) {
                                    common.exceptionHandler("Config SDK API onError: " + exception.getMessage());
                                }
                            }
                        }
                    } catch (final Exception e) {
                        if (bbSideEngineListener != null) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("message", Constants.BBMessage.SOS_ENDED_MSG);
                                bbSideEngineListener.onSideEngineCallback(false, Constants.BBSideOperation.SOS_DEACTIVATE, object);
                            } catch (Exception exception) {
                                common.exceptionHandler("Config SDK API onError: " + exception.getMessage());
                            }
                        }
                        common.exceptionHandler("End EmergencySOS: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine callAPIForEndEmergencySOS exception: " + e.getMessage());
        }
    }

    /***
     * To check internet connectivity
     * @return true/false
     */
    public boolean isConnected() {
        boolean flag = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                flag = true;
            }
        } catch (Exception e) {
            //
        }
        return flag;
    }

    // Sends the partner's configured alerts for an incident or an SOS. In sandbox only the sandbox
    // webhook, Slack and email targets are used, and only when the sandbox incident switch is
    // "yes".
    private void insertNotifications(Boolean isSos) {
        try {
            if (common.getPartnerData() != null) {
                // In production, SOS alerts are skipped when the partner's SOS setting is present
                // and not "yes". A missing or empty setting lets them through.
                if (isSos && !common.isSandboxMode()) {
                    if (common.getPartnerData().getSosNotificationSettings() != null && !common.getPartnerData().getSosNotificationSettings().equals(""))
                        if (!common.getPartnerData().getSosNotificationSettings().equalsIgnoreCase("yes")) {
                            return;
                        }
                }
                List<IncidentNotification> incidentNotifications;
                if (isSos) {
                    incidentNotifications = common.getPartnerData().getSosNotifications();
                } else {
                    incidentNotifications = common.getPartnerData().getIncidentNotifications();
                }
                // The sandbox targets replace the per-partner list entirely; the list is not read
                // in sandbox.
                if (common.isSandboxMode()) {
                    if (common.getPartnerData().getEnableSandboxIncident() != null && !common.getPartnerData().getEnableSandboxIncident().equals("")) {
                        if (common.getPartnerData().getEnableSandboxIncident().equalsIgnoreCase("yes")) {
                            if (common.getPartnerData().getSandboxIncidentWebhookUrl() != null && !common.getPartnerData().getSandboxIncidentWebhookUrl().equals("")) {
                                sendWebhooks(common.getPartnerData().getSandboxIncidentWebhookUrl(), isSos);
                            }
                            if (common.getPartnerData().getSandboxIncidentSlackUrl() != null && !common.getPartnerData().getSandboxIncidentSlackUrl().equals("")) {
                                sendSlack(common.getPartnerData().getSandboxIncidentSlackUrl(), isSos);
                            }
                            if (common.getPartnerData().getSandboxIncidentEmail() != null && !common.getPartnerData().getSandboxIncidentEmail().equals("")) {
                                String notificationEmail = common.getPartnerData().getSandboxIncidentEmail();
                                canAllowToSendEmail = true;
                                sendEmail(notificationEmail, isSos);
                            }
                        }
                    }
                } else {
                    // Each entry is routed by its notificationSettings value, ignoring case:
                    // email, sms, webhooks or slack. Any other value sends nothing for that entry.
                    if (incidentNotifications != null && incidentNotifications.size() > 0) {
                        for (int i = 0; i < incidentNotifications.size(); i++) {
                            Gson gson = new Gson();
                            String incidentNotification = gson.toJson(incidentNotifications.get(i));
                            JSONObject jsonObj = null;
                            try {
                                jsonObj = new JSONObject(incidentNotification);
                                String notificationSettings = jsonObj.getString("notificationSettings");
                                if (notificationSettings.equalsIgnoreCase("email")) {
                                    String notificationEmail = jsonObj.getString("notificationEmail");
                                    canAllowToSendEmail = true;
                                    sendEmail(notificationEmail, isSos);
                                } else if (notificationSettings.equalsIgnoreCase("sms")) {
                                    String notificationMobileNo = jsonObj.getString("notificationMobileNo");
                                    String notificationCountryCallingCode = jsonObj.getString("notificationCountryCallingCode");
                                    ContactClass cc = new ContactClass();
                                    cc.setCountryCode(notificationCountryCallingCode);
                                    cc.setPhoneNumber(notificationMobileNo);
                                    canAllowToSendSMS = true;
                                    sendSMS(cc, isSos);
                                } else if (notificationSettings.equalsIgnoreCase("webhooks")) {
                                    String notificationWebhookURL = jsonObj.getString("notificationWebhookURL");
                                    sendWebhooks(notificationWebhookURL, isSos);
                                } else if (notificationSettings.equalsIgnoreCase("slack")) {
                                    // Slack entries read their URL from the same
                                    // notificationWebhookURL field as webhooks.
                                    String notificationSlackURL = jsonObj.getString("notificationWebhookURL");
                                    sendSlack(notificationSlackURL, isSos);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine insertNotifications exception: " + e.getMessage());
        }
    }

    // Posts a multi-line text alert to a Slack incoming-webhook URL. Both delivery and failure
    // count toward the SOS or incident alert totals.
    private void sendSlack(String notificationSlackURL, Boolean isSos) {
        try {
            LocationData previousLocation1 = preferencesHelper.getLocationData(context);
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            double latitude = 0.0, longitude = 0.0, altitude = 0.0, accuracy = 0.0;
            float speed = 0, heading = 0;
            String isoCountryCode = "";
            String city = "";
            String googleMapLink = "";
            List<Address> addresses;
            Date date = new Date();

            if (previousLocation1 != null) {
                latitude = previousLocation1.getLatitude();
                longitude = previousLocation1.getLongitude();
                speed = (float) previousLocation1.getSpeed();
                accuracy = previousLocation1.getAccuracy();
                altitude = previousLocation1.getAltitude();
                googleMapLink = "https://maps.google.com/maps?q=" + latitude + "," + longitude;
                try {
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        isoCountryCode = addresses.get(0).getCountryCode();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            JsonObject jsonObject = new JsonObject();
            String msg = "";
            String title = "Date & Time of incident :";
            String location = "Location of incident (lat,lon):";
            if (!common.getRiderName().equals("")) {
                // For an incident, the title is the impact text plus the rider ID, but only when a
                // rider name is set; for an SOS it is the SOS text plus the tracking URL.
                msg = common.getImpactBody() + " Rider ID:" + common.getRiderId();
            }
            if (isSos) {
                msg = common.getRiderName() + " " + common.getImpactBodySos() + "at:" + common.getSosTrackingUrl();
                title = "Date & Time of SOS :";
                location = "Location of SOS (lat,lon):";
            }
            String impactMessage = "Title :*" + msg + "*\n" +
                    "Rider ID: " + common.getRiderId() + "\n" +
                    "First name: " + common.getRiderName() + "\n" +
                    "Last name: " + "\n" +
                    "Email Address of the Rider: " + common.getRiderEmail() + "\n" +
                    location + " " + latitude + "," + longitude + "\n" +
                    "Location Map: " + googleMapLink + "\n" +
                    "ISO Country code: " + isoCountryCode + "\n" +
                    "City: " + city + "\n" +
                    title + date + "\n" +
                    "Speed: " + speed + "\n" +
                    "Acceleration: " + accuracy + "\n" +
                    "Heading: " + heading + "\n" +
                    "Altitude: " + altitude;
            jsonObject.addProperty("text", impactMessage);

            // Uses the Slack client with the full URL passed in, and any reply object counts as
            // success.
            Observable<Object> call = apiServiceSlack.slack(notificationSlackURL, jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    if (isSos) {
                        totalFailedAlertsForSOS++;
                        updateAlertCountForSOS();
                    } else {
                        totalFailedAlerts++;
                        updateAlertCount();
                    }
                    common.exceptionHandler("Slack API onError: " + e.getMessage());
                }

                @Override
                public void onNext(Object response) {
                    if (isSos) {
                        totalSuccessAlertsForSOS++;
                        updateAlertCountForSOS();
                    } else {
                        totalSuccessAlerts++;
                        updateAlertCount();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine sendSlack exception: " + e.getMessage());
        }
    }

    // Posts a flat JSON alert to a partner webhook. Success or a non-success reply adjusts the
    // counters; a transport error is only logged.
    private void sendWebhooks(String notificationWebhookURL, Boolean isSos) {
        try {
            LocationData previousLocation1 = preferencesHelper.getLocationData(context);
            Date date = new Date();
            double latitude = 0.0, longitude = 0.0, altitude = 0.0, accuracy = 0.0;
            float speed = 0, heading = 0;
            String isoCountryCode = "";
            String city = "";
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses;
            String googleMapLink = "";
            String msg = "";
            if (!common.getRiderName().equals("")) {
                msg = common.getImpactBody() + " " + common.getRiderName();
            }
            if (isSos) {
                msg = common.getRiderName() + " " + common.getImpactBodySos() + "at:" + common.getSosTrackingUrl();
            }

            if (previousLocation1 != null) {
                latitude = previousLocation1.getLatitude();
                longitude = previousLocation1.getLongitude();
                speed = (float) previousLocation1.getSpeed();
                accuracy = previousLocation1.getAccuracy();
                altitude = previousLocation1.getAltitude();
                googleMapLink = "https://maps.google.com/maps?q=" + latitude + "," + longitude;
                try {
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        isoCountryCode = addresses.get(0).getCountryCode();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The title uses the rider ID rather than the name, and SOS puts the ID first.
            String title = common.getImpactBody() + " with Rider ID:" + common.getRiderId();
            if (isSos) {
                title = common.getRiderId() + " " + common.getImpactBodySos();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("acceleration", String.valueOf(accuracy));
            jsonObject.addProperty("altitude", String.valueOf(altitude));
            jsonObject.addProperty("city", city);
            jsonObject.addProperty("date_time", String.valueOf(date));
            jsonObject.addProperty("description", msg);
            jsonObject.addProperty("email_address", common.getRiderEmail());
            jsonObject.addProperty("heading", String.valueOf(heading));
            jsonObject.addProperty("iso_country_code", isoCountryCode);
            // The coordinate and map fields are left out when the latitude is exactly 0.0.
            if (latitude != 0.0) {
                jsonObject.addProperty("location_lat_lng", latitude + "," + longitude);
                jsonObject.addProperty("location_map", googleMapLink);
            }
            jsonObject.addProperty("rider_id", common.getRiderId());
            jsonObject.addProperty("rider_firstname", common.getRiderName());
            jsonObject.addProperty("rider_lastname", "");
            jsonObject.addProperty("speed", speed);
            jsonObject.addProperty("title", title);
            Observable<Response> call = apiService.webHook(notificationWebhookURL, jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    common.exceptionHandler("Webhook API onError: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    final JSONObject jsonObj = new JSONObject();
                    final Gson gson = new Gson();
                    JSONObject responseJson;
                    try {
                        jsonObj.put("type", Constants.EVENT_TYPE.INSERT_INCIDENT.getText());
                        if (response.isSuccess()) {
                            if (isSos) {
                                totalSuccessAlertsForSOS++;
                                updateAlertCountForSOS();
                            } else {
                                totalSuccessAlerts++;
                                updateAlertCount();
                            }
                        } else {
                            if (isSos) {
                                totalFailedAlertsForSOS++;
                                updateAlertCountForSOS();
                            } else {
                                totalFailedAlerts++;
                                updateAlertCount();
                            }
                            try {
                                String json = gson.toJson(response.getResponse());
                                responseJson = new JSONObject(json);
                                jsonObj.put("status", responseJson.getString("status"));
                                jsonObj.put("result", responseJson);
                            } catch (Exception exception) {
                                //
                            }
                        }
                    } catch (JSONException e) {
                        if (isSos) {
                            totalFailedAlertsForSOS++;
                            updateAlertCountForSOS();
                        } else {
                            totalFailedAlerts++;
                            updateAlertCount();
                        }
                        common.exceptionHandler("Webhook API: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine sendWebhooks exception: " + e.getMessage());
        }
    }

    // Opens a server activity record for the session with its start location. Along the way it
    // seeds the route history and sends the START callback.
    protected void insertActivity() {
        try {
            LocationData previousLocation = preferencesHelper.getLocationData(context);

            JsonObject startLoc = new JsonObject();
            String activityLocation = null;
            if (previousLocation != null) {
                startLoc.addProperty("latitude", previousLocation.getLatitude());
                startLoc.addProperty("longitude", previousLocation.getLongitude());
                activityLocation = new Gson().toJson(startLoc);
            } else {
                // With no stored fix, the handler's latest fix is used and saved, so the route and
                // later checks have a starting point.
                Location bestlocation = bbLocationHandler.getLatestLocation();
                if (bestlocation != null) {
                    try {
                        double latitude = bestlocation.getLatitude();
                        double longitude = bestlocation.getLongitude();
                        float speed = bestlocation.getSpeed();
                        double accuracy = bestlocation.getAccuracy();
                        double direction = bestlocation.getBearing();
                        double elevation = bestlocation.getAltitude();
                        previousLocation = new LocationData(latitude, longitude, speed, accuracy, direction, elevation);
                        preferencesHelper.setLocationData(context, previousLocation);
                        startLoc.addProperty("latitude", previousLocation.getLatitude());
                        startLoc.addProperty("longitude", previousLocation.getLongitude());
                        activityLocation = new Gson().toJson(startLoc);
                    } catch (Exception ex) {
                        common.exceptionHandler("BBSideEngine insertActivity location error: " + ex.getMessage());
                    }
                } else {
                    // Without a fix and without either location permission, it marks location as
                    // disabled and returns. The locationEnable receiver can then retry later.
                    if (ActivityCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        common.setLocationEnabled(false);
                        return;
                    }
                }
            }

            // START is reported here rather than in startSideEngine, so a caller with location off
            // hears it only once this method runs.
            if (bbSideEngineListener != null)
                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.START, null);

            // Without partner data or with telemetry off, only a start log is sent, and no route
            // point or activity id is stored.
            if (common.getPartnerData() == null || !enableActivityTelemetry) {
                JsonObject loc = new JsonObject();
                String msg = Constants.BBLogEvent.LOG_ACTIVITY;
                loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "start");
                insertLogs(msg, loc);
                return;
            }

            ArrayList<LocationData> locations = preferencesHelper.getArrayLocationData(context);
            if (previousLocation != null) {
                locations.add(previousLocation);
            }
            preferencesHelper.setArrayLocationData(context, locations);
            // The placeholder marks an insert in flight. configureSdk and updateActivity skip it
            // until the real id arrives.
            preferencesHelper.setStringData(context, "activity_id", "tempActivityId");
            String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            String partnerId = common.getPartnerData().getId();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("partnerId", partnerId);
            jsonObject.addProperty("deviceId", androidId);
            jsonObject.addProperty("activityStatus", "active");
            jsonObject.addProperty("licenseKey", secretKey);
            jsonObject.addProperty("environment", environment);
            jsonObject.addProperty("startLocation", activityLocation);
            Observable<Response> call = apiService.insertActivityHistory(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    common.exceptionHandler("Insert Activity API onError: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    final Gson gson = new Gson();
                    String activityId;
                    JSONObject responseJson;
                    try {
                        if (response.isSuccess()) {
                            String json = gson.toJson(response.getResponse());
                            responseJson = new JSONObject(json);
                            // Replaces the placeholder with the server id that updateActivity
                            // later uses to close the record.
                            activityId = responseJson.getJSONObject("Item").getString("id");
                            preferencesHelper.setStringData(context, "activity_id", activityId);
                        }
                    } catch (final JSONException e) {
                        common.exceptionHandler("Insert Activity API: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine insertActivity exception: " + e.getMessage());
        }
    }

    // Closes the open activity record with its end location and the route distance. It does
    // nothing to the server unless a real activity id is stored.
    private void updateActivity() {
        try {
            // With telemetry off it still logs a stop event, then continues to the id check, which
            // normally finds no real id.
            if (!enableActivityTelemetry) {
                JsonObject loc = new JsonObject();
                loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "stop");
                insertLogs(Constants.BBLogEvent.LOG_ACTIVITY, loc);
            }

            String activityId = preferencesHelper.getStringData(context, "activity_id");
            if (activityId != null && !activityId.equals("") && !activityId.equals("tempActivityId")) {
                LocationData previousLocation = preferencesHelper.getLocationData(context);

                JsonObject endLoc = new JsonObject();
                String activityLocation = null;
                if (previousLocation != null) {
                    endLoc.addProperty("latitude", previousLocation.getLatitude());
                    endLoc.addProperty("longitude", previousLocation.getLongitude());
                    activityLocation = new Gson().toJson(endLoc);
                } else {
                    Location bestlocation = bbLocationHandler.getLatestLocation();
                    if (bestlocation != null) {
                        try {
                            double latitude = bestlocation.getLatitude();
                            double longitude = bestlocation.getLongitude();
                            float speed = bestlocation.getSpeed();
                            double accuracy = bestlocation.getAccuracy();
                            double direction = bestlocation.getBearing();
                            double elevation = bestlocation.getAltitude();
                            previousLocation = new LocationData(latitude, longitude, speed, accuracy, direction, elevation);
                            preferencesHelper.setLocationData(context, previousLocation);
                            endLoc.addProperty("latitude", previousLocation.getLatitude());
                            endLoc.addProperty("longitude", previousLocation.getLongitude());
                            activityLocation = new Gson().toJson(endLoc);
                        } catch (Exception ex) {
                            common.exceptionHandler("BBSideEngine insertActivity location error: " + ex.getMessage());
                        }
                    }
                }

                ArrayList<LocationData> locations = preferencesHelper.getArrayLocationData(context);
                float distance = 0;
                // Sums the legs between consecutive stored points. A failure while reading a point
                // stops the sum at the legs already added.
                for (int i = 0; i < locations.size(); i++) {
                    try {
                        if (i + 1 < locations.size()) {
                            Location startPoint = new Location("point A");
                            startPoint.setLatitude(locations.get(i).getLatitude());
                            startPoint.setLongitude(locations.get(i).getLongitude());

                            Location endPoint = new Location("point B");
                            endPoint.setLatitude(locations.get(i + 1).getLatitude());
                            endPoint.setLongitude(locations.get(i + 1).getLongitude());

                            distance += startPoint.distanceTo(endPoint);
                        }
                    } catch (Exception ex) {
                        break;
                    }
                }
                try {
                    // With only one stored point there is no leg, so the distance from that point
                    // to the current fix is used. For example, a start point 120 m from the
                    // current fix gives 120.
                    if (locations.size() == 1 && previousLocation != null) {
                        Location startPoint = new Location("point A");
                        startPoint.setLatitude(locations.get(0).getLatitude());
                        startPoint.setLongitude(locations.get(0).getLongitude());

                        Location endPoint = new Location("point B");
                        endPoint.setLatitude(previousLocation.getLatitude());
                        endPoint.setLongitude(previousLocation.getLongitude());

                        distance += startPoint.distanceTo(endPoint);
                    }
                } catch (Exception ex) {
                    //
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("activityId", activityId);
                jsonObject.addProperty("activityStatus", "completed");
                jsonObject.addProperty("distance", distance);
                jsonObject.addProperty("endLocation", activityLocation);

                Observable<Response> call = apiService.updateActivityHistory(jsonObject);
                activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        common.exceptionHandler("Update Activity API onError: " + e.getMessage());
                        // On failure the route is cleared but the activity id is kept, so the next
                        // configure tries to close the record again.
                        ArrayList<LocationData> locationHistory = new ArrayList<>();
                        preferencesHelper.setArrayLocationData(context, locationHistory);
                    }

                    @Override
                    public void onNext(Response response) {
                        try {
                            // On any reply both the id and the route are cleared, ending this
                            // activity.
                            preferencesHelper.setStringData(context, "activity_id", "");
                            ArrayList<LocationData> locationHistory = new ArrayList<>();
                            preferencesHelper.setArrayLocationData(context, locationHistory);
                        } catch (final Exception e) {
                            common.exceptionHandler("Update Activity API: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }));
            }
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine updateActivity exception: " + e.getMessage());
        }
    }

    // Registers locationEnable on the local broadcast manager for Common's location-enable action.
    // It is called from configure.
    private void registerBroadCasterForLocationEnabled() {
        try {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(common.getLocationENABLEBRODCASTER());
            mLocalBroadcastManager.registerReceiver(locationEnable, intentFilter);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Handles the first matching broadcast that carries a "reason" extra. If location was marked
    // off, it creates the activity record, marks location on, and then unregisters itself.
    BroadcastReceiver locationEnable = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                if (intent.hasExtra("reason")) {
                    if (intent.getAction() != null && intent.getAction().equals(common.getLocationENABLEBRODCASTER())) {
                        if (!Common.getInstance().isLocationEnabled()) {
                            insertActivity();
                            Common.getInstance().setLocationEnabled(true);
                        }
                        try {
                            // After unregistering, later broadcasts are ignored until configure
                            // registers the receiver again.
                            mLocalBroadcastManager.unregisterReceiver(locationEnable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };

    // Custom-theme watcher. For 30 seconds it checks every second tick whether the rider moved on,
    // and cancels the incident automatically if so.
    private void customIncidentAutoCancelTimer() {
        try {
            resetAutoCancel = 0;
            // Stored in countDownTimer, replacing the reference to the breach timer.
            countDownTimer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Once the incident is cancelled, resumed or verified, the analysing flag is
                    // false and the next tick stops this timer.
                    if (common.isAnalysingIncident()) {
                        resetAutoCancel++;
                        if (resetAutoCancel == 2) {
                            resetAutoCancel = 0;
                            try {
                                LocationData latestlocation = preferencesHelper.getLocationData(context);
                                if (latestlocation != null) {
                                    double speed = latestlocation.getSpeed();
                                    double speedMaxLimit = common.getMinSpeed();
                                    double movedMeters = common.getMovedMeters();
                                    Location endPoint = new Location("point A");
                                    endPoint.setLatitude(latestlocation.getLatitude());
                                    endPoint.setLongitude(latestlocation.getLongitude());
                                    endPoint.setSpeed((float) latestlocation.getSpeed());
                                    LocationData previousLocation = preferencesHelper.getIncidentLocationData(context);
                                    if (previousLocation != null) {
                                        Location startPoint = new Location("point A");
                                        startPoint.setLatitude(previousLocation.getLatitude());
                                        startPoint.setLongitude(previousLocation.getLongitude());
                                        // The start speed is set but does not affect distanceTo.
                                        // Only the coordinates matter for the distance check.
                                        startPoint.setSpeed((float) preferencesHelper.getLocationData(context).getSpeed());
                                        float distance = startPoint.distanceTo(endPoint);
                                        //Auto cancel based on speed
                                        if (speed > speedMaxLimit) {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("type", "speed");
                                            jsonObject.put("speed", speed);
                                            jsonObject.put("moveMeter", distance);

                                            sideEngineCancelIncident(true, jsonObject);
                                            JsonObject loc = new JsonObject();
                                            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "CS:" + latestlocation.getSpeed());
                                            String msg = Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL;
                                            insertLogs(msg, loc);
                                        } else if (movedMeters <= distance) {
                                            //Auto cancel based on distance moved
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("type", "moveMeter");
                                            jsonObject.put("speed", speed);
                                            jsonObject.put("moveMeter", distance);

                                            sideEngineCancelIncident(true, jsonObject);
                                            JsonObject loc = new JsonObject();
                                            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "CD:" + distance);
                                            String msg = Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL;
                                            insertLogs(msg, loc);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } else {
                        if (countDownTimer != null) countDownTimer.cancel();
                    }
                }

                public void onFinish() {
                    //
                }
            }.start();
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine customIncidentAutoCancelTimer exception: " + e.getMessage());
        }
    }

    // Waits five seconds after a custom-theme incident, then clears the partner-notify flag and
    // sends the telemetry record.
    private void customInsertIncidentTelemetry() {
        try {
            countDownTimerForIncidentTelemetry = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    //
                }

                public void onFinish() {
                    common.setPartnerNotify(false);
                    // The field is assigned when start() returns, long before onFinish runs five
                    // seconds later, so the check passes whenever this timer finishes.
                    if (countDownTimerForIncidentTelemetry != null) {
                        insertIncidentTelemetry();
                        countDownTimerForIncidentTelemetry.cancel();
                    }
                }
            }.start();
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine customInsertIncidentTelemetry exception: " + e.getMessage());
        }
    }

    // Posts a minimal incident telemetry record with partner, device, environment, rider and
    // license fields. The reply is ignored, and an error clears the stored route.
    private void insertIncidentTelemetry() {
        try {
            String partnerId = common.getPartnerData().getId();
            @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("partnerId", partnerId);
            jsonObject.addProperty("deviceId", androidId);
            jsonObject.addProperty("deviceType", "android");
            jsonObject.addProperty("environment", environment);
            jsonObject.addProperty("userEmail", common.getRiderEmail());
            jsonObject.addProperty("userId", common.getRiderId());
            jsonObject.addProperty("licenseKey", secretKey);

            Observable<Response> call = apiService.addIncidentTelemetry(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                    //
                }

                @Override
                public void onError(Throwable e) {
                    common.exceptionHandler("Insert Incident Telemetry API onError: " + e.getMessage());
                    ArrayList<LocationData> locationHistory = new ArrayList<>();
                    preferencesHelper.setArrayLocationData(context, locationHistory);
                }

                @Override
                public void onNext(Response response) {
                    //
                }
            }));
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine customInsertIncidentTelemetry exception: " + e.getMessage());
        }
    }

    // Requests a token for the VRU client. The subject is the rider ID, or the device ID when the
    // rider ID is blank or "-".
    private void signJWT() {
        try {
            JsonObject jsonObject = new JsonObject();
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (common.getRiderId().trim().equals("") || common.getRiderId().trim().equals("-")) {
                common.setSubUserId(androidId);
            } else {
                common.setSubUserId(common.getRiderId());
            }

            jsonObject.addProperty("userId", common.getSubUserId());
            Observable<Response> call = apiService.jwtToken(jsonObject);
            // Unlike the other requests, this one is subscribed directly rather than through
            // runOnUiThread.
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    common.exceptionHandler("BBSideEngine signJWT onError: " + e.getMessage());
                }

                @Override
                public void onNext(Response response) {
                    try {
                        if (response.isSuccess()) {
                            final Gson gson = new Gson();
                            String json = gson.toJson(response.getResponse());
                            String token = new JSONObject(json).getString("token");
                            common.setJwtAuthorise(true);
                            // A successful token sets the authorised flag and builds the VRU
                            // client around the token.
                            apiServiceForVRU = apiClient.getClientForVRU(token).create(ApiService.class);
                        }
                    } catch (Exception exception) {
                        common.exceptionHandler("BBSideEngine signJWT catch: " + exception.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            common.exceptionHandler("BBSideEngine signJWT exception: " + e.getMessage());
        }
    }

    /***
     * To enable hive tracking
     */
    public void startFlareAware() {
        if (!isConfigured) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", Constants.BBMessage.CONFIGURE);
            } catch (JSONException e) {
                e.getLocalizedMessage();
            }
            if (bbSideEngineListener != null) {
                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.START_FLARE_AWARE, jsonObject);
            }
            return;
        }

        try {
            LocationData previousLocation = preferencesHelper.getLocationData(context);
            if (bbLocationHandler != null) {
                bbLocationHandler.start(activity);
            }
            // Continues if a fix is stored or location is enabled. Only the case with neither
            // reports FETCHING_LOCATION.
            if (!(previousLocation != null || common.isLocationEnabled())) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Error", Constants.BBMessage.FETCHING_LOCATION);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                if (bbSideEngineListener != null) {
                    bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.START_FLARE_AWARE, jsonObject);
                }
                return;
            }
            // The flag is set before the timer is removed, so the removeTimerForVRU call sees
            // tracking as enabled.
            common.setEnableFlareAwareNetwork(true);
            common.removeTimerForVRU(true);
            JsonObject loc = new JsonObject();
            String msg = Constants.BBLogEvent.LOG_FLARE_AWARE;
            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "start");
            insertLogs(msg, loc);

            if (bbSideEngineListener != null) {
                bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.START_FLARE_AWARE, null);
            }
        } catch (Exception e) {
            common.exceptionHandler("startFlareAware catch: " + e.getMessage());
        }
    }

    /***
     * To stop hive tracking
     */
    public void stopFlareAware() {
        // With an SOS active the flag is cleared; with only the engine running nothing changes.
        // Only when neither is active is everything stopped.
        if (!common.getSosId().equals("") || preferencesHelper.isSideEngineStarted(context)) {
            if (!common.getSosId().equals("")) {
                common.setEnableFlareAwareNetwork(false);
            }
        } else {
            common.setEnableFlareAwareNetwork(false);
            common.removeTimerForVRU(false);
            if (bbLocationHandler != null) {
                bbLocationHandler.stop();
            }
        }
        if (bbSideEngineListener != null) {
            JsonObject loc = new JsonObject();
            String msg = Constants.BBLogEvent.LOG_FLARE_AWARE;
            loc.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, "stop");
            insertLogs(msg, loc);
            bbSideEngineListener.onSideEngineCallback(true, Constants.BBSideOperation.STOP_FLARE_AWARE, null);
        }
    }

    // Sends one event to the server log history, keyed by device ID and partner id, or "-" before
    // partner data is known.
    protected void insertLogs(String event, JsonObject payload) {
        try {
            // Logging is off only when the config value is exactly "false"; any other value keeps
            // it on.
            if (common.getIsLogsEnabled().equals("false")) {
                return;
            }
            @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String pId = "-";
            if (common.getPartnerData() != null) {
                pId = common.getPartnerData().getId();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userId", androidId);
            jsonObject.addProperty("partnerId", pId);
            jsonObject.addProperty("type", "android");
            jsonObject.addProperty("event", event);
            // A null payload becomes a single message flag set to true, so the server always
            // receives an object.
            if (payload == null) {
                payload = new JsonObject();
                payload.addProperty(Constants.BBLogEvent.LOG_MSG_KEY, true);
            }
            jsonObject.add("payload", payload);

            // A fresh client is built on every call instead of reusing apiService, and the result
            // is ignored.
            Observable<Response> call = apiClient.getClient(context).create(ApiService.class).insertLogsHistory(jsonObject);
            activity.runOnUiThread(() -> call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                    //
                }

                @Override
                public void onError(Throwable e) {
                    //
                }

                @Override
                public void onNext(Response response) {
                    //
                }
            }));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }
}
