package com.meldalin.android.extenstion

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.meldalin.android.manager.DialogManager
import com.meldalin.common.manager.ResourceManger

/* the system screen where the app's battery optimisation is switched off */
fun Context.openBatteryOptimizations() {
    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/* an error with its title and an OK button */
fun Context.showErrorDialog(title: String, errorMessage: String?, res: ResourceManger): AlertDialog =
    DialogManager(this).showErrorDialog(this, title, errorMessage, res) {}

