/*
 * Runs a session with a Bluetooth LE lock. Each handle call stores the manager, the device and the
 * dash-separated key lists, then subscribes to notifications on the read characteristic. Once
 * subscribed, it either reads the lock status or first writes the eKey chunks through a FIFO write
 * queue. Status bytes from reads and from notifications are turned into two upper-case hex digits
 * and passed to handlers. Depending on currentCmd, a handler posts a BLEDeviceEvent or writes the
 * next unused passKey, and RideManager counts the passKeys used per device address. setRideManager
 * must be called before any status reaches sendPasskey or writeLastTwoKey.
 */
package com.meldalin.common.ui.ble

import android.util.Log
import com.ficat.easyble.BleDevice
import com.ficat.easyble.BleManager
import com.ficat.easyble.gatt.callback.BleNotifyCallback
import com.ficat.easyble.gatt.callback.BleReadCallback
import com.ficat.easyble.gatt.callback.BleWriteByBatchCallback
import com.ficat.easyble.gatt.callback.BleWriteCallback
import com.meldalin.common.manager.RideManager
import com.meldalin.common.repository.response.LockDetail
import com.meldalin.common.utility.SingleLiveEvent
import java.util.LinkedList
import java.util.UUID

/**
 * Every outcome is reported only by posting to actionEvent; no method returns a result to the
 * caller.
 */
class AxaLockManger(val actionEvent: SingleLiveEvent<BLEDeviceEvent>) {

    /**
     * Because this is lateinit, reaching sendPasskey or writeLastTwoKey before setRideManager
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rideManager: RideManager

    private var bleManager: BleManager? = null
    /**
     * Both handle methods set this before subscribing, and every status handler branches on it to
     * choose between posting an event and writing a key.
     */
    internal var currentCmd = LockCmd.START
    private var bleDevice: BleDevice? = null
    private var lockDetail: LockDetail? = null

    /**
     * Holds eKey chunks still to be written. Only one write is in flight at a time, and the next
     * is taken only from the success callback. writeData clears the queue on any write failure.
     */
    private val mWriteQueue: LinkedList<ByteArray> = LinkedList()

    /**
     * Filled by splitting on "-", so "A1B2-C3D4" becomes ["A1B2", "C3D4"], and each element is
     * converted to bytes separately. A null detail or null keys give an empty array.
     */
    internal var eKey = arrayOf<String>()
    internal var passKey = arrayOf<String>()

    /**
     * Keyed by device address; only the presence of a key is checked, and the stored value is
     * always true.
     */
    internal val sendEKey = HashMap<String, Boolean>()

    companion object {
        private const val WEAK_OPEN = "80"
        private const val WAITING_FOR_OPEN = "11"
        private const val OPEN = "00"
        private const val CLOSED = "01"
        private const val WAITING_FOR_CLOSE = "08"
        private const val WEAK_CLOSED = "88"
        private const val ERROR = "FF"
        private const val TAG = "BLE"

        // The notify, read and write calls in this class use only the first entry.
        val SERVICE_UUIDS = arrayOf(
            UUID.fromString("00001523-e513-11e5-9260-0002a5d5c51b"),
            UUID.fromString("8EC91523-F315-4F60-9FB8-838830DAEA50")
        )
        private val WRITE_CHARACTERISTIC_UUID =
            UUID.fromString("00001525-e513-11e5-9260-0002a5d5c51b")
        private val READ_CHARACTERISTIC_UUID =
            UUID.fromString("00001524-e513-11e5-9260-0002a5d5c51b")
    }

    fun setRideManager(rideManager: RideManager) {
        this.rideManager = rideManager
    }

    /**
     * Never sends the eKey. After the notification subscription succeeds, it reads the status if
     * the passed device reports connected, and otherwise posts ConnectionFail. The key lists are
     * still parsed here so that sendPasskey can use passKey.
     */
    fun handleUnLockCmd(
        bleManager: BleManager,
        bleDevice: BleDevice?,
        lockCmd: LockCmd,
        lockDetail: LockDetail?
    ) {
        this.lockDetail = lockDetail
        this.bleManager = bleManager
        this.bleDevice = bleDevice
        currentCmd = lockCmd
        eKey = lockDetail?.keys?.eKey?.split("-")?.toTypedArray() ?: arrayOf()
        passKey = lockDetail?.keys?.passKey?.split("-")?.toTypedArray() ?: arrayOf()

        observeNotify {
            if (bleDevice != null && bleDevice.connected) {
                checkLockStatus()
            } else {
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            }
        }
    }

    /**
     * Requires both key lists to be non-empty. The eKey is written at most once per address until
     * removeEKey or a write failure clears the mark. After that, PAUSE and END go on to a status
     * read and other commands post DeviceConnected.
     */
    fun handleLockCmd(
        bleManager: BleManager,
        bleDevice: BleDevice?,
        lockCmd: LockCmd,
        lockDetail: LockDetail?
    ) {
        Log.e("BaseActivity","35")

        this.lockDetail = lockDetail
        this.bleManager = bleManager
        this.bleDevice = bleDevice
        currentCmd = lockCmd
        eKey = lockDetail?.keys?.eKey?.split("-")?.toTypedArray() ?: arrayOf()
        passKey = lockDetail?.keys?.passKey?.split("-")?.toTypedArray() ?: arrayOf()

        observeNotify {
            if (bleDevice != null) {
                if (eKey.isNotEmpty() && passKey.isNotEmpty()) {
                    if (isSendEKey(bleDevice)) {
                        Log.e(TAG, "eKey already Send")
                        if (currentCmd == LockCmd.PAUSE || currentCmd == LockCmd.END) {
                            checkLockStatus()
                        } else {
                            actionEvent.postValue(BLEDeviceEvent.DeviceConnected)
                        }
                    } else {
                        Log.e(TAG, "Send eKey")
                        // The mark is set before the writes start. If any write fails, writeData
                        // removes it again so that the next call resends the whole eKey.
                        sendEKey[bleDevice.address] = true
                        sendEKey()
                    }
                } else {
                    actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                }
            } else {
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            }
        }
    }

    /**
     * Clearing the mark makes the next handleLockCmd for this address write the eKey again.
     */
    fun removeEKey(deviceAddress: String) {
        if (sendEKey.contains(deviceAddress)) {
            sendEKey.remove(deviceAddress)
        }
    }

    /**
     * Uses the per-address count as an index into passKey, starting at 0 when none is stored. With
     * three passKeys and a count of 1, it writes passKey[1] and stores 2 on success. A count of 3
     * posts ConnectionFail instead. The count rises only after a confirmed write, so a failed
     * write reuses the same key.
     */
    private fun sendPasskey() {
        bleDevice?.let { bleDeviceValue ->
            val lastIndexUse = rideManager.numOfPassKeyUsed[bleDeviceValue.address] ?: 0
            if (lastIndexUse >= passKey.size) {
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                return
            }
            Log.d(
                TAG,
                "LastIndexUse:" + lastIndexUse + " ::Key::" + passKey[lastIndexUse]
            )
            writeData(hexStringToByteArray(passKey[lastIndexUse]), onWriteSuccess = {
                rideManager.setNumOfPassKeyUsed(
                    bleDeviceValue.address,
                    lastIndexUse + 1
                )
            })
        }
    }

    private fun isSendEKey(bleDevice: BleDevice): Boolean =
        sendEKey.contains(bleDevice.address)

    /**
     * Queues every chunk and then starts the chain. With an empty eKey the queue stays empty and
     * dequeCommand posts nothing.
     */
    internal fun sendEKey() {
        for (item in eKey) {
            val ekeyByteArray = hexStringToByteArray(item)
            mWriteQueue.add(ekeyByteArray)
        }

        dequeCommand()
    }

    /**
     * Takes the head of the queue and writes it, then calls itself from the success callback until
     * the queue is empty. For PAUSE or END it then reads the status; otherwise it posts
     * DeviceConnected.
     */
    private fun dequeCommand() {
        if (mWriteQueue.size > 0) {

            val command = mWriteQueue.removeAt(0)
            writeData(command) {
                if (mWriteQueue.isEmpty()) {
                    if (currentCmd == LockCmd.PAUSE || currentCmd == LockCmd.END) {
                        checkLockStatus()
                    } else {
                        actionEvent.postValue(BLEDeviceEvent.DeviceConnected)
                    }
                } else {
                    dequeCommand()
                }
            }
        }
    }

    /**
     * Reads two characters per byte, with the high nibble first, so "1A" gives (1 shl 4) + 10 =
     * 26.
     */
    private fun hexStringToByteArray(s: String): ByteArray {
        val len = s.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] =
                ((Character.digit(s[i], 16) shl 4) + Character.digit(s[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    /**
     * onSuccess runs when the subscription is established. Every later value pushed by the lock
     * arrives in onCharacteristicChanged and is handled with isFromStatus set to false.
     */
    private fun observeNotify(onSuccess: () -> Unit) {
        bleManager?.notify(
            bleDevice,
            SERVICE_UUIDS.first().toString(),
            READ_CHARACTERISTIC_UUID.toString(),
            object : BleNotifyCallback {
                override fun onFailure(failType: Int, result: String?, device: BleDevice?) {
                    Log.e(TAG, "observeNotify : onFailure :" + result)
                    actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                }

                override fun onNotifySuccess(
                    notifySuccessUuid: String?,
                    macAddress: BleDevice?
                ) {
                    Log.e(TAG, "observeNotify: onNotifySuccess")
                    onSuccess()
                }

                override fun onCharacteristicChanged(
                    data: ByteArray?,
                    device: BleDevice?
                ) {
                    // Upper-case hex so the value matches the status constants
                    val status = String.format("%02X", data?.get(0))
                    Log.e(TAG, "onCharacteristicChanged:$status")
                    // Status values that match none of the constants are ignored without posting
                    // any event.
                    when (status) {
                        WEAK_OPEN -> handleWeakOpenCmd(false)
                        OPEN -> handleOpenCmd(false)
                        CLOSED -> handleCloseCmd(false)
                        WAITING_FOR_OPEN -> handleWaitForOpenCmd(false)
                        // WEAK_CLOSED is handled exactly like WAITING_FOR_CLOSE.
                        WEAK_CLOSED -> handleWaitForCloseCmd(false)
                        WAITING_FOR_CLOSE -> handleWaitForCloseCmd(false)
                        ERROR -> handleErrorCmd(false)
                    }
                }
            }
        )
    }

    /**
     * Always uses the final entries of passKey, not the next unused one, and it does not advance
     * the stored count. If at least two keys remain unused, it joins the last two and writes them
     * in chunks the size of the second-to-last key. For example, four 8-character keys with one
     * used leave 3, giving 8 bytes written as two 4-byte batches. Otherwise it writes only the
     * last key. The device is disconnected after the batch write succeeds.
     */
    private fun writeLastTwoKey() {
        bleDevice?.let { bleDeviceValue ->
            val passKeyOffset = passKey.size
            val lastIndexUse = rideManager.numOfPassKeyUsed[bleDeviceValue.address] ?: 0
            var count: Int
            var keyValue: ByteArray

            val remaining = passKeyOffset - lastIndexUse
            if (remaining >= 2) {
                count = hexStringToByteArray(passKey[passKeyOffset - 2]).size
                keyValue = hexStringToByteArray(
                    passKey[passKeyOffset - 2] + passKey[passKeyOffset - 1]
                )
            } else {
                count = hexStringToByteArray(passKey[passKeyOffset - 1]).size
                keyValue =
                    hexStringToByteArray(passKey[passKeyOffset - 1])
            }
            bleManager?.writeByBatch(
                bleDeviceValue,
                SERVICE_UUIDS.first().toString(),
                WRITE_CHARACTERISTIC_UUID.toString(),
                keyValue,
                count,
                object : BleWriteByBatchCallback {
                    override fun onFailure(failType: Int, result: String?, device: BleDevice?) {
                        Log.e(TAG, "writeByBatch -> onFailure :" + failType)
                    }

                    override fun writeByBatchSuccess(result: ByteArray?, device: BleDevice?) {
                        Log.e(TAG, "writeByBatchSuccess")
                        bleManager?.disconnect(device)
                    }
                }
            )
        }
    }

    /**
     * Passes the written bytes, as contentToString text, to onWriteSuccess. On failure it clears
     * the queue, forgets the eKey mark for the current device and posts ConnectionFail.
     */
    private fun writeData(data: ByteArray, onWriteSuccess: (type: String) -> Unit) {
        bleManager?.write(
            bleDevice,
            SERVICE_UUIDS.first().toString(),
            WRITE_CHARACTERISTIC_UUID.toString(),
            data,
            object : BleWriteCallback {
                override fun onWriteSuccess(data: ByteArray?, device: BleDevice?) {
                    onWriteSuccess(data.contentToString())
                }

                override fun onFailure(failType: Int, result: String?, device: BleDevice?) {
                    Log.e(TAG, "writeData -> onFailure :" + failType)
                    mWriteQueue.clear()
                    bleDevice?.let { removeEKey(it.address) }
                    actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                }
            }
        )
    }

    /**
     * Performs a single read and handles the result with isFromStatus set to true. A failed read
     * is only logged and posts no event.
     */
    internal fun checkLockStatus() {
        bleManager?.read(
            bleDevice,
            SERVICE_UUIDS.first().toString(),
            READ_CHARACTERISTIC_UUID.toString(),
            object : BleReadCallback {
                override fun onReadSuccess(result: ByteArray?, device: BleDevice?) {
                    // Upper-case hex so the value matches the status constants
                    val status = String.format("%02X", result?.get(0))

                    Log.e(TAG, "checkLockStatus -> onReadSuccess :$status")
                    when (status) {
                        WEAK_OPEN -> handleWeakOpenCmd(true)
                        OPEN -> handleOpenCmd(true)
                        CLOSED -> handleCloseCmd(true)
                        WAITING_FOR_OPEN -> handleWaitForOpenCmd(true)
                        WEAK_CLOSED -> handleWaitForCloseCmd(true)
                        WAITING_FOR_CLOSE -> handleWaitForCloseCmd(true)
                        ERROR -> handleErrorCmd(true)
                    }
                }

                override fun onFailure(failType: Int, result: String?, device: BleDevice?) {
                    Log.e(TAG, "checkLockStatus -> onFailure :" + failType)
                }
            }
        )
    }

    /**
     * After a read, END or PAUSE writes the next passKey, while START or RESUME posts UnLock. A
     * notification posts UnLock only for START or RESUME.
     */
    private fun handleWeakOpenCmd(isFromStatus: Boolean) {
        Log.e(TAG, "WEAK_OPEN")
        if (isFromStatus) {
            if (currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
                sendPasskey()
            } else if (currentCmd == LockCmd.START || currentCmd == LockCmd.RESUME) {
                actionEvent.postValue(BLEDeviceEvent.UnLock)
            }
        } else {
            if (currentCmd == LockCmd.START || currentCmd == LockCmd.RESUME) {
                actionEvent.postValue(BLEDeviceEvent.UnLock)
            }
        }
    }

    /**
     * After a read, START or RESUME writes the next passKey, while END or PAUSE posts Lock. A
     * notification posts Lock only for END or PAUSE.
     */
    private fun handleWaitForOpenCmd(isFromStatus: Boolean) {
        Log.e(TAG, "WAITING_FOR_OPEN")
        if (isFromStatus) {
            if (currentCmd == LockCmd.START || currentCmd == LockCmd.RESUME) {
                sendPasskey()
            } else if (currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
                actionEvent.postValue(BLEDeviceEvent.Lock)
            }
        } else {
            if (currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
                actionEvent.postValue(BLEDeviceEvent.Lock)
            }
        }
    }

    /**
     * A notification posts UnLock whatever currentCmd is. After a read, START or RESUME posts
     * UnLock, while END or PAUSE writes the next passKey.
     */
    private fun handleOpenCmd(isFromStatus: Boolean) {
        if (isFromStatus) {
            if (currentCmd == LockCmd.START || currentCmd == LockCmd.RESUME) {
                actionEvent.postValue(BLEDeviceEvent.UnLock)
            } else if (currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
                sendPasskey()
            }
        } else {
            actionEvent.postValue(BLEDeviceEvent.UnLock)
        }
    }

    /**
     * For END, the batch write starts and Lock is posted at once, without waiting for the batch
     * result. After a read, START or RESUME writes the next passKey.
     */
    private fun handleCloseCmd(isFromStatus: Boolean) {
        if (isFromStatus) {
            if (currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
                if (currentCmd == LockCmd.END) {
                    writeLastTwoKey()
                }
                actionEvent.postValue(BLEDeviceEvent.Lock)
            } else if (currentCmd == LockCmd.START || currentCmd == LockCmd.RESUME) {
                sendPasskey()
            }
        } else {
            if (currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
                if (currentCmd == LockCmd.END) {
                    writeLastTwoKey()
                }
                actionEvent.postValue(BLEDeviceEvent.Lock)
            }
        }
    }

    private fun handleWaitForCloseCmd(isFromStatus: Boolean) {
        // Since && binds tighter than ||, PAUSE posts WaitForClose from both reads and
        // notifications. END posts it only from a notification.
        if (!isFromStatus && currentCmd == LockCmd.END || currentCmd == LockCmd.PAUSE) {
            actionEvent.postValue(BLEDeviceEvent.WaitForClose)
        }
    }

    /**
     * Error statuses from either path post ConnectionFail regardless of currentCmd.
     */
    private fun handleErrorCmd(isFromStatus: Boolean) {
        Log.e(
            TAG,
            "ERROR:$isFromStatus"
        )
        actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
    }

}
