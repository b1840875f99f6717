package com.meldalin.common.permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Ask for a permissions array
 *
 * @param permissions Permissions array to ask for
 * @param callbacks DSL for the callbacks of the request
 *
 */
fun AppCompatActivity.askPermissions(
    permissions: Array<String>,
    callbacks: PermissionCallbacksDSL.() -> Unit
) {
    val cb = PermissionCallbacksDSL().apply(callbacks)

    // Only permissions not yet granted go on to a rationale or a request. If none remain,
    // onGranted runs at once.
    val deniedPermissions = permissions.filter { !isPermissionGranted(it) }

    if (deniedPermissions.isEmpty()) {
        cb.onGranted()
    } else {
        val shouldShowPermissions = mutableListOf<String>()
        val noRationale = mutableListOf<String>()

        deniedPermissions.forEach { perm ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                shouldShowPermissions.add(perm)
            } else {
                noRationale.add(perm)
            }
        }

        // This is registered before either branch, so the code can later be matched to cb in
        // handlePermissionsResult.
        val requestCode = PermissionsMap.put(cb)

        // A rationale takes priority. When any denied permission needs one, only those go to
        // onShowRationale, and the no-rationale ones are not requested here.
        if (shouldShowPermissions.isNotEmpty()) {
            cb.onShowRationale(
                PermissionRequest(
                    this, shouldShowPermissions, requestCode
                )
            )
            return
        }

        if (noRationale.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, noRationale.toTypedArray(), requestCode
            )
        }
    }
}

/**
 * Necessary to be called in Activity's onRequestPermissionsResult()
 *
 * @param requestCode The request code passed in requestPermissions
 * @param permissions The requested permissions. Never null
 * @param grantResults The grant results for the corresponding permissions which is either { @link PackageManager#PERMISSION_GRANTED} or { @link PackageManager#PERMISSION_DENIED}. Never null
 *
 */
fun AppCompatActivity.handlePermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
) {
    val cb = PermissionsMap.get(requestCode)

    val neverAskAgain = mutableListOf<String>()
    val denied = mutableListOf<String>()
    // This starts false for an empty result, e.g. an interrupted request, so no callback fires
    // then.
    var allGranted = grantResults.isNotEmpty()

    permissions.forEachIndexed { index, perm ->
        if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
            allGranted = false

            // After a denial, no rationale means the user chose not to be asked again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                neverAskAgain.add(perm)
            } else {
                denied.add(perm)
            }
        }
    }
    if (allGranted) {
        cb?.onGranted()
    } else {
        // Both callbacks can fire for one result. cb is null when the code is unknown, and then
        // nothing runs.
        if (denied.isNotEmpty()) cb?.onDenied(denied)
        if (neverAskAgain.isNotEmpty()) cb?.onNeverAskAgain(neverAskAgain)
    }
}

/**
 * Check if a permission passed is granted
 *
 * @param permission The permission to check
 * @return true or false
 *
 */
fun AppCompatActivity.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED


/**
 * Helper function for when onNeverAskAgain() callback is called
 *
 * Call this to redirect user to App's details settings screen
 */
fun AppCompatActivity.goToAppDetailsSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // This points the settings screen at this app's own details page.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivityForResult(intent, 0)
}
