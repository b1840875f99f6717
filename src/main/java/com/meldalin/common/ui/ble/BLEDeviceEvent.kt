package com.meldalin.common.ui.ble

// What a lock reported over Bluetooth
sealed class BLEDeviceEvent {
    object Lock : BLEDeviceEvent()
    object UnLock : BLEDeviceEvent()
    object WaitForClose : BLEDeviceEvent()
    object ConnectionFail : BLEDeviceEvent()
    object DeviceConnected : BLEDeviceEvent()
}
