/*
 * Bluetooth scan callback that hands a found lock to its activity. A device whose address matches,
 * ignoring case, stops the scan, is stored on the activity and starts connection observation. A
 * failed scan start, or a scan that ends with no stored device, reports not-found.
 */
package com.meldalin.common.ui.ble

import com.ficat.easyble.BleDevice
import com.ficat.easyble.scan.BleScanCallback

// Scans for the lock with the ride's MAC address and connects to it once found
class ConnectScanCallback(
    private val deviceAddress: String?,
    private val activity: BLEBaseActivity<*, *>
) : BleScanCallback {

    override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
        // A null deviceAddress matches no device, so such a scan ends in onFinish's not-found
        // path.
        if (device == null || !device.address.equals(deviceAddress, ignoreCase = true)) return
        activity.getBleManager()?.stopScan()
        activity.setBleDevice(device)
        activity.observeConnection()
    }

    override fun onStart(startScanSuccess: Boolean, info: String?) {
        activity.connectionMessage(if (startScanSuccess) "Searching..." else "Scan failed: $info")
        if (!startScanSuccess) activity.onDeviceNotFounds()
    }

    override fun onFinish() {
        if (activity.getBleDevice() == null) {
            activity.connectionMessage("Scan finished")
            activity.onDeviceNotFounds()
        }
    }
}
