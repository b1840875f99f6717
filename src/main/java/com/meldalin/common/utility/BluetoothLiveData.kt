/*
 * Exposes whether the Bluetooth adapter is enabled as LiveData that listens only while it has
 * active observers. On becoming active it posts the current adapter state and then registers a
 * receiver for state-change broadcasts. It unregisters that receiver when it becomes inactive, so
 * onActive and onInactive must stay paired.
 */
package com.meldalin.common.utility

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import com.bugfender.sdk.Bugfender

class BluetoothLiveData(val context: Context) : MutableLiveData<Boolean>() {
    override fun onActive() {
        super.onActive()
        updateConnection()
        context.registerReceiver(
            bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(bluetoothReceiver)
    }

    private fun updateConnection() {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        // postValue queues the value for the main thread, so this can be called from any thread.
        postValue(bluetoothAdapter.isEnabled)
    }


    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {

                val state = intent?.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )

                // Only STATE_OFF and STATE_ON update the value. Transitional states and the ERROR
                // default are ignored, so observers see no change while Bluetooth is still turning
                // on or off.
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        Bugfender.d("BluetoothLiveData", "Bluetooth OFF")
                        postValue(false)
                    }
                    BluetoothAdapter.STATE_ON -> {
                        Bugfender.d("BluetoothLiveData", "Bluetooth ON")
                        postValue(true)
                    }
                }
            }
        }

    }

}
