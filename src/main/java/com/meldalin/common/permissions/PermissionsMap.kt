package com.meldalin.common.permissions

import java.util.concurrent.atomic.AtomicInteger

// The callbacks of the permission requests still waiting for an answer, by request code
internal object PermissionsMap {
    private val code = AtomicInteger(100)
    private val map = mutableMapOf<Int, PermissionCallbacksDSL>()

    fun put(callbacks: PermissionCallbacksDSL): Int {
        val requestCode = code.getAndIncrement()
        map[requestCode] = callbacks
        return requestCode
    }

    // the callbacks leave the map once answered
    fun get(requestCode: Int): PermissionCallbacksDSL? = map.remove(requestCode)
}
