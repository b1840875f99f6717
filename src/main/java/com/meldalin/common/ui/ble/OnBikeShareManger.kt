/*
 * Drives an OnBikeShare lock over BLE. Each command subscribes to the notify characteristic, then
 * writes one frame: the command byte followed by the UTF-8 bytes of the lock's bleKey. Answers
 * come back on the same subscription and are posted to actionEvent as UnLock, Lock or
 * WaitForClose. A null device, a failed subscription or a failed write posts ConnectionFail.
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

// OnBikeShare locks: a command frame [command, ble key bytes] is written to the lock, which answers
// its state on the notify characteristic (00 open, 01 closed)
class OnBikeShareManger(val actionEvent: SingleLiveEvent<BLEDeviceEvent>) {

    companion object {
        private const val TAG = "BLE"
        private const val COMMAND_UNLOCK: Byte = 0x01
        private const val COMMAND_LOCK: Byte = 0x02
        private const val COMMAND_STATUS: Byte = 0x03
        private const val STATE_OPEN: Byte = 0x00
        private const val STATE_CLOSED: Byte = 0x01

        val SERVICE_UUIDS = arrayOf(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"))
        private val WRITE_CHARACTERISTIC_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        private val NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    }

    // START and RESUME open the lock; PAUSE and END ask for its state (the rider closes it by hand)
    fun handleUnLockCmd(manager: BleManager, device: BleDevice?, lockCmd: LockCmd, lockDetail: LockDetail?) {
        sendCommand(manager, device, lockDetail, if (lockCmd == LockCmd.START || lockCmd == LockCmd.RESUME) COMMAND_UNLOCK else COMMAND_STATUS)
    }

    fun handleLockCmd(manager: BleManager, device: BleDevice?, lockCmd: LockCmd, lockDetail: LockDetail?) {
        // START and RESUME unlock and PAUSE and END lock; handleUnLockCmd asks for the state on
        // PAUSE and END instead.
        sendCommand(manager, device, lockDetail, if (lockCmd == LockCmd.PAUSE || lockCmd == LockCmd.END) COMMAND_LOCK else COMMAND_UNLOCK)
    }

    /**
     * No state is kept between calls: command and lockDetail are held only by this call's
     * callbacks.
     */
    private fun sendCommand(manager: BleManager, device: BleDevice?, lockDetail: LockDetail?, command: Byte) {
        if (device == null) {
            actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            return
        }
        manager.notify(device, SERVICE_UUIDS.first().toString(), NOTIFY_CHARACTERISTIC_UUID.toString(), object : BleNotifyCallback {
            override fun onFailure(failCode: Int, info: String?, device: BleDevice?) {
                Log.e(TAG, "OnBikeShare notify failed: $info")
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            }

            override fun onNotifySuccess(notifySuccessUuid: String?, device: BleDevice?) {
                // For bleKey "ab" and COMMAND_UNLOCK, the frame is [0x01, 0x61, 0x62].
                val frame = byteArrayOf(command) + (lockDetail?.bleKey ?: "").toByteArray()
                manager.write(device, SERVICE_UUIDS.first().toString(), WRITE_CHARACTERISTIC_UUID.toString(), frame, object : BleWriteCallback {
                    override fun onWriteSuccess(data: ByteArray?, device: BleDevice?) {
                        // Success is only logged; the lock's state comes through
                        // onCharacteristicChanged.
                        Log.d(TAG, "OnBikeShare command $command written")
                    }

                    override fun onFailure(failCode: Int, info: String?, device: BleDevice?) {
                        actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                    }
                })
            }

            override fun onCharacteristicChanged(data: ByteArray?, device: BleDevice?) {
                // Only the first byte is read; a null or empty answer, or any other byte, becomes
                // WaitForClose.
                when (data?.firstOrNull()) {
                    STATE_OPEN -> actionEvent.postValue(BLEDeviceEvent.UnLock)
                    STATE_CLOSED -> actionEvent.postValue(BLEDeviceEvent.Lock)
                    else -> actionEvent.postValue(BLEDeviceEvent.WaitForClose)
                }
            }
        })
    }
}
