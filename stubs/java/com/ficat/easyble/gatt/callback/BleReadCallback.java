// Stand-in for EasyBle (com.ficat:easyble, not served): a GATT operation's callback.
package com.ficat.easyble.gatt.callback;

import com.ficat.easyble.BleDevice;

public interface BleReadCallback {
    void onFailure(int failCode, String info, BleDevice device);

    void onReadSuccess(byte[] readData, BleDevice device);
}
