// Stand-in for EasyBle (com.ficat:easyble, not served): what a scan reports.
package com.ficat.easyble.scan;

import com.ficat.easyble.BleDevice;

public interface BleScanCallback {
    void onLeScan(BleDevice device, int rssi, byte[] scanRecord);

    void onStart(boolean startScanSuccess, String info);

    void onFinish();
}
