/*
 * Exercises BBSideEngine under Robolectric against a local server started at the app's baseUrl
 * string, recording each listener callback as a success, type and info triple. Before each test
 * the singleton instances are cleared, a host Activity is built, the engine is configured with a
 * licence key, and setup waits for the CONFIGURE callback. Tests that need a working engine call
 * enterConfiguredState to set the configured flag and partner data directly. They then drive
 * motion, SOS or the incident countdown by idling the main looper and polling with await, and
 * check the callbacks and the JSON bodies the server recorded.
 */
package com.jalsavex.busbysideengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalsavex.busbysideengine.location.LocationData;
import com.jalsavex.busbysideengine.location.PreferencesHelper;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.ApiClient;
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.User;
import com.jalsavex.busbysideengine.utils.Common;
import com.jalsavex.stub.IncidentEngineServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BBSideEngineTest {

    /**
     * Each entry is {success, type, info} as the listener received it, in arrival order; callback
     * returns the first entry of a given type.
     */
    private final List<Object[]> callbacks = new ArrayList<>();
    private IncidentEngineServerStub server;
    private String baseUrl;
    private Activity host;
    private BBSideEngine engine;

    @Before
    public void configureAgainstTheServer() throws Exception {
        // Every static field whose type is its own class is nulled by reflection, so getInstance
        // builds fresh objects rather than reusing ones bound to an earlier test's host or server.
        for (Class<?> singleton : new Class<?>[]{BBSideEngine.class, ApiClient.class, BBMotionHandler.class, BBLocationHandler.class}) {
            for (Field field : singleton.getDeclaredFields()) {
                if (field.getType() == singleton) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        host = Robolectric.buildActivity(Activity.class).setup().get();
        baseUrl = host.getString(R.string.baseUrl);
        // The server listens on the same base URL the app reads from its resources, so the
        // engine's requests reach it with no further setup.
        server = IncidentEngineServerStub.start(baseUrl);
        engine = BBSideEngine.getInstance();
        engine.setBBSideEngineListener((success, type, info) -> callbacks.add(new Object[]{success, type, info}));
        engine.configure(host, "rider-licence", "sandbox", Constants.BBTheme.STANDARD);
        // configure answers asynchronously, so setup blocks until the CONFIGURE callback arrives,
        // failing after 10 seconds.
        await(() -> callback(Constants.BBSideOperation.CONFIGURE) != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void configureIsRefusedByTheLicenceServer() throws Exception {
        // The server refuses the licence, so CONFIGURE reports false, and the config request body
        // carried the key passed to configure.
        assertEquals(false, callback(Constants.BBSideOperation.CONFIGURE)[0]);
        assertEquals("rider-licence", ((JsonObject) server.requests("/items/config").get(0)).get("licenseKey").getAsString());

        // Starting after that refusal yields a START callback whose message is
        // BBMessage.CONFIGURE, and the engine stays stopped.
        engine.startSideEngine(host);

        JSONObject info = (JSONObject) callback(Constants.BBSideOperation.START)[2];
        assertEquals(Constants.BBMessage.CONFIGURE, info.getString("message"));
        assertFalse(engine.isEngineStarted());
    }

    @Test
    public void motionAboveTheThresholdRaisesAnIncidentThatTheRiderCancels() throws Exception {
        enterConfiguredState();
        SensorManager sensorManager = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Robolectric's SensorManager lists no accelerometer unless one is added, so it is
        // registered before the engine starts listening.
        shadowOf(sensorManager).addSensor(accelerometer);
        engine.startSideEngine(host);

        // A single reading with a large z value is sent, which the test expects to count as a
        // threshold breach.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{6f, 8f, 28f}).setTimestamp(1).build());
        // Idling one second past getThresholdBreachDelay lets the delayed check run, which should
        // report INCIDENT_DETECTED and launch the incident screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Common.getInstance().getThresholdBreachDelay() + 1));

        assertEquals(true, callback(Constants.BBSideOperation.INCIDENT_DETECTED)[0]);
        Intent incidentScreen = shadowOf(host).getNextStartedActivity();
        // The started Intent is replayed into a real LibUiActivity so the swipe acts on its actual
        // view.
        LibUiActivity screen = Robolectric.buildActivity(LibUiActivity.class, incidentScreen).setup().get();
        swipeRight(screen.findViewById(R.id.btnSwipeView));

        JSONObject info = (JSONObject) callback(Constants.BBSideOperation.INCIDENT_CANCEL)[2];
        assertEquals(Constants.BBMessage.USER_CANCEL_INCIDENT, info.getString("message"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sosPostsTheRiderToTheServerAndEndsThere() throws Exception {
        enterConfiguredState();
        // A stored location is saved first; its latitude is checked later in the SOS request body.
        PreferencesHelper.getPreferencesHelper().setLocationData(host, new LocationData(51.5072, -0.1276, 0f, 5, 0, 11));

        engine.activeSOS();
        await(() -> callback(Constants.BBSideOperation.SOS_ACTIVATE) != null);

        // The SOS body carries partner-7 from enterConfiguredState and the stored latitude, and
        // the returned live tracking URL must start with baseUrl plus sos/.
        JsonObject sos = (JsonObject) server.requests("/items/insertEmergencySOS").get(0);
        assertEquals("partner-7", sos.get("partnerId").getAsString());
        assertEquals(51.5072, sos.get("latitude").getAsDouble(), 1e-9);
        String trackingUrl = ((JSONObject) callback(Constants.BBSideOperation.SOS_ACTIVATE)[2]).getString("sosLiveTrackingUrl");
        assertTrue(trackingUrl.startsWith(baseUrl + "sos/"));

        // Deactivation makes its own request and reports through its own callback type.
        engine.deActiveSOS();
        await(() -> callback(Constants.BBSideOperation.SOS_DEACTIVATE) != null);
        assertEquals(true, callback(Constants.BBSideOperation.SOS_DEACTIVATE)[0]);
    }

    @Test
    public void incidentCountdownEndsInThePartnerAlert() throws Exception {
        enterConfiguredState();
        // The incident screen is opened directly, without any sensor detection.
        engine.startIncidentActivity();
        LibUiActivity screen = Robolectric.buildActivity(LibUiActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Idling two seconds past getTimerInterval lets the countdown run out; the webhook and
        // email requests follow over the network, so they are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Common.getInstance().getTimerInterval() + 2));
        await(() -> !server.requests("/hooks/partner").isEmpty() && !server.requests("/items/email").isEmpty());

        assertTrue(callback(Constants.BBSideOperation.TIMER_FINISHED) != null);
        JsonObject incident = (JsonObject) server.requests("/items/insertIncident").get(0);
        assertEquals("partner-7", incident.get("partnerId").getAsString());
        // The recipient is the sandboxIncidentEmail from the partner data set in
        // enterConfiguredState.
        assertEquals("safety@partner.example", ((JsonObject) server.requests("/items/email").get(0)).get("toEmail").getAsString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlAlertView).getVisibility());
        // The alert text changes after the view is shown, so it is polled until it starts with //.
        await(() -> ((TextView) screen.findViewById(R.id.tvWord)).getText().toString().startsWith("//"));
    }

    /** The state a licence check that passed leaves behind: the engine configured and the partner's data stored. */
    private void enterConfiguredState() {
        // The flag is set by hand because the server here refuses the licence, so configure alone
        // never leaves the engine configured.
        engine.isConfigured = true;
        engine.validateKey();
        // The partner JSON is parsed into User; its id, webhook URL and email are what the
        // incident and SOS requests are checked against, and the webhook points back at this
        // server.
        Common.getInstance().setPartnerData(new Gson().fromJson("{\"id\":\"partner-7\",\"enableSandboxIncident\":\"yes\","
                + "\"sandboxIncidentWebhookUrl\":\"" + baseUrl + "hooks/partner\",\"sandboxIncidentEmail\":\"safety@partner.example\"}", User.class));
    }

    /**
     * Down at x 10, a move to 200 and up at 400, 40 ms apart with y nearly fixed: a 390-pixel drag
     * to the right.
     */
    private void swipeRight(View view) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_MOVE, 200, 22, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 80, MotionEvent.ACTION_UP, 400, 24, 0));
    }

    /**
     * Returns the first recorded callback of that type, or null if none has arrived; the ==
     * comparison works because the types are enum constants.
     */
    private Object[] callback(Constants.BBSideOperation type) {
        for (Object[] callback : callbacks) {
            if (callback[1] == type) {
                return callback;
            }
        }
        return null;
    }

    /**
     * Polls every 20 ms, idling the main looper so posted callbacks run, and fails with "timed
     * out" once 10 seconds pass.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
