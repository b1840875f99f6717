/*
 * Holds the four callbacks of one permission request. The public builder functions set them, and
 * the permissions package fires them through the internal overloads of the same names.
 */
package com.meldalin.common.permissions

// What to do with the answer to askPermissions { onGranted { } onDenied { } ... }
class PermissionCallbacksDSL {
    /**
     * Each callback defaults to an empty lambda, so firing an unset one does nothing; setting one
     * twice keeps only the last.
     */
    private var onGranted: () -> Unit = {}
    private var onDenied: (List<String>) -> Unit = {}
    private var onShowRationale: (PermissionRequest) -> Unit = {}
    private var onNeverAskAgain: (List<String>) -> Unit = {}

    fun onGranted(func: () -> Unit) {
        onGranted = func
    }

    fun onDenied(func: (List<String>) -> Unit) {
        onDenied = func
    }

    fun onShowRationale(func: (PermissionRequest) -> Unit) {
        onShowRationale = func
    }

    fun onNeverAskAgain(func: (List<String>) -> Unit) {
        onNeverAskAgain = func
    }

    internal fun onGranted() = onGranted.invoke()

    internal fun onDenied(permissions: List<String>) = onDenied.invoke(permissions)

    internal fun onShowRationale(request: PermissionRequest) = onShowRationale.invoke(request)

    internal fun onNeverAskAgain(permissions: List<String>) = onNeverAskAgain.invoke(permissions)
}
