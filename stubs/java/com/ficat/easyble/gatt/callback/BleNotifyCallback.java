// Stand-in for EasyBle (com.ficat:easyble, not served): a GATT operation's callback.
package com.ficat.easyble.gatt.callback;

import com.ficat.easyble.BleDevice;

public interface BleNotifyCallback {
    void onFailure(int failCode, String info, BleDevice device);

    void onNotifySuccess(String notifySuccessUuid, BleDevice device);

    void onCharacteristicChanged(byte[] data, BleDevice device);
}
