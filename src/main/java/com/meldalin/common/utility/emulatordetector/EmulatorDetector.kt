/*
 * Gathers evidence that the app runs on an emulator from build properties and, optionally, missing
 * motion sensors. Checks are switched on through the Builder. getState runs the enabled checks on
 * Dispatchers.Default and returns Emulator with every piece of evidence found. It returns
 * NotEmulator when nothing is found, including when no check is on.
 */
package com.meldalin.common.utility.emulatordetector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Tells an emulator from a device by its build properties and by the sensors a phone has
class EmulatorDetector private constructor(
    private val context: Context,
    private val checkSensors: Boolean,
    private val checkProperties: Boolean
) {

    suspend fun getState(): DeviceState = withContext(Dispatchers.Default) {
        val sources = mutableListOf<String>()
        if (checkProperties) sources += propertyEvidence()
        if (checkSensors) sources += sensorEvidence()
        if (sources.isEmpty()) DeviceState.NotEmulator else DeviceState.Emulator(sources)
    }

    /**
     * Each matching property adds one entry with its value, so one device can yield several.
     */
    private fun propertyEvidence(): List<String> {
        val evidence = mutableListOf<String>()
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")) evidence += "fingerprint:${Build.FINGERPRINT}"
        if (Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) evidence += "model:${Build.MODEL}"
        if (Build.MANUFACTURER.contains("Genymotion")) evidence += "manufacturer:${Build.MANUFACTURER}"
        if (Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu") evidence += "hardware:${Build.HARDWARE}"
        if (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")) evidence += "product:${Build.PRODUCT}"
        return evidence
    }

    /**
     * Only both sensors missing counts: with just the gyroscope absent, the list is empty.
     */
    private fun sensorEvidence(): List<String> {
        // Having no SensorManager counts as evidence on its own.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return listOf("sensors:none")
        val missing = listOf(Sensor.TYPE_ACCELEROMETER to "accelerometer", Sensor.TYPE_GYROSCOPE to "gyroscope")
            .filter { sensorManager.getDefaultSensor(it.first) == null }
        // a phone without any motion sensor is an emulator
        return if (missing.size == 2) listOf("sensors:no ${missing.joinToString { it.second }}") else emptyList()
    }

    /**
     * Both checks start off, so build() with neither call gives a detector that always reports
     * NotEmulator.
     */
    class Builder(private val context: Context) {
        private var checkSensors = false
        private var checkProperties = false

        fun checkSensors() = apply { checkSensors = true }

        fun checkProperties() = apply { checkProperties = true }

        fun build() = EmulatorDetector(context, checkSensors, checkProperties)
    }
}
