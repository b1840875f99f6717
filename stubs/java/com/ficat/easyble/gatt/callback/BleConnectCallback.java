// Stand-in for EasyBle (com.ficat:easyble, not served): what a connection attempt reports.
package com.ficat.easyble.gatt.callback;

import com.ficat.easyble.BleDevice;

public abstract class BleConnectCallback {
    public abstract void onStart(boolean startConnectSuccess, String info, BleDevice device);

    public abstract void onFailure(int failCode, String info, BleDevice device);

    public abstract void onConnected(BleDevice device);

    public abstract void onDisconnected(String info, int status, BleDevice device);
}
