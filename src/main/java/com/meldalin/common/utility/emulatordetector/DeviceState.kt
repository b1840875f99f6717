package com.meldalin.common.utility.emulatordetector

sealed class DeviceState {
    // source: the checks that gave the emulator away
    data class Emulator(val source: List<String>) : DeviceState()
    object NotEmulator : DeviceState()
}
