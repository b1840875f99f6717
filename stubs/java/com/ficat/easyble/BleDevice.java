// Stand-in for EasyBle (com.ficat:easyble, not served): a Bluetooth LE device, plain data (no radio behind it).
package com.ficat.easyble;

public class BleDevice {
    public boolean connected;
    public String address;
    public String name;

    public BleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }
}
