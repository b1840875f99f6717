package com.meldalin.common.ui.ble

// What the rider asks of the lock
enum class LockCmd {
    START,
    PAUSE,
    RESUME,
    END
}
