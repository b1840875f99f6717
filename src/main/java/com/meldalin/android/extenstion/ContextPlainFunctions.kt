package com.meldalin.android.extenstion

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.meldalin.common.manager.ResourceManger

fun showErrorDialog(context: Context, title: String, errorMessage: String?, res: ResourceManger): AlertDialog =
    context.showErrorDialog(title, errorMessage, res)
