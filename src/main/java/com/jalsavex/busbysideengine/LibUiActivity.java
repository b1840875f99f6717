/*
 * Runs the on-screen countdown that follows a detected incident, then switches to an alert view
 * with a map once the countdown ends. onCreate loads the stored incident and current locations.
 * init reads the intent extras and starts the engine timer, process applies the configured texts
 * and colours, and setClick wires the controls and starts vibration and the CountDownTimer. During
 * the countdown the incident is cancelled by a sideways swipe, or automatically when the stored
 * speed or the distance from the incident location passes configured limits. The activity
 * registers itself with BBSideEngine as its UI listener, and those callbacks update the SMS
 * status, word text and map position.
 */
package com.jalsavex.busbysideengine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.jalsavex.busbysideengine.location.LocationData;
import com.jalsavex.busbysideengine.location.PreferencesHelper;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.BBSideEngineUIListener;
import com.jalsavex.busbysideengine.utils.Common;
import com.jalsavex.busbysideengine.utils.OnSwipeTouchListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LibUiActivity extends AppCompatActivity implements BBSideEngineUIListener {

    TextView tvUserName, tvSeconds, tvFallDetected, tvWord, tvIncidentMessage, tvStatus, tvlatlong;
    ImageView ivClose,ivStatus;
    RelativeLayout rlAlertView, rlIncidentView, rlMainBg;
    /**
     * mapUri stays empty until an incident alert response supplies a map link, and the word tap
     * handler ignores taps until then.
     */
    String userName = "", word = "", mapUri = "";
    /**
     * Start at 0.0 and hold the latest known position; onCreate, onFinish and the alert callback
     * overwrite them, and setMap reads whatever they hold when the map becomes ready.
     */
    double latitude = 0.0, longitude = 0.0;

    /**
     * flagSMSStatus allows a single SMS status lookup; flagFinishTimer is set once the countdown
     * ends.
     */
    boolean flagSMSStatus = true, flagTestingMode = false, flagFinishTimer = false;
    Common common = null;
    PreferencesHelper preferencesHelper = null;
    /**
     * Countdown length in seconds, one more than the value passed in the intent.
     */
    long remainTimer = 0;
    /**
     * Counts countdown ticks from 0 up to 2 so the auto-cancel check runs on every second tick.
     */
    int resetAutoCancel = 0;
    Vibrator vibrator;
    CountDownTimer countDownTimer;
    /**
     * Point where the incident was recorded; it stays null when no incident location is stored,
     * and auto-cancel measures distance from it.
     */
    Location incidentLocationData;
    Button swipe_button_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.libui_view);
        common = Common.getInstance();
        preferencesHelper = PreferencesHelper.getPreferencesHelper();

        // A failure reading either stored location is swallowed, leaving the coordinates at their
        // previous values and the incident location unset.
        try {
            LocationData previousLocationData = preferencesHelper.getIncidentLocationData(LibUiActivity.this);
            LocationData currentLocationData = preferencesHelper.getLocationData(LibUiActivity.this);
            if (currentLocationData != null) {
                latitude = currentLocationData.getLatitude();
                longitude = currentLocationData.getLongitude();
            }
            if (previousLocationData != null) {
                incidentLocationData = new Location("point A");
                incidentLocationData.setLatitude(previousLocationData.getLatitude());
                incidentLocationData.setLongitude(previousLocationData.getLongitude());
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // init must run first because process and setClick use the views and remainTimer it sets
        // up; setClick starts the timer and vibration last.
        init();
        process();
        setClick();
    }

    public void init() {
        // Registers this activity so engine results arrive through the BBSideEngineUIListener
        // callbacks below.
        BBSideEngine.getInstance().setBBSideEngineListenerInLib(this);
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        flagTestingMode = intent.getBooleanExtra("flagTestingMode", false);
        // The extra defaults to the configured interval and one is added, e.g. an extra of 30
        // gives 31, so the CountDownTimer runs for 31000 ms.
        remainTimer = intent.getLongExtra("remainTimer", common.getTimerInterval()) + 1;

        rlAlertView = (RelativeLayout) findViewById(R.id.rlAlertView);
        rlIncidentView = (RelativeLayout) findViewById(R.id.rlIncidentView);
        rlMainBg = (RelativeLayout) findViewById(R.id.rlMainBg);
        tvlatlong = (TextView) findViewById(R.id.tvlatlong);

        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tvWord = (TextView) findViewById(R.id.tvWord);
        tvUserName.setText(userName);
        tvFallDetected = (TextView) findViewById(R.id.tvFallDetected);
        tvSeconds = (TextView) findViewById(R.id.tvSeconds);
        tvIncidentMessage = (TextView) findViewById(R.id.tvIncidentMessage);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivStatus = (ImageView) findViewById(R.id.ivStatus);

        swipe_button_view= (Button) findViewById(R.id.btnSwipeView);
        // Color.parseColor throws IllegalArgumentException for a string that is not a valid
        // colour, which would abort onCreate.
        tvFallDetected.setTextColor(Color.parseColor(common.getHeaderTextColor()));
        tvIncidentMessage.setTextColor(Color.parseColor(common.getHeaderMessageColor()));
        rlMainBg.setBackgroundColor(Color.parseColor(common.getMainBackGroundColor()));

        tvSeconds.setText(remainTimer + "");
        // Tells the engine the countdown has begun; timerFinish in onFinish is its counterpart.
        BBSideEngine.getInstance().timerStart();
    }

    public void setClick() {
        tvWord.setOnClickListener(view -> {
            // Opens a viewer only once onIncidentAlertCallback has stored a map link.
            if (!mapUri.equals("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mapUri));
                startActivity(intent);
            }
        });
        setListener();
    }

    public void process() {
        swipe_button_view.setText(common.getSwipeBtnTitle());
        swipe_button_view.setTextColor(Color.parseColor(common.getSwipeBtnTextColor()));

        tvFallDetected.setText(common.getIncidentHeader());
        tvIncidentMessage.setText(common.getIncidentMessage());
    }

    public void setListener() {
        // Vibration starts before the swipe handler and timer exist, so the stopVibrate calls on
        // their cancel paths find the vibrator assigned.
        startVibrate();

        /*Swipe*/
        swipe_button_view.setOnTouchListener(new OnSwipeTouchListener(this) {
            // Swipes in either horizontal direction cancel the incident; vertical swipes do
            // nothing.
            public void onSwipeRight() {
                swipeToCancel();
            }
            public void onSwipeLeft() {
                swipeToCancel();
            }
            public void onSwipeTop() {
            }
            public void onSwipeBottom() {
            }
        });

        // Ticks once per second for remainTimer seconds; each tick updates the visible seconds and
        // every second tick runs the auto-cancel check.
        countDownTimer = new CountDownTimer((remainTimer * 1000), 1000) {

            public void onTick(long millisUntilFinished) {
                resetAutoCancel++;
                // Resetting to 0 makes the check run on ticks 2, 4, 6 and so on, roughly every two
                // seconds.
                if (resetAutoCancel == 2) {
                    resetAutoCancel = 0;

                    try {
                        LocationData currentLocationData = preferencesHelper.getLocationData(LibUiActivity.this);
                        if (currentLocationData != null) {
                            float speed = currentLocationData.getSpeed();
                            double minSpeed = common.getMinSpeed();
                            double movedMeters = common.getMovedMeters();
                            Location location = new Location("point A");
                            location.setLatitude(currentLocationData.getLatitude());
                            location.setLongitude(currentLocationData.getLongitude());
                            // Straight-line distance in meters from the incident point to the
                            // current stored position.
                            float distance = incidentLocationData.distanceTo(location);
                            // Speed is checked before distance, so when both limits are passed the
                            // cancel is reported with type speed; e.g. minSpeed 2 and speed 3
                            // cancels by speed whatever the distance.
                            if (speed > minSpeed) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                stopVibrate();

                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("type", "speed");
                                jsonObject.put("speed", speed);
                                jsonObject.put("moveMeter", distance);
                                // true marks an automatic cancel, and the JSON records which limit
                                // fired plus both measured values.
                                BBSideEngine.getInstance().sideEngineCancelIncident(true, jsonObject);
                                JsonObject jsonLog = new JsonObject();
                                jsonLog.addProperty(Constants.BBLogEvent.LOG_MSG_KEY,"CS:"+speed); // CS:Cancel Speed
                                BBSideEngine.getInstance().insertLogs(Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL, jsonLog);
                                finish();
                            } else if (movedMeters <= distance) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                stopVibrate();

                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("type", "moveMeter");
                                jsonObject.put("speed", speed);
                                jsonObject.put("moveMeter", distance);
                                BBSideEngine.getInstance().sideEngineCancelIncident(true, jsonObject);
                                JsonObject jsonLog = new JsonObject();
                                jsonLog.addProperty(Constants.BBLogEvent.LOG_MSG_KEY,"CD:"+distance); //CD:cancel by distance
                                BBSideEngine.getInstance().insertLogs(Constants.BBLogEvent.LOG_INCIDENT_AUTO_CANCEL, jsonLog);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception skips only this check; the countdown keeps running and the
                        // next check comes two ticks later.
                        e.getMessage();
                    }
                }
                // Integer division truncates, so 30999 ms left shows 30.
                tvSeconds.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                stopVibrate();
                if (!flagFinishTimer) {
                    flagFinishTimer = true;
                }

                // Reports the countdown end to the engine and asks it to fetch the word location
                // for this screen.
                BBSideEngine.getInstance().timerFinish();
                BBSideEngine.getInstance().fetchWhat3WordLocation(LibUiActivity.this);

                // When the app is not in the foreground, sensing is resumed and the screen is
                // closed.
                if (common.isAppInBackground()) {
                    BBSideEngine.getInstance().resumeSensorIfAppInBackground();
                    finish();
                }

                // Swaps the countdown panel for the alert panel that holds the map and
                // coordinates.
                rlAlertView.setVisibility(View.VISIBLE);
                rlIncidentView.setVisibility(View.GONE);

                try {
                    LocationData currentLocationData = preferencesHelper.getLocationData(LibUiActivity.this);
                    if (currentLocationData != null) {
                        latitude = currentLocationData.getLatitude();
                        longitude = currentLocationData.getLongitude();
                    }
                    // Draws the map at the refreshed coordinates, or at the earlier ones if no
                    // current location is stored.
                    setMap();
                    if (currentLocationData != null) {
                        tvlatlong.setText("Latitude: " + currentLocationData.getLatitude() + " Longitude: " + currentLocationData.getLongitude());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }.start();

        // With a survey URL set, the incident is confirmed and the survey screen opened while this
        // screen stays open; otherwise the engine resumes and this screen closes.
        ivClose.setOnClickListener(view -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            stopVibrate();
            if(BBSideEngine.getInstance().surveyVideoURL() != null && !BBSideEngine.getInstance().surveyVideoURL().equals("")) {
                BBSideEngine.getInstance().incidentVerifiedByUser();
                BBSideEngine.getInstance().startSurveyVideoActivity();
            }else {
                BBSideEngine.getInstance().resumeSideEngineForInternal();
                finish();
            }
        });
    }

    /**
     * Manual cancel: false and a null payload set it apart from the automatic cancels, and its log
     * entry carries an empty object.
     */
    public void swipeToCancel(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        stopVibrate();
        BBSideEngine.getInstance().sideEngineCancelIncident(false, null);
        JsonObject jsonLog = new JsonObject();
        BBSideEngine.getInstance().insertLogs(Constants.BBLogEvent.LOG_INCIDENT_CANCEL, jsonLog);
        finish();
    }

    public void startVibrate() {
        // In the Android waveform format the first value is the delay before vibrating and the
        // rest alternate on and off durations in milliseconds.
        long[] mVibratePattern = new long[]{0, 100, 200, 300, 400, 500, 600, 700};

        try {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                // USAGE_ALARM tags the vibration as an alarm.
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                // Repeat index 0 loops the whole pattern until cancel is called.
                VibrationEffect mVibrationEffect = VibrationEffect.createWaveform(mVibratePattern, 0);
                vibrator.vibrate(mVibrationEffect, audioAttributes);
            }
        } catch (Exception exception) {
            common.exceptionHandler("LibUIActivity startVibrate exception: " + exception.getMessage());
        }
    }

    public void stopVibrate() {
        // Relies on startVibrate having assigned vibrator.
        vibrator.cancel();
    }

    public void setMap() {

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The callback runs once the map is ready and reads latitude and longitude at that moment,
        // not when setMap was called.
        mapFragment.getMapAsync(googleMap -> {
            LatLng sydney = new LatLng(latitude, longitude);
            // Zoom is held between levels 10 and 20.
            googleMap.setMinZoomPreference(10);
            googleMap.setMaxZoomPreference(20);
            // Each call adds a new marker; earlier markers stay on the map.
            googleMap.addMarker(new MarkerOptions().position(sydney).title("Current Location"));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(sydney));

        });
    }

    @Override
    public void onSendSMSCallback(boolean status, JSONObject response) {
        try {
            if (response.getInt("status") == 200) {
                JSONObject jsonResponse = response.getJSONObject("result");
                // A delivered SMS shows the check icon in place of the status text.
                if (jsonResponse.getString("smsStatus").equals("delivered")) {
                    tvStatus.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.drawable.checked_white);
                } else {
                    // Only the first undelivered response starts a status lookup by sid; later
                    // ones just keep the status text showing.
                    if (flagSMSStatus) {
                        flagSMSStatus = false;
                        String sid = jsonResponse.getString("sid");
                        BBSideEngine.getInstance().fetchSmsStatus(sid);
                    }
                    tvStatus.setVisibility(View.VISIBLE);
                    ivStatus.setVisibility(View.GONE);
                }
            } else {
                // Any status other than 200 shows the cancel icon.
                tvStatus.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.cancel_white);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendEmailCallback(boolean status, JSONObject response) {

    }

    @Override
    public void onIncidentCancelCallback(boolean status, JSONObject response) {
        try {
            String message = response.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIncidentAutoCancelCallback(boolean status, JSONObject response) {

    }

    @Override
    public void onIncidentVerifiedByUser(boolean status, JSONObject response) {

    }

    @Override
    public void onIncidentAlertCallback(boolean status, JSONObject response) {
        try {
            // Each key is optional, and a missing key keeps the value already held.
            JSONObject jsonResponse = response.getJSONObject("result");
            if (jsonResponse.has("words")) {
                word = jsonResponse.getString("words");
                tvWord.setText("//" + word);
            }
            if (jsonResponse.has("map")) {
                mapUri = jsonResponse.getString("map");
            }

            if (jsonResponse.has("latitude")) {
                latitude = jsonResponse.getDouble("latitude");
            }
            if (jsonResponse.has("longitude")) {
                longitude = jsonResponse.getDouble("longitude");
            }

            // Redraws the map at the new coordinates and shows them as text.
            setMap();
            tvlatlong.setText("Latitude: " + latitude + " Longitude: " + longitude);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCloseSurveyVideoActivityCallback() {
        // Resumes the engine and closes this screen once the survey screen has closed.
        BBSideEngine.getInstance().resumeSideEngineForInternal();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and vibration so neither goes on after the screen is gone; the null
        // checks cover a destroy before they were created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Back is ignored, so the screen closes only by swipe, the close icon, an auto-cancel or the
     * background path after the countdown.
     */
    @Override
    public void onBackPressed() {
    }
}
