/*
 * Base activity that takes a lock-type and command pair through runtime permissions, the
 * Bluetooth-enable prompt, a scan and a connection, then hands the connected device to the manager
 * for that lock type. The three lazily built managers and this class share one event stream,
 * actionEvent. The observer in onCreate turns each event into one of the abstract callbacks, using
 * the lock type and command stored at the time the event is delivered. A main-thread handler runs
 * the not-found timeout and the delayed scan; any delivered event cancels the pending timeout.
 * Subclasses must call setLockDetail before onConnectLockWithCmd, or the flow ends at once with
 * ConnectionFail.
 */
package com.meldalin.common.ui.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.bugfender.sdk.Bugfender
import com.ficat.easyble.BleDevice
import com.ficat.easyble.BleManager
import com.ficat.easyble.gatt.callback.BleConnectCallback
import com.meldalin.common.permissions.PermissionHelper
import com.meldalin.common.repository.response.LockDetail
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.BluetoothLiveData
import com.meldalin.common.utility.SingleLiveEvent
import java.util.UUID

/**
 * Subclasses supply the five event callbacks and connectionMessage, which receives every status
 * text this class produces.
 */
abstract class BLEBaseActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B, VM>() {

    /*-------------- BLE Variables -------------*/
    private var bleManager: BleManager? = null
    private var lockDetail: LockDetail? = null
    private var bleDevice: BleDevice? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var deviceAddress: String? = null
    val BLE_TAG = "BLE"
    /**
     * Becomes true the first time app settings are opened for a permanently rejected permission,
     * so the settings screen opens at most once until a subclass resets it.
     */
    private var isFromSettingScreen: Boolean = false
    /**
     * Keys for grouping rejected permissions in checkDeclinePermission: DENIED collects those
     * whose rationale may still be shown, EXPLAINED those whose rationale may not.
     */
    val DENIED = "denied"
    val EXPLAINED = "explained"
    /**
     * Read by the failure and disconnect callbacks in observeConnection to decide between
     * reconnecting and reporting; onDeviceConnected clears it.
     */
    internal var isConnecting: Boolean = false

    fun isFromSettingScreen(): Boolean {
        return isFromSettingScreen
    }

    fun setFromSettingScreen(fromSettingScreen: Boolean) {
        this.isFromSettingScreen = fromSettingScreen
    }

    fun getBleManager(): BleManager? = this.bleManager
    fun setBleManager(manager: BleManager?) {
        this.bleManager = manager
    }

    /**
     * Must be set before onConnectLockWithCmd, because its macAddress is the scan target, and it
     * is passed to every manager command.
     */
    fun getLockDetail(): LockDetail? = this.lockDetail
    fun setLockDetail(detail: LockDetail?) {
        this.lockDetail = detail
    }


    fun getBleDevice(): BleDevice? = this.bleDevice

    fun setBleDevice(bDevice: BleDevice?) {
        this.bleDevice = bDevice
    }

    /**
     * Overwritten by each connectToDevice call; onDisconnected compares against it, so only the
     * current target can trigger a reconnect or the disconnect message.
     */
    fun getDeviceAddress(): String? = this.deviceAddress

    fun setDeviceAddress(address: String?) {
        this.deviceAddress = address
    }



    /*-------------- Result Launcher -------------*/
    private val onResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK means the user accepted the enable prompt, so the whole flow restarts
                // with the stored type and command and the permission check runs again.
                connectionMessage("Enable Bluetooth")
                onConnectLockWithCmd(currentLockType, currentLockCmd)
            } else {
                connectionMessage("Disable Bluetooth")
                actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
            }
        }

    /**
     * When every requested permission is granted, the flow restarts. Otherwise ConnectionFail is
     * posted only when checkDeclinePermission did not open app settings; if it did,
     * settingActivityResultLauncher restarts the flow on return.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (!permissions.containsValue(false)) {
                connectionMessage("All Permission Granted")
                onConnectLockWithCmd(currentLockType, currentLockCmd)
            } else {
                val isPermissionDeclined = checkDeclinePermission(permissions)
                if (!isPermissionDeclined) {
                    connectionMessage("Permission Deny")
                    actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                }
            }
        }


    /*-------------- Bluetooth Observer ------------*/
    val bluetoothLiveData: BluetoothLiveData by lazy { BluetoothLiveData(this) }

    /**
     * Holds both the not-found timeout and the two-second delayed scan; onDestroy clears every
     * pending post on it.
     */
    private val searchAndConnectionHandler = Handler(Looper.getMainLooper())
    private val searchAndConnectionRunnable = Runnable {
        onDeviceNotFounds()
    }

    /**
     * 60 * 1000 = 60,000 ms, for both the scan period and the connect timeout.
     */
    private val scanOptions = BleManager.ScanOptions.newInstance().scanPeriod(60 * 1000)
    private val connectOptions = BleManager.ConnectOptions.newInstance().connectTimeout(60 * 1000)

    /**
     * Defaults only; every entry point overwrites both before acting, and the event observer reads
     * whatever values are current when an event arrives.
     */
    private var currentLockType: LockType = LockType.AXA
    private var currentLockCmd: LockCmd = LockCmd.START

    /**
     * The three managers receive this same instance. As LiveData, postValue hands the value to the
     * main thread, and only the last of several quick posts reaches the observer.
     */
    private val actionEvent = SingleLiveEvent<BLEDeviceEvent>()

    private val axaLockManger by lazy {
        AxaLockManger(actionEvent)
    }

    private val onBikeShareManger by lazy {
        OnBikeShareManger(actionEvent)
    }

    private val ogbScooterManager by lazy {
        OGBScooterManager(actionEvent)
    }

    /**
     * Counts live instances across every subclass, so the shared manager is torn down only when
     * the last BLE activity is destroyed.
     */
    private companion object {
        private var liveBleActivities = 0
    }


    /*-------------- Activity Life Cycle -------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the decrement in onDestroy. With two activities open, the count is 2;
        // destroying one leaves 1, so the connection survives.
        liveBleActivities++

        bleManager = BleManager.getInstance().setScanOptions(scanOptions)
            .setConnectionOptions(connectOptions).setLog(true, "EasyBle")
            .init(this)


        // Without a Bluetooth service the adapter stays null; the enable check in
        // onConnectLockWithCmd then compares null with false, so no enable prompt appears.
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        bluetoothAdapter = bluetoothManager?.adapter

        axaLockManger.setRideManager(getRideManager())

        // Bound to this activity's lifecycle. Removing the runnable first means any event, even a
        // failure, stops the pending not-found timeout.
        actionEvent.observe(this) {
            searchAndConnectionHandler.removeCallbacks(searchAndConnectionRunnable)

            when (it) {
                is BLEDeviceEvent.Lock -> {
                    onLockDevice(currentLockCmd)
                }

                is BLEDeviceEvent.UnLock -> {
                    onUnLockDevice(currentLockCmd)
                }

                is BLEDeviceEvent.WaitForClose -> {
                    onWaitForCloseDevice(currentLockType, currentLockCmd)
                }

                is BLEDeviceEvent.ConnectionFail -> {
                    onConnectionFail(currentLockCmd)
                }

                is BLEDeviceEvent.DeviceConnected -> {
                    onDeviceConnected(currentLockCmd)
                }
            }
        }

    }

    abstract fun onLockDevice(lockCmd: LockCmd)

    abstract fun onUnLockDevice(lockCmd: LockCmd)

    abstract fun onWaitForCloseDevice(lockType: LockType?, lockCmd: LockCmd)

    abstract fun onDeviceConnected(lockCmd: LockCmd?)

    abstract fun onConnectionFail(lockCmd: LockCmd)


    /**
     * Sends a command to an already found device without scanning. bleDevice may still be null
     * here. A 30,000 ms timeout is armed first, so if no event follows, onDeviceNotFounds reports
     * ConnectionFail. Exceptions are printed and swallowed, and lock types not listed do nothing.
     */
    fun onUnLockWithLockType(lockType: LockType, lockCmd: LockCmd) {
        currentLockType = lockType
        currentLockCmd = lockCmd

        searchAndConnectionHandler.postDelayed(searchAndConnectionRunnable, 30 * 1000)

        try {
            bleManager?.let { bleManger ->
                when (currentLockType) {
                    LockType.AXA_IOT, LockType.AXA -> {
                        axaLockManger.handleUnLockCmd(
                            bleManager = bleManger,
                            bleDevice = bleDevice,
                            lockCmd = currentLockCmd,
                            lockDetail = lockDetail
                        )
                    }

                    LockType.ON_BIKE_SHARE -> {
                        onBikeShareManger.handleUnLockCmd(
                            manager = bleManger,
                            device = bleDevice,
                            lockCmd = currentLockCmd,
                            lockDetail = lockDetail
                        )
                    }

                    LockType.Omni, LockType.Segway -> {
                        ogbScooterManager.handleUnLockCmd(
                            manager = bleManger,
                            device = bleDevice,
                            lockCmd = currentLockCmd,
                            lockDetail = lockDetail
                        )
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Steps run in this order: permissions, then the adapter state, then lockDetail. Each early
     * return depends on a result launcher calling this method again with the stored type and
     * command.
     */
    fun onConnectLockWithCmd(lockType: LockType, lockCmd: LockCmd) {
        currentLockType = lockType
        currentLockCmd = lockCmd
        if (!checkPermission()) {  // check the Runtime Permission
            // API 31 adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT, which checkPermission also
            // requires on those versions.
            if (Build.VERSION.SDK_INT >= 31) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            } else {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
            return
        }

        if (bluetoothAdapter?.isEnabled == false) {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            onResultLauncher.launch(enableIntent)
            return
        }
        if (lockDetail != null) {
            when (currentLockType) {
                LockType.AXA, LockType.AXA_IOT -> {
                    connectToDevice(
                        lockDetail?.macAddress,
                        AxaLockManger.SERVICE_UUIDS
                    )
                }

                LockType.ON_BIKE_SHARE -> {
                    connectToDevice(
                        lockDetail?.macAddress,
                        OnBikeShareManger.SERVICE_UUIDS
                    )
                }

                LockType.Omni, LockType.Segway -> {
                    connectToDevice(
                        lockDetail?.macAddress,
                        OGBScooterManager.SERVICE_UUIDS
                    )
                }
                else -> {}
            }
        } else {
            connectionMessage("Lock Details Not Found")
            actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
        }
    }


    /**
     * At least one location permission is always needed; from API 31, scan and connect are also
     * needed. For example, coarse location with connect but without scan returns false.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 31) {
            if ((PermissionHelper.checkFineLocation(this) || PermissionHelper.checkCoarseLocation(this)) && PermissionHelper.checkBLEConnect(
                    this
                )
                && PermissionHelper.checkBLEScan(this)
            ) {
                return true
            }
        } else {
            if (PermissionHelper.checkFineLocation(this) || PermissionHelper.checkCoarseLocation(this)) {
                return true
            }
        }
        return false
    }

    /**
     * Arms a 60,000 ms not-found timeout, then reuses a device already connected to this address.
     * Otherwise it drops any other connection and scans two seconds later. The timeout is posted
     * before the reuse check, so it stays pending until an event or onDeviceNotFounds removes it.
     */
    private fun connectToDevice(
        deviceAddress: String? = "",
        servicesUuids: Array<UUID> = arrayOf()
    ) {
        Log.d("BLE:", "DeviceAddress:" + deviceAddress)
        this.deviceAddress = deviceAddress
        searchAndConnectionHandler.postDelayed(searchAndConnectionRunnable, 60 * 1000)
        if (bleDevice != null && bleDevice!!.connected && bleDevice!!.address == deviceAddress) {
            // bleDevice is a BleDevice, so this calls the overload below, not the abstract
            // onDeviceConnected(LockCmd?).
            onDeviceConnected(bleDevice)
            return
        }
        try {
            if (bleDevice != null && bleDevice!!.connected) {
                // Drops the link to a different lock before scanning for the new address.
                bleManager?.disconnectAll()
            }
            searchAndConnectionHandler.postDelayed({
                try {
                    bleManager?.let { manager ->
                        manager.startScan(scanOptions, ConnectScanCallback(deviceAddress, this))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when bleDevice is null. Each callback stores the device it reports into
     * bleDevice, so later calls work on the latest device object.
     */
    internal fun observeConnection() {
        bleDevice?.let { bDevice ->
            bleManager?.connect(bDevice, object : BleConnectCallback() {
                override fun onStart(
                    startConnectSuccess: Boolean,
                    info: String?,
                    device: BleDevice?
                ) {
                    connectionMessage("Start Connecting...")
                    Bugfender.d("BLE:", "Start Connecting")
                    bleDevice = device
                }

                override fun onFailure(failCode: Int, info: String?, device: BleDevice?) {
                    bleDevice = device
                    // While isConnecting is true, a failure starts a new connect attempt instead
                    // of reporting, and this repeats until onDeviceConnected clears the flag.
                    if (isConnecting) {
                        observeConnection()
                    } else {
                        bleManager?.disconnect(device)
                        connectionMessage("Connection Failure :$info : code:$failCode")
                        Bugfender.d("BLE:", "Connection Failure")
                        actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
                    }
                }

                override fun onDisconnected(info: String?, status: Int, device: BleDevice?) {
                    Log.d("BLE", "onDisconnected:" + device?.address)
                    // Every disconnect clears keys held by the AXA and scooter managers, whichever
                    // device disconnected.
                    device?.let { bleDevice = device
                    axaLockManger.removeEKey(device.address)
                    ogbScooterManager.removeKey()}
                    if (device?.address == deviceAddress) {
                        if (isConnecting) {
                            observeConnection()
                        } else {
                            connectionMessage("Device Disconnected")
                            Bugfender.d("BLE:", "Device Disconnected")
                        }
                    }
                }

                override fun onConnected(device: BleDevice?) {
                    bleDevice = device
                    onDeviceConnected(device)
                }
            })
        }
    }

    /**
     * Clears isConnecting so later failures or disconnects are reported rather than retried, then
     * passes the stored command to the manager for the current type. It does nothing when
     * bleManager is null or the type is not listed.
     */
    fun onDeviceConnected(bleDevice: BleDevice?) {
        isConnecting = false
        connectionMessage("Device Connected")
        Bugfender.d("BLE:", "Device Connected")
        bleManager?.let { manager ->
            when (currentLockType) {
                LockType.AXA, LockType.AXA_IOT -> {
                    axaLockManger.handleLockCmd(manager, bleDevice, currentLockCmd, lockDetail)
                }

                LockType.ON_BIKE_SHARE -> {
                    onBikeShareManger.handleLockCmd(
                        manager,
                        bleDevice,
                        currentLockCmd,
                        lockDetail
                    )
                }

                LockType.Omni, LockType.Segway -> {
                    ogbScooterManager.handleLockCmd(manager, bleDevice, currentLockCmd, lockDetail)
                }
                else -> {}
            }
        }
    }

    /**
     * Timeout path: stops any running scan, cancels other pending posts of the same runnable, and
     * posts ConnectionFail. The log distinguishes a device never found from one found but not
     * connected.
     */
    internal fun onDeviceNotFounds() {
        try {
            if (bleManager != null && bleManager!!.isScanning) {
                bleManager!!.stopScan()
            }
            searchAndConnectionHandler.removeCallbacks(searchAndConnectionRunnable)
            if (bleDevice == null) {
                Bugfender.d("BLE:", "Device Not Found")
            } else if (!bleDevice!!.connected) {
                Bugfender.d("BLE:", "Device Not Connected")
            }
            actionEvent.postValue(BLEDeviceEvent.ConnectionFail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun connectionMessage(message: String)


    /**
     * removeCallbacksAndMessages(null) cancels both the timeout and any delayed scan, so neither
     * runs after the activity is gone. Disconnection and teardown happen only when the counter
     * reaches zero.
     */
    override fun onDestroy() {
        Log.w("BaseActivity", "onDestroy")
        searchAndConnectionHandler.removeCallbacksAndMessages(null)
        liveBleActivities--
        try {
            if (liveBleActivities <= 0) {
                bleManager?.disconnectAll()
                bleManager?.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    /**
     * Returns true only when settings were opened. Example: location rejected with no rationale
     * allowed gives EXPLAINED=[location] and no DENIED, so settings open the first time; on a
     * later call isFromSettingScreen is true and false is returned. Any rejection whose rationale
     * may still be shown yields false at once.
     */
    private fun checkDeclinePermission(permission: Map<String, Boolean>): Boolean {
        val rejectedList: MutableList<String> = ArrayList()
        val declinedPermission = permission.filter { !it.value }
        declinedPermission.forEach {
            rejectedList.add(it.key)
        }
        val permanentDeniedPermissions =
            rejectedList.groupBy {
                if (shouldShowRequestPermissionRationale(it)) DENIED else EXPLAINED
            }
        return if (permanentDeniedPermissions[DENIED] == null && permanentDeniedPermissions[EXPLAINED] != null) {
            if (!isFromSettingScreen) {
                isFromSettingScreen = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    val uri = Uri.fromParts("package", packageName, null)
                    data = uri
                }
                settingActivityResultLauncher.launch(intent)
                true
            } else
                false
        } else
            false
    }

    /**
     * Restarts the flow whatever the settings screen returns, so the permission check decides the
     * next step. Like the other launchers, it is registered during construction, before the
     * activity starts.
     */
    private val settingActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onConnectLockWithCmd(currentLockType, currentLockCmd)
        }

}
