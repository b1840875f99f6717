/*
 * Feeds motion data from the device sensors to registered listeners. There is one shared instance,
 * and setContext must run before start or stop because both use the sensor manager without a null
 * check. start registers up to three sensors at normal rate: linear acceleration, or the raw
 * accelerometer when linear acceleration is absent, plus gyroscope and orientation. Gyroscope and
 * orientation events are only cached; each acceleration event triggers the listener callback with
 * the two cached events alongside. stop unregisters every sensor and clears the cache, but
 * listeners stay attached for the next start.
 */
package com.jalsavex.busbysideengine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

/**
 * Listens to the motion sensors and hands every acceleration event, with the latest gyroscope and
 * orientation events (null until the device reports one), to its listeners
 */
public class BBMotionHandler implements SensorEventListener {

    public interface Listener {
        void onMotionDetected(SensorEvent event, SensorEvent gyroscope, SensorEvent orientation);
    }

    private static BBMotionHandler ourInstance;
    private SensorManager sensorManager;
    /**
     * contains check in addListener keeps each listener at most once, so it is never called twice
     * per event.
     */
    private final ArrayList<Listener> listeners = new ArrayList<>();
    private SensorEvent gyroscope = null;
    private SensorEvent orientation = null;

    private BBMotionHandler() {
    }

    public static synchronized BBMotionHandler getInstance() {
        if (ourInstance == null) {
            ourInstance = new BBMotionHandler();
        }
        return ourInstance;
    }

    public void setContext(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        // Linear acceleration excludes gravity while the raw accelerometer fallback includes it,
        // so listeners can check event.sensor.getType() to know which they received.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (accelerometer == null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // register ignores null sensors, so a device without a gyroscope or orientation sensor
        // simply leaves that cached event null.
        register(accelerometer);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        register(sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
    }

    public void stop() {
        // Passing only the listener removes it from every sensor registered in start at once.
        sensorManager.unregisterListener(this);
        gyroscope = null;
        orientation = null;
    }

    private void register(Sensor sensor) {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_GYROSCOPE) {
            gyroscope = event;
        } else if (type == Sensor.TYPE_ORIENTATION) {
            orientation = event;
        } else if (type == Sensor.TYPE_LINEAR_ACCELERATION || type == Sensor.TYPE_ACCELEROMETER) {
            // Iterates over a copy, so a listener that calls addListener during the callback does
            // not disturb the loop with a ConcurrentModificationException.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onMotionDetected(event, gyroscope, orientation);
            }
        }
    }

    /**
     * Accuracy changes are ignored; events are passed on whatever their accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
