package com.meldalin.android.manager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.R
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger

class DialogManager(context: Context) {
    fun showNotificationAlertDialog(
        res: ResourceManger,
        activity: AppCompatActivity,
        onDialogButtonClickEvent: (Boolean) -> Unit
    ): AlertDialog {

        val builder = MaterialAlertDialogBuilder(activity, R.style.RoundedCornersDialog)
        val inflater = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_push_notification, null, false)
        builder.setCancelable(false)
        val btnNotify: MaterialButton = inflater.findViewById(R.id.btnNotify)
        val btnLater: MaterialButton = inflater.findViewById(R.id.btnLater)
        val imgClose: AppCompatImageView = inflater.findViewById(R.id.imgClose)
        builder.setView(inflater)
        btnNotify.background = res.getThemeDrawable(R.drawable.button_bg)
        btnNotify.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        btnLater.setTextColor(res.getThemeColor(R.color.firstColor))
        val dialogButton = builder.create()
        dialogButton?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val width = Helpers.getScreenWidth(activity) - Helpers.dpToPx(
            activity,
            activity.resources.getDimension(R.dimen._20sdp).toInt()
        )

        dialogButton?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogButton.setCancelable(false)
        dialogButton.setCanceledOnTouchOutside(false)
        imgClose.setOnClickListener {

            onDialogButtonClickEvent(false)
            dialogButton.dismiss()
            return@setOnClickListener
        }
        btnLater.setOnClickListener {

            onDialogButtonClickEvent(false)
            dialogButton.dismiss()
            return@setOnClickListener
        }
        btnNotify.setOnClickListener {
            onDialogButtonClickEvent(true)
            dialogButton.dismiss()
            return@setOnClickListener
        }
        return dialogButton
    }

    fun showErrorDialog(
        context: Context,
        title: String,
        errorMessage: String?,
        res: ResourceManger,
        onDialogButtonClickEvent: (Boolean) -> Unit
    ): AlertDialog {

        val builder = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog)
        val inflater = LayoutInflater.from(context)
            .inflate(R.layout.dialog_docking_station, null, false)

        val imgClose: ImageView = inflater.findViewById(R.id.imgClose)
        val txtTitle: TextView = inflater.findViewById(R.id.txtTitle)
        val txtMessage: TextView = inflater.findViewById(R.id.txtMessage)
        val btnOk: MaterialButton = inflater.findViewById(R.id.btnOk)
        btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        txtTitle.text = title
        txtMessage.text = errorMessage
        builder.setView(inflater)
        val dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )



        dialog.setCancelable(false)
        dialog.show()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imgClose.gone()
        txtTitle.gone()
        btnOk.visible()
        btnOk.setOnClickListener {
            onDialogButtonClickEvent(true)
            dialog.dismiss()
        }
        return dialog
    }

    fun showDeleteDialog(context: Context, message: String, isShowButton: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog)
        val inflater = LayoutInflater.from(context)
            .inflate(R.layout.dialog_delete_account, null, false)
        val lnrButtons: LinearLayoutCompat = inflater.findViewById(R.id.lnrButtons)
        val imgClose: AppCompatImageView = inflater.findViewById(R.id.imgClose)
        if (isShowButton) {
            lnrButtons.visible()
            imgClose.gone()
        } else {
            lnrButtons.gone()
            imgClose.visible()
        }
        val btnYes: MaterialButton = inflater.findViewById(R.id.btnYes)
        val btnNo: MaterialButton = inflater.findViewById(R.id.btnNo)
        val txtMessage: AppCompatTextView = inflater.findViewById(R.id.txtMessage)
        txtMessage.text = message
        builder.setView(inflater)

        val dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    fun commonPermissionAlertDialog(
        res: ResourceManger,
        activity: AppCompatActivity,
        commonPermissionDialogData: CommonPermissionDialogData,
        onDialogButtonClickEvent: (Boolean) -> Unit
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(activity, R.style.RoundedCornersDialog)
        val inflater = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_push_notification, null, false)
        builder.setCancelable(false)
        val txtTitle: MaterialTextView = inflater.findViewById(R.id.txtTitle)
        val txtMessage: MaterialTextView = inflater.findViewById(R.id.txtMessage)
        val btnNotify: MaterialButton = inflater.findViewById(R.id.btnNotify)
        val btnLater: MaterialButton = inflater.findViewById(R.id.btnLater)
        val imgClose: AppCompatImageView = inflater.findViewById(R.id.imgClose)
        txtTitle.text = commonPermissionDialogData.headerString
        txtMessage.text = commonPermissionDialogData.descriptionString
        btnNotify.text = commonPermissionDialogData.positiveButtonText
        btnLater.text = commonPermissionDialogData.negativeButtonText
        if (commonPermissionDialogData.isShowHeader == true) txtTitle.visible() else txtTitle.gone()
        if (commonPermissionDialogData.isShowDescription == true) txtMessage.visible() else txtMessage.gone()
        if (commonPermissionDialogData.isShowPositiveButton == true) btnNotify.visible() else btnNotify.gone()
        if (commonPermissionDialogData.isShowNegativeButton == true) btnLater.visible() else btnLater.gone()
        if (commonPermissionDialogData.isShowClose == true) imgClose.visible() else imgClose.gone()
        builder.setView(inflater)
        btnNotify.background = res.getThemeDrawable(R.drawable.button_bg)
        btnNotify.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        btnLater.setTextColor(res.getThemeColor(R.color.firstColor))
        val dialogButton = builder.create()
        dialogButton?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val width = Helpers.getScreenWidth(activity) - Helpers.dpToPx(
            activity,
            activity.resources.getDimension(R.dimen._20sdp).toInt()
        )

        dialogButton?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogButton.setCancelable(false)
        dialogButton.setCanceledOnTouchOutside(false)
        imgClose.setOnClickListener {

            onDialogButtonClickEvent(false)
            dialogButton.dismiss()
            return@setOnClickListener
        }
        btnLater.setOnClickListener {

            onDialogButtonClickEvent(false)
            dialogButton.dismiss()
            return@setOnClickListener
        }
        btnNotify.setOnClickListener {
            onDialogButtonClickEvent(true)
            dialogButton.dismiss()
            return@setOnClickListener
        }
        return dialogButton
    }
}
