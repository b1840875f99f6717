/*
 * Drives an OGB lock over BLE through an easyble BleManager. Each command first subscribes to the
 * notify characteristic; once that succeeds, it writes either a key request or the command
 * followed by the stored session key. Replies arrive in onCharacteristicChanged. A key answer is
 * stored and the pending command is sent with it, a state byte becomes Lock or UnLock on
 * actionEvent, and anything else becomes WaitForClose. sessionKey and pendingCommand are shared by
 * calls and callbacks; removeKey clears the key so the next command asks for a new one.
 */
package com.meldalin.common.ui.ble

import android.util.Log
import com.ficat.easyble.BleDevice
import com.ficat.easyble.BleManager
import com.ficat.easyble.gatt.callback.BleNotifyCallback
import com.ficat.easyble.gatt.callback.BleWriteCallback
import com.meldalin.common.repository.response.LockDetail
import com.meldalin.common.utility.SingleLiveEvent
import java.util.UUID

// OGB scooters (Omni, Segway): the scooter first hands out a session key (answer to the key request),
// then takes commands [command, session key] and reports its state (00 unlocked, 01 locked)
class OGBScooterManager(val actionEvent: SingleLiveEvent<BLEDeviceEvent>) {

    companion object {
        private const val TAG = "BLE"
        /**
         * First bytes of frames written to the lock and of the lock's answers: a key answer, or
         * one of the two states.
         */
        private const val COMMAND_GET_KEY: Byte = 0x10
        private const val COMMAND_UNLOCK: Byte = 0x11
        private const val COMMAND_LOCK: Byte = 0x12
        private const val ANSWER_KEY: Byte = 0x20
        private const val STATE_UNLOCKED: Byte = 0x00
        private const val STATE_LOCKED: Byte = 0x01

        val SERVICE_UUIDS = arrayOf(UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"))
        private val WRITE_CHARACTERISTIC_UUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb")
        private val NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb")
    }

    // the key of the current connection; a new connection asks for a new one
    private var sessionKey: ByteArray? = null
    /**
     * Read when the key answer arrives, which can be after run has returned; a second run before
     * then replaces the command that gets sent.
     */
    private var pendingCommand: Byte = COMMAND_UNLOCK

    fun removeKey() {
        sessionKey = null
    }

    /**
     * PAUSE and END lock, START and RESUME unlock. handleLockCmd maps the other way round to the
     * same result, so both give one command per LockCmd; lockDetail is not used.
     */
    fun handleUnLockCmd(manager: BleManager, device: BleDevice?, lockCmd: LockCmd, lockDetail: LockDetail?) {
        run(manager, device, if (lockCmd == LockCmd.PAUSE || lockCmd == LockCmd.END) COMMAND_LOCK else COMMAND_UNLOCK)
    }

    fun handleLockCmd(manager: BleManager, device: BleDevice?, lockCmd: LockCmd, lockDetail: LockDetail?) {
        run(manager, device, if (lockCmd == LockCmd.START || lockCmd == LockCmd.RESUME) COMMAND_UNLOCK else COMMAND_LOCK)
    }

    /**
     * A null device posts ConnectionFail and writes nothing.
     */
    private fun run(manager: BleManager, device: BleDevice?, command: Byte) {
        if (device == null) {
            actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            return
        }
        pendingCommand = command
        manager.notify(device, SERVICE_UUIDS.first().toString(), NOTIFY_CHARACTERISTIC_UUID.toString(), object : BleNotifyCallback {
            override fun onFailure(failCode: Int, info: String?, device: BleDevice?) {
                Log.e(TAG, "OGB notify failed: $info")
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            }

            override fun onNotifySuccess(notifySuccessUuid: String?, device: BleDevice?) {
                val key = sessionKey
                // With no key yet, the frame is the key request alone; the command follows once
                // the key answer comes back.
                if (key == null) write(manager, device, byteArrayOf(COMMAND_GET_KEY))
                else write(manager, device, byteArrayOf(pendingCommand) + key)
            }

            override fun onCharacteristicChanged(data: ByteArray?, device: BleDevice?) {
                when {
                    // A null or empty notification counts as a failed connection.
                    data == null || data.isEmpty() -> actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                    // The rest of the answer is the key: answer [0x20, a, b, c] stores [a, b, c]
                    // and writes [pendingCommand, a, b, c].
                    data[0] == ANSWER_KEY -> {
                        sessionKey = data.copyOfRange(1, data.size)
                        write(manager, device, byteArrayOf(pendingCommand) + data.copyOfRange(1, data.size))
                    }
                    data[0] == STATE_UNLOCKED -> actionEvent.postValue(BLEDeviceEvent.UnLock)
                    data[0] == STATE_LOCKED -> actionEvent.postValue(BLEDeviceEvent.Lock)
                    else -> actionEvent.postValue(BLEDeviceEvent.WaitForClose)
                }
            }
        })
    }

    /**
     * A written frame is only logged; the lock's state arrives through the notify callback.
     */
    private fun write(manager: BleManager, device: BleDevice?, frame: ByteArray) {
        manager.write(device, SERVICE_UUIDS.first().toString(), WRITE_CHARACTERISTIC_UUID.toString(), frame, object : BleWriteCallback {
            override fun onWriteSuccess(data: ByteArray?, device: BleDevice?) {
                Log.d(TAG, "OGB frame written")
            }

            override fun onFailure(failCode: Int, info: String?, device: BleDevice?) {
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            }
        })
    }
}
