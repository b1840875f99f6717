// Stand-in for EasyBle (com.ficat:easyble, not served): the manager that scans, connects and talks GATT.
// There is no Bluetooth radio behind it: a scan cannot start, a connection fails and every GATT
// operation answers "not connected". Devices are plain data.
package com.ficat.easyble;

import android.content.Context;
import android.util.Log;

import com.ficat.easyble.gatt.callback.BleConnectCallback;
import com.ficat.easyble.gatt.callback.BleNotifyCallback;
import com.ficat.easyble.gatt.callback.BleReadCallback;
import com.ficat.easyble.gatt.callback.BleWriteByBatchCallback;
import com.ficat.easyble.gatt.callback.BleWriteCallback;
import com.ficat.easyble.scan.BleScanCallback;


public class BleManager {
    public static final int FAIL_CONNECT_NO_RADIO = 1;
    public static final int FAIL_NOT_CONNECTED = 2;
    private static final String NO_RADIO = "Bluetooth LE radio not available";

    private static BleManager instance;

    private ScanOptions scanOptions = ScanOptions.newInstance();
    private ConnectOptions connectOptions = ConnectOptions.newInstance();
    private boolean log;
    private String logTag = "EasyBle";
    private Context context;

    public static synchronized BleManager getInstance() {
        if (instance == null) instance = new BleManager();
        return instance;
    }

    public BleManager setScanOptions(ScanOptions options) {
        this.scanOptions = options;
        return this;
    }

    public BleManager setConnectionOptions(ConnectOptions options) {
        this.connectOptions = options;
        return this;
    }

    public BleManager setLog(boolean log, String tag) {
        this.log = log;
        this.logTag = tag;
        return this;
    }

    public BleManager init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    private void log(String message) {
        if (log) Log.d(logTag, message);
    }

    /**
     * The options passed in and those from setScanOptions are both ignored here, whereas EasyBle
     * scans with them.
     */
    public void startScan(ScanOptions options, BleScanCallback callback) {
        log("startScan: " + NO_RADIO);
        callback.onStart(false, NO_RADIO);
    }

    public void stopScan() {
    }

    public boolean isScanning() {
        return false;
    }

    public void connect(BleDevice device, BleConnectCallback callback) {
        log("connect " + device.address + ": " + NO_RADIO);
        callback.onStart(false, NO_RADIO, device);
        callback.onFailure(FAIL_CONNECT_NO_RADIO, NO_RADIO, device);
    }

    public void disconnect(BleDevice device) {
        if (device == null) return;
        device.connected = false;
    }

    public void disconnectAll() {
        // connections always fail here: no device is ever connected
    }

    public void destroy() {
        disconnectAll();
        context = null;
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
    }

    public void read(BleDevice device, String serviceUuid, String readUuid, BleReadCallback callback) {
        callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
    }

    public void writeByBatch(BleDevice device, String serviceUuid, String writeUuid, byte[] data, int lengthPerPackage,
                             BleWriteByBatchCallback callback) {
        callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
    }

    public static class ScanOptions {
        public int scanPeriod = 12000;

        public static ScanOptions newInstance() {
            return new ScanOptions();
        }

        public ScanOptions scanPeriod(int scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }
    }

    public static class ConnectOptions {
        public int connectTimeout = 10000;

        public static ConnectOptions newInstance() {
            return new ConnectOptions();
        }

        public ConnectOptions connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }
    }
}
