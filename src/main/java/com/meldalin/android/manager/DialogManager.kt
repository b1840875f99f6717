/*
 * Builds the app's modal dialogs and bottom sheets from inflated layouts. Each dialog follows one
 * path: inflate a layout with no parent, tint its buttons from ResourceManger theme values, pass
 * it to a MaterialAlertDialogBuilder with the rounded-corners style, then clear the window
 * background and size the window. Button clicks report to caller lambdas, usually with a Boolean.
 * Some functions return the dialog unshown, so the caller must call show(). Others show it at once
 * and set the window layout afterwards. The bottom-sheet helpers pack flags into a Bundle and show
 * a fragment through the given FragmentManager.
 */
package com.meldalin.android.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.extenstion.openBatteryOptimizations
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.dialog.QuickSupportBottomSheet
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.navigateToBatteryOptimizationsSettings
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.ApiEnumCall
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.utility.DataStatus

/**
 * Keeps no state between calls, and each method builds a new dialog from the context or activity
 * passed to it.
 */
class DialogManager(context: Context) {
    /**
     * Returns the dialog without showing it. The callback gets true only from btnNotify, and false
     * from the close icon or btnLater. Because back and outside touches are both disabled, the
     * user leaves it through one of those three views.
     */
    fun showNotificationAlertDialog(
        res: ResourceManger,
        activity: AppCompatActivity,
        onDialogButtonClickEvent: (Boolean) -> Unit
    ): AlertDialog {

        val builder = MaterialAlertDialogBuilder(activity, R.style.RoundedCornersDialog)
        // The layout is inflated with a null root, so its root layout params are not applied and
        // the window size is set explicitly below.
        val inflater = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_push_notification, null, false)
        // The builder copies this flag onto the dialog at create(); the same flag is set again on
        // the dialog itself further down.
        builder.setCancelable(false)
        val btnNotify: MaterialButton = inflater.findViewById(R.id.btnNotify)
        val btnLater: MaterialButton = inflater.findViewById(R.id.btnLater)
        val imgClose: AppCompatImageView = inflater.findViewById(R.id.imgClose)
        builder.setView(inflater)
        btnNotify.background = res.getThemeDrawable(R.drawable.button_bg)
        btnNotify.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        btnLater.setTextColor(res.getThemeColor(R.color.firstColor))
        val dialogButton = builder.create()
        // A transparent window background lets the inflated layout's own shape show, instead of
        // the default dialog frame behind it.
        dialogButton?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Width is the screen width minus Helpers.dpToPx of the _20sdp dimension value. For
        // example, a 1080-wide screen and a dpToPx result of 60 give a 1020-wide window.
        val width = Helpers.getScreenWidth(activity) - Helpers.dpToPx(
            activity,
            activity.resources.getDimension(R.dimen._20sdp).toInt()
        )

        // The height wraps the content, so the window grows with the texts shown.
        dialogButton?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogButton.setCancelable(false)
        dialogButton.setCanceledOnTouchOutside(false)
        imgClose.setOnClickListener {

            // The callback runs before dismiss(), so the caller's handler runs while the dialog is
            // still on screen.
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

    /**
     * Shows the dialog at once and returns it already showing. The title and close icon are
     * hidden, so only the message and the OK button are visible. The callback is always called
     * with true.
     */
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

        // The title is assigned, but the view is set to gone below, so it is not displayed.
        txtTitle.text = title
        // A null errorMessage leaves the message view empty.
        txtMessage.text = errorMessage
        builder.setView(inflater)
        val dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )



        dialog.setCancelable(false)
        // Here the window layout is set after show(), unlike the unshown dialogs that set it
        // before returning. The width fills the parent.
        dialog.show()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These visibility changes come after show() and still take effect, because the views are
        // live in the shown dialog.
        imgClose.gone()
        txtTitle.gone()
        btnOk.visible()
        btnOk.setOnClickListener {
            onDialogButtonClickEvent(true)
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Returns the dialog unshown. It stays cancelable by back press and outside touch, since
     * neither flag is changed here.
     */
    fun showDeleteDialog(context: Context, message: String, isShowButton: Boolean): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog)
        val inflater = LayoutInflater.from(context)
            .inflate(R.layout.dialog_delete_account, null, false)
        val lnrButtons: LinearLayoutCompat = inflater.findViewById(R.id.lnrButtons)
        val imgClose: AppCompatImageView = inflater.findViewById(R.id.imgClose)
        // isShowButton = true shows the button row and hides the close icon; false shows only the
        // close icon. Exactly one of the two is visible.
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
        // The close icon only dismisses the dialog and reports nothing to the caller.
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Reuses the push-notification layout, but takes texts and visibility from
     * CommonPermissionDialogData. Click handling, window size and non-cancelable behaviour match
     * showNotificationAlertDialog: true for the positive button, false for the negative button or
     * close icon.
     */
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
        // Each flag is compared with == true, so a null flag hides its view just as false does.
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
        // Same width formula as the notification dialog: screen width minus the dpToPx result for
        // _20sdp.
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

// show battery optimizations dialog
fun Context.showBatteryOptimizationsDialog() {
    // Uses the plain AlertDialog builder without the rounded style, and shows it immediately. OK
    // opens the battery-optimization settings screen. The No button has an empty handler, and the
    // dialog dismisses on any button press. Back press cannot close it.
    AlertDialog.Builder(this).setTitle(getString(R.string.Enable_Battery_Restrictions_Title))
        .setMessage(getString(R.string.Enable_Battery_Eestrictions_SubTitle))
        .setPositiveButton(getString(R.string.Generic_Ok)) { _, _ ->
            navigateToBatteryOptimizationsSettings()
        }.setNegativeButton(getString(R.string.No)) { _, _ ->

        }.setCancelable(false).create().show()
}

// show battery optimizations dialog for enable
fun Context.showBatteryOptimizationsDialogEnable() {
    // Same structure as the dialog above, with the Disable strings, and OK calls
    // openBatteryOptimizations instead.
    AlertDialog.Builder(this).setTitle(getString(R.string.Disable_Battery_Restrictions_Title))
        .setMessage(getString(R.string.Disable_Battery_Restrictions_SubTitle))
        .setPositiveButton(getString(R.string.Generic_Ok)) { _, _ ->
            openBatteryOptimizations()
        }.setNegativeButton(getString(R.string.No)) { _, _ ->

        }.setCancelable(false).create().show()
}

// show enable location dialog
fun Context.showEnableLocationDialog(
    res: ResourceManger,
    isShowLocationDialog: (Boolean) -> Unit,
    isCheckPermissionAndLocationNavigate: (Boolean) -> Unit
): AlertDialog {
    // Returns the dialog unshown. It stays cancelable, and a back press or outside touch closes it
    // without calling either lambda.
    val builder = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
    val convertView = LayoutInflater.from(this).inflate(R.layout.dialog_enable_location, null, false)
    val close: ImageView = convertView.findViewById(R.id.imgClose)
    val enableLocation: MaterialButton = convertView.findViewById(R.id.btnEnableLocation)
    enableLocation.background = res.getThemeDrawable(R.drawable.button_bg)
    enableLocation.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    builder.setView(convertView)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Dismisses first, then tells the caller the location dialog is no longer showing.
    close.setOnClickListener { dialog.dismiss()
        isShowLocationDialog(false)
    }
    // The enable button asks the caller to check permission and navigate, then clears the showing
    // flag, in that order.
    enableLocation.setOnClickListener { dialog.dismiss()
        isCheckPermissionAndLocationNavigate(true)
        isShowLocationDialog(false)
    }
    return dialog
}

// show an internet connection dialog
fun Context.showInternetConnectionDialog(
    res: ResourceManger,
    title: String,
    message: String,
    apiType: String,
    isCallSystemConfig: (Boolean) -> Unit,
    isShowProgressView: (Boolean) -> Unit,
    isShowDialogOnRetry: (Boolean) -> Unit
) : AlertDialog {
    // Returns the dialog unshown. Outside touches are ignored, but back press can still cancel it,
    // and cancelling calls none of the lambdas.
    val builder = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
    val convertView = LayoutInflater.from(this).inflate(R.layout.layout_no_internet, null, false)
    val btnRetry = convertView.findViewById<MaterialButton>(R.id.btnRetry)
    val txtTitle = convertView.findViewById<MaterialTextView>(R.id.txtTitle)
    val txtMessage = convertView.findViewById<MaterialTextView>(R.id.txtMessage)
    builder.setView(convertView)
    // The image view is given the error-info icon through getThemeDrawable, using a raw resource
    // id.
    convertView.findViewById<AppCompatImageView>(R.id.imgSuccess).setImageDrawable(res.getThemeDrawable(
        R.raw.error_info_icon))
    btnRetry.background = res.getThemeDrawable(R.drawable.button_bg)
    btnRetry.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.setCanceledOnTouchOutside(false)
    // Title and message replace the layout's texts only for the ConfigApi call. For any other
    // apiType, both arguments are ignored and the layout's default texts remain.
    if (apiType == ApiEnumCall.ConfigApi.name) {
        txtTitle.text = title
        txtMessage.text = message
    }
    // On retry with apiType "ConfigApi" (the enum constant's name), the caller is asked to call
    // the system config and show progress. For any other value, only isShowDialogOnRetry(true) is
    // sent.
    btnRetry.setOnClickListener {
        dialog.dismiss()
        if (apiType == ApiEnumCall.ConfigApi.name) {
            isCallSystemConfig(true)
            isShowProgressView(true)
        } else {
            isShowDialogOnRetry(true)
        }
    }
    return dialog
}

// show the app rating dialog when the launching intent asks for it
fun MainActivity.showAppRatingDialog() {
    // getBooleanExtra defaults to false, so a launching intent without the extra shows nothing.
    // The dialog itself is shown by MeldalinApp.instance.
    if (intent.getBooleanExtra(BundleConstant.OBJ_APP_RATING_DIALOG, false)) {
        MeldalinApp.instance.showAppRatingDialog()
    }
}

// show a manual verification dialog
fun Context.showManualVerificationDialog(
    res: ResourceManger,
    title: String,
    message: String,
    link: String?
) {
    // Shows a non-cancelable dialog at once and returns nothing. OK optionally opens the link and
    // then dismisses. Close only dismisses.
    val builder = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
    val convertView = LayoutInflater.from(this).inflate(R.layout.dialog_docking_station, null, false)
    val close: ImageView = convertView.findViewById(R.id.imgClose)
    val txtTitle:TextView = convertView.findViewById(R.id.txtTitle)
    val txtMessage:TextView = convertView.findViewById(R.id.txtMessage)
    val txtBtnOk:MaterialButton = convertView.findViewById(R.id.btnOk)
    convertView.findViewById<AppCompatImageView>(R.id.imgSuccess).setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
    txtBtnOk.background = res.getThemeDrawable(R.drawable.button_bg)
    txtBtnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    txtBtnOk.visible()
    txtTitle.text=title
    txtMessage.text = message
    builder.setView(convertView)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.show()
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    txtBtnOk.setOnClickListener {
        // A null link skips the intent, and OK just dismisses the dialog.
        if (link!=null){
            try {
                val i = Intent(Intent.ACTION_VIEW)
                // FLAG_ACTIVITY_NEW_TASK is needed because the receiver may be a non-Activity
                // Context, and Android requires this flag to start an activity from one.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.data = Uri.parse(link)
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        dialog.dismiss()
    }
    close.setOnClickListener { dialog.dismiss() }
}

// show help dialog
fun showHelpDialog(supportFragmentManager: FragmentManager){
    // Show_Indicator is false, and this is the only argument the support sheet receives here.
    val bundle = Bundle()
    bundle.putBoolean(BundleConstant.Show_Indicator, false)
    // apply sets the arguments before show(), as a fragment's arguments must be in place before it
    // is added to the FragmentManager.
    QuickSupportBottomSheet().apply { arguments = bundle }.also { it.show(supportFragmentManager, it.tag) }
}

// show a docking station warning dialog
fun Context.showDocStationWarningDialog(res: ResourceManger, title:String, errorMessage: String?){
    // Shows a non-cancelable dialog at once, with the error-info icon, the given title and the
    // message. A null errorMessage leaves the message empty.
    val builder = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
    val convertView = LayoutInflater.from(this).inflate(R.layout.dialog_docking_station, null, false)
    val close: ImageView = convertView.findViewById(R.id.imgClose)
    val txtTitle:TextView = convertView.findViewById(R.id.txtTitle)
    val txtMessage:TextView = convertView.findViewById(R.id.txtMessage)
    val imgSuccess:AppCompatImageView = convertView.findViewById(R.id.imgSuccess)
    val txtBtnOk:MaterialButton = convertView.findViewById(R.id.btnOk)
    imgSuccess.setImageDrawable(
        res.getThemeDrawable(
            R.raw.error_info_icon))
    txtTitle.text = title
    txtMessage.text = errorMessage
    builder.setView(convertView)
    txtBtnOk.background = res.getThemeDrawable(R.drawable.button_bg)
    txtBtnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.show()
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Back press is disabled above, so dismissing depends on the handlers set on the dialog's
    // views.
    close.setOnClickListener { dialog.dismiss() }
}

// show success or failed dialog
fun Context.showSuccessFailedDialog(
    mainActivity: MainActivity,
    supportFragmentManager: FragmentManager,
    title: String,
    message: String?,
    apiCallType: String? = ""
) {
    // The title works as a status key. "SUCCESS" adds the success title and the API call type.
    // "ERROR" or "EXCEPTION" adds the failed title and the warning type. Any other value adds
    // neither, and the sheet gets only the indicator flag and the message.
    val bundle = Bundle()
    bundle.putBoolean(BundleConstant.Show_Indicator, false)
    if (title == DataStatus.SUCCESS.name) {
        bundle.putString(BundleConstant.title, getString(R.string.Success_Title))
        // apiCallType defaults to an empty string but may be passed as null, which
        // Bundle.putString stores as-is.
        bundle.putString(BundleConstant.API_Call, apiCallType)
    } else if (title == DataStatus.ERROR.name || title == DataStatus.EXCEPTION.name) {
        bundle.putString(BundleConstant.title, getString(R.string.Failed_Title))
        bundle.putString(BundleConstant.type, ErrorTypeForBottomSheet.WARNING.errorType)
    }
    bundle.putString(BundleConstant.message, message)
    // The cast throws ClassCastException at runtime if MainActivity does not implement
    // OnBottomSheetClickListener. The sheet reports its clicks back through that listener.
    val dialog = SuccessBottomSheetDialog(mainActivity as OnBottomSheetClickListener)
    dialog.arguments = bundle
    dialog.show(supportFragmentManager, dialog.tag)
}
