/*
 * Shows the rider's profile, first from the rider data cached in the session and then from a
 * network refresh. It also turns view-model action events into navigation, dialogs and logout.
 * init wires the profile observer, the connectivity callback and the email-verification banner,
 * and observeEvents maps each ShowProfileViewContract event to a screen or dialog. riderDetails
 * and updateProfileImagePath are the shared state: the first feeds the binding, the banner and the
 * OTP request, and the second is set by the edit-profile result and read by updateProfileImage.
 * Account deletion goes from showDeleteDialog to the view model, then to showSuccessAndFailDialog,
 * and ends in onBottomSheetClick.
 */
package com.meldalin.android.ui.showprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bugfender.sdk.Bugfender
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityShowProfileBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.accountsetting.AccountSettingActivity
import com.meldalin.android.ui.editprofile.EditProfileActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.onboarding.OnBoardingActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.setDebouncedOnClickListener
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.model.response.ProfileApiEnum
import com.meldalin.common.model.response.RegisterByEnum
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.utility.Debug
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements both listener interfaces so the verification and success bottom sheets can call back
 * into this activity.
 */
@AndroidEntryPoint
class ShowProfileActivity :
    Hilt_ShowProfileActivity<ActivityShowProfileBinding, ShowProfileViewModel>(),
    VerificationSendBottomSheet.ItemClickListener,
    OnBottomSheetClickListener {

    private val TAG = this::class.java.name
    override val layoutId = R.layout.activity_show_profile
    /**
     * An empty value means no edited image is pending, so updateProfileImage falls back to the
     * photo in the session's rider data.
     */
    private var updateProfileImagePath: String = ""
    private var locationEnableAlertDialog: AlertDialog? = null
    /**
     * Holds the last rider this screen knows of, from the session cache or the latest successful
     * fetch. While it is null, the OTP request carries a null email.
     */
    private var riderDetails: Rider? = null
    private var deleteMyAccountAlertDialog: AlertDialog? = null
    /**
     * A single instance that every OTP success mutates and then parcels into the verification
     * intent.
     */
    private var countryCodeModel = CountryCode()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches the started state.
     */
    private val launchEditProfileActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The stored path is only used when updateProfileImage next runs, for example from
            // onResume after returning from the edit screen.
            updateProfileImagePath = result.data?.getStringExtra("Profile_Image").toString()
        }
    }

    override fun init() {
        binding.imgProfile.background = res.getThemeDrawable(R.drawable.ic_user)
        binding.customAppToolBar.setRightButtonDrawableAndTextColor(
            res.getThemeDrawable(R.drawable.button_bg)!!,
            res.getThemeColor(R.color.buttonTitleColor)
        )
        binding.txtLogOut.setTextColor(res.getThemeColor(R.color.firstColor))
        binding.txtDeleteMyAccount.setTextColor(res.getThemeColor(R.color.firstColor))

        // This is false only when riderAgreement is an empty string. A null or non-empty agreement
        // gives null != true or false != true, so the value is true.
        binding.isHideRide =
            sessionManager.config?.configuration?.configurations?.riderAgreement?.isEmpty() != true

        // Registered before any fetch, so results of every later showUserProfile call arrive here.
        viewModel.callShowUserProfile.observe(this) {
            when (it.status) {
                DataStatus.SUCCESS -> {
                    riderDetails =
                        it.data?.data?.riderDetails
                    binding.model = riderDetails
                    riderDetails?.apply {
                        // Refreshes the session cache, which showUserProfileDetails reads on the
                        // next open and updateProfileImage reads for the photo.
                        sessionManager.setRiderData(this)
                    }
                    updateSwitchView()
                    updateProfileImage()

                    // Starts the resend countdown only when verifyNextAt lies in the future (see
                    // updateEmailVerificationView).
                    updateEmailVerificationView(it.data?.data?.riderDetails?.verifyNextAt)
                }

                DataStatus.ERROR -> {
                    Debug.e(TAG, "${it.errorMessage}")
                }

                DataStatus.EXCEPTION -> {
                    Debug.e(TAG, "${it.errorMessage}")
                }

                else -> {
                    Debug.e(TAG, BundleAppConstant.something_Went_Wrong)
                }
            }
        }

        // Renders the cached session rider at once, without waiting for the network fetch.
        showUserProfileDetails()
        paymentManager.paymentInit({}, {})

        // The flags are nullable, so only an explicit true triggers the fetch or the dialog
        // dismissal.
        connectionNotifier { isInternetEnabled, isGPSEnabled, isLocationEnabled ->
            if (isInternetEnabled == true) {
                getUserProfile()
            }
            if (isGPSEnabled == true && isLocationEnabled == true) {
                locationEnableAlertDialog?.dismiss()
            }
        }

        // Requests an email OTP for the current rider's address. The result comes back through the
        // OnSendOTP* events in observeEvents.
        binding.lnrErrorDialog.setDebouncedOnClickListener {
            viewModel.sendOTPForEmail(
                SendOTP().apply {
                    email = riderDetails?.email
                }
            )
        }
    }

    /**
     * Refreshes the image from local state first. The fetch that follows re-runs
     * updateProfileImage when it succeeds.
     */
    private fun getUserProfile() {
        updateProfileImage()
        viewModel.showUserProfile()
    }

    private fun updateSwitchView() {
        val config = sessionManager.config
        val signUpFlow = config?.configuration?.signupFlow?.registerBy
        // For any other registerBy value, or a missing config, the banner's visibility is left as
        // it was.
        if (signUpFlow == RegisterByEnum.EMAIL.registerBy
            || signUpFlow == RegisterByEnum.PHONE.registerBy
            || signUpFlow == RegisterByEnum.SOCIAL.registerBy
        ) {
            binding.txtMsgEmailAddress.text = resources.getString(R.string.Error_Verify_Mandatory_EmailTitle)
            // The banner shows only when email verification is required, an email exists and
            // isEmailVerified is exactly 0. A null flag hides it.
            if (sessionManager.config?.configuration?.signupFlow?.verifyEmail == true
                && !riderDetails?.email.isNullOrEmpty() &&
                riderDetails?.isEmailVerified == 0
            ) {
                binding.lnrErrorDialog.visible()
            } else {
                binding.lnrErrorDialog.gone()
            }
        }
    }

    /**
     * When the session has no rider data, the binding and riderDetails keep their old values, but
     * the banner and image are still recomputed.
     */
    private fun showUserProfileDetails() {
        sessionManager.riderData?.apply {
            binding.model = this
            riderDetails = this
        }
        updateSwitchView()
        updateProfileImage()
    }

    override fun onResume() {
        // Fetches only when a network is reported, so returning from edit or verification screens
        // reloads the profile.
        if (isNetworkAvailable) {
            getUserProfile()
        }
        super.onResume()
    }

    override fun observeEvents() {
        val config = sessionManager.config
        val configurations = config?.configuration?.configurations
        // configurations is captured once when observeEvents runs, so the agreement, terms and
        // privacy URLs reflect the config at that moment.
        viewModel.actionEvent.observe(this) {
            when (it) {
                is ShowProfileViewContract.OnBackEvent -> {
                    finish()
                }

                is ShowProfileViewContract.OnEditEvent -> {
                    // Editing requires location to be enabled; otherwise only the enable-location
                    // dialog appears.
                    if (isLocationEnable()) {
                        val bundle = Bundle()
                        bundle.putString(
                            BundleConstant.PUSH_EDIT_PROFILE_ACTIVITY_FROM,
                            ShowProfileActivity::class.simpleName.toString()
                        )
                        val intent = Intent(this, EditProfileActivity::class.java)
                        intent.putExtra(BundleConstant.BUNDLE_OBJ_EMAIL_VERIF_TO_EDIT, bundle)
                        // Launched through the result launcher so a returned image path reaches
                        // updateProfileImagePath.
                        launchEditProfileActivityResult.launch(intent)
                    } else {
                        showEnableLocationDialog()
                    }
                }

                ShowProfileViewContract.OnLogoutEvent -> {
                    // Logs out, then finishAffinity closes this task's activities before
                    // MainActivity starts in their place.
                    appLogout()
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                    ShowProfileActivityObserveEventsClosure1x2.invoke(intent)
                    this.startActivity(intent)
                }

                ShowProfileViewContract.OnAccountSettingsEvent -> {
                    // startActivity returns at once, so the button is re-enabled in the same pass.
                    binding.btnAccountSetting.disable()
                    val intent = Intent(this, AccountSettingActivity::class.java)
                    ShowProfileActivityClosure.invoke(intent)
                    this.startActivity(intent)
                    binding.btnAccountSetting.enable()
                }

                // The agreement, terms and privacy cases build the same bundle and differ only in
                // the title string and URL. The bundle is nested under the OBJ_TITLE key of the
                // intent, and a missing config passes a null URL.
                ShowProfileViewContract.OnRightAgreementEvent -> {
                    val bundle = Bundle()
                    bundle.putString(
                        BundleConstant.OBJ_TITLE,
                        resources.getString(R.string.Rider_Agreement)
                    )
                    bundle.putString(
                        BundleConstant.OBJ_URL,
                        configurations?.riderAgreement
                    )
                    bundle.putBoolean(
                        BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER,
                        true
                    )
                    val intent = Intent(this, HelpWebActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                    this.startActivity(intent)
                }

                ShowProfileViewContract.OnTermsConditionEvent -> {
                    val bundle = Bundle()
                    bundle.putString(
                        BundleConstant.OBJ_TITLE,
                        resources.getString(R.string.Terms_Conditions)
                    )
                    bundle.putString(
                        BundleConstant.OBJ_URL,
                        configurations?.termsAndCondition
                    )
                    bundle.putBoolean(
                        BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER,
                        true
                    )
                    val intent = Intent(this, HelpWebActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                    this.startActivity(intent)
                }

                ShowProfileViewContract.OnPrivacyPolicyEvent -> {
                    val bundle = Bundle()
                    bundle.putString(
                        BundleConstant.OBJ_TITLE,
                        resources.getString(R.string.Privacy_Policy)
                    )
                    bundle.putString(
                        BundleConstant.OBJ_URL,
                        configurations?.privacyPolicy
                    )
                    bundle.putBoolean(
                        BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER,
                        true
                    )
                    val intent = Intent(this, HelpWebActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                    this.startActivity(intent)
                }

                is ShowProfileViewContract.OnDeleteAccountEvent -> {
                    // Without a known wallet balance no dialog is shown
                    sessionManager.paymentAccountData?.walletBalance?.let { walletBalance ->
                        if (walletBalance >= 0) {
                            // A zero balance counts as non-negative, so it gets the confirm dialog
                            // with Yes/No buttons. For example, -5 gets the negative-wallet
                            // message with only a close icon.
                            val message = getString(R.string.Profile_DeleteAccountDetail)
                            showDeleteDialog(message, true)
                        } else {
                            val message =
                                getString(R.string.Profile_DeleteAccountWalletNegative)
                            showDeleteDialog(message, false)
                        }
                    }
                }

                is ShowProfileViewContract.OnProfileDeleteSuccess -> {
                    // The confirmation dialog stays open while the delete request runs and is
                    // closed only by the success or error event.
                    deleteMyAccountAlertDialog?.dismiss()
                    showSuccessAndFailDialog(true, it.message, ProfileApiEnum.PROFILE_API_CALL.apiCall)
                }

                is ShowProfileViewContract.OnProfileDeleteError -> {
                    deleteMyAccountAlertDialog?.dismiss()
                    // Passes the error type so showSuccessAndFailDialog switches the sheet to the
                    // warning style.
                    showSuccessAndFailDialog(
                        false,
                        it.throwable,
                        ProfileApiEnum.PROFILE_API_CALL_ERROR.apiCall
                    )
                }

                is ShowProfileViewContract.OnSendOTPSuccess -> {
                    Bugfender.d("Show User Profile", "Success: Send OTP Successfully")
                    val bundle = intent.extras
                    // If this activity was started without extras, neither the countdown nor the
                    // verification screen happens.
                    bundle?.let { bData ->
                        updateEmailVerificationView(it.response.data?.verifyIntervalTime)
                        // Falls back to an empty Bundle, in which case the activity-name lookup in
                        // the else branch yields null.
                        val countryCodeData = bData.getBundle(BundleConstant.BUNDLE_OBJ_EMAIL_VERIF_TO_EDIT) ?: Bundle()
                        val from = Bundle()
                        countryCodeModel.otpTime = it.response.data?.verifyIntervalTime

                        countryCodeModel.emailID = riderDetails?.email

                        from.putParcelable(BundleConstant.OBJ_COUNTRY_MODEL, countryCodeModel)
                        val isQuickOnBoarding =
                            sessionManager.config?.configuration?.signupFlow?.quickOnboarding == false
                        // Names the onboarding activity as the verification screen's target only
                        // when the quickOnboarding flag is false and onboarding has not yet been
                        // shown. Otherwise it forwards the name this activity received.
                        if (isQuickOnBoarding && !sessionManager.getIsOnBoardingShow()) {
                            from.putString(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME, OnBoardingActivity::class.simpleName.toString())
                        } else {
                            from.putString(
                                BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME,
                                countryCodeData.getString(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME)
                            )
                        }
                        from.putString(
                            BundleConstant.PUSH_VERIFICATION_ACTIVITY_FROM,
                            ShowProfileActivity::class.simpleName.toString()
                        )
                        val intent = Intent(this, VerificationActivity::class.java)
                        intent.putExtra(BundleConstant.OBJ_PHONE_NUMBER, from)
                        this.startActivity(intent)
                    }
                }

                is ShowProfileViewContract.OnSendOTPError -> {
                    Bugfender.d("Show User Profile", "Error Send OTP: ${it.throwable.message}")
                    // The error and failure cases only log and call enableButton on the banner, so
                    // the rider can retry the send.
                    binding.lnrErrorDialog.enableButton()
                }

                is ShowProfileViewContract.OnSendOTPFailure -> {
                    Bugfender.d("Show User Profile", "Failure Send OTP: ${it.errorResponse?.message}")
                    binding.lnrErrorDialog.enableButton()
                }

                else -> {}
            }
        }
    }

    /**
     * verifyIntervalTime is compared with the current time in seconds, so it is read as epoch
     * seconds. If it is 1000 and now is 940, diff is 60 and the countdown gets 60000 ms. Null,
     * past or equal times start nothing.
     */
    private fun updateEmailVerificationView(verifyIntervalTime: Long?) {
        verifyIntervalTime?.let {
            val currentTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val diff = verifyIntervalTime - currentTimeStamp
            if (diff > 0) {
                viewModel.callVerificationCountDown(diff * 1000)
            }
        }
    }

    override fun onItemClick(item: String) {
        // Any item other than IS_VERIFY is ignored.
        if (item == BundleConstant.IS_VERIFY) {
            binding.isVerifyEmail = true
        }
    }

    /**
     * Picks the image source in order: the path returned by the edit screen, then the session
     * photo, then the default user drawable when no photo exists.
     */
    private fun updateProfileImage() {
        if (updateProfileImagePath.isNotEmpty()) {
            val imgFile = File(updateProfileImagePath)
            // Paths containing this host string are shown from the session photo rather than as a
            // local file.
            if (updateProfileImagePath.contains("amazonaws.com")) {
                binding.imgProfile.setImageURI(sessionManager.riderData?.photo)
            } else {
                binding.imgProfile.setImageURI(Uri.fromFile(imgFile))
            }
            // Posted, so the background change runs on a later pass of the main message queue,
            // after the image update above.
            binding.imgProfile.post {
                binding.imgProfile.background = null
            }
        } else {
            val riderData = sessionManager.riderData
            if (riderData?.photo.isNullOrEmpty()) {
                binding.imgProfile.invalidate()
                // Clears any previously shown image before the default drawable is restored as the
                // background.
                binding.imgProfile.setImageURI("")
                binding.imgProfile.post {
                    binding.imgProfile.background = res.getThemeDrawable(R.drawable.ic_user)
                }
            } else {
                binding.imgProfile.setImageURI(sessionManager.riderData?.photo)
                binding.imgProfile.post {
                    binding.imgProfile.background = null
                }
            }
        }
    }

    private fun showEnableLocationDialog() {
        // Returns early if a dialog is already on screen, so repeated edit taps do not stack
        // dialogs. A dismissed dialog is replaced by a new one.
        if (locationEnableAlertDialog != null && locationEnableAlertDialog?.isShowing == true) {
            return
        }
        val exitDialog = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
        val cancelParentView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_enable_location, null, false)
        val cancelDialogCloseImageView =
            cancelParentView.findViewById<ImageView>(R.id.imgClose)
        val btnEnableLocation = cancelParentView.findViewById<MaterialButton>(R.id.btnEnableLocation)
        exitDialog.setView(cancelParentView)
        locationEnableAlertDialog = exitDialog.create()
        locationEnableAlertDialog?.show()
        locationEnableAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        locationEnableAlertDialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        cancelDialogCloseImageView.setOnClickListener {
            locationEnableAlertDialog?.dismiss()
        }

        // Closes the dialog before handing off to the permission and location flow.
        btnEnableLocation.setOnClickListener {
            locationEnableAlertDialog?.dismiss()
            checkPermissionAndLocationNavigate()
        }
    }

    private fun showDeleteDialog(message: String, isShowButton: Boolean) {
        // Uses the same single-instance guard as the location dialog, so only one delete
        // confirmation is visible at a time.
        if (deleteMyAccountAlertDialog != null && deleteMyAccountAlertDialog?.isShowing == true) {
            return
        }
        val exitDialog = MaterialAlertDialogBuilder(this, R.style.RoundedCornersDialog)
        val cancelParentView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_delete_account, null, false)
        val lnrButton = cancelParentView.findViewById<LinearLayoutCompat>(R.id.lnrButtons)
        val cancelDialogCloseImageView =
            cancelParentView.findViewById<AppCompatImageView>(R.id.imgClose)

        // With Yes/No shown the close icon is hidden, and vice versa, so the dialog always offers
        // one way out.
        if (isShowButton) {
            lnrButton.visible()
            cancelDialogCloseImageView.gone()
        } else {
            lnrButton.gone()
            cancelDialogCloseImageView.visible()
        }
        val btnYes = cancelParentView.findViewById<MaterialButton>(R.id.btnYes)
        val btnNo = cancelParentView.findViewById<MaterialButton>(R.id.btnNo)
        val txtMessage = cancelParentView.findViewById<AppCompatTextView>(R.id.txtMessage)

        txtMessage.text = message
        btnYes.background = res.getThemeDrawable(R.drawable.button_bg)
        btnYes.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        exitDialog.setView(cancelParentView)
        deleteMyAccountAlertDialog = exitDialog.create()
        deleteMyAccountAlertDialog?.show()
        deleteMyAccountAlertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deleteMyAccountAlertDialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        btnYes.setOnClickListener {
            // Only triggers the request. The outcome arrives as OnProfileDeleteSuccess or
            // OnProfileDeleteError.
            viewModel.profileDelete()
        }

        btnNo.setOnClickListener {
            deleteMyAccountAlertDialog?.dismiss()
        }

        cancelDialogCloseImageView.setOnClickListener {
            deleteMyAccountAlertDialog?.dismiss()
        }
    }

    /**
     * Fills the bundle that SuccessBottomSheetDialog reads. apiCall defaults to "not" when no API
     * tag is given.
     */
    private fun showSuccessAndFailDialog(isSuccess: Boolean, message: String?, apiCall: String = "not") {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.Show_Indicator, false)
        if (isSuccess) {
            bundle.putString(BundleConstant.Title, getString(R.string.Success_Title))
        } else {
            bundle.putString(BundleConstant.Title, getString(R.string.Failed_Title))
            bundle.putString(BundleConstant.Type, "Cancel")
        }

        // On a delete error, the Type set in the failure branch ("Cancel") is overwritten with the
        // warning type, because this key is written last.
        if (apiCall == ProfileApiEnum.PROFILE_API_CALL_ERROR.apiCall) {
            bundle.putString(BundleConstant.Type, ErrorTypeForBottomSheet.WARNING.errorType)
        }
        bundle.putString(BundleConstant.API_Call, apiCall)
        bundle.putString(BundleConstant.Message, message)
        val successBottomSheetDialog = SuccessBottomSheetDialog(this)
        successBottomSheetDialog.arguments = bundle
        successBottomSheetDialog.show(supportFragmentManager, successBottomSheetDialog.tag)
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Only the profile-delete click is handled. It repeats the logout sequence so the deleted
        // account's session ends and MainActivity starts in a new task.
        if (itemClick == BottomSheetEnum.OnProfileDelete) {
            appLogout()
            finishAffinity()
            val intent = Intent(this, MainActivity::class.java)
            ShowProfileActivityOnBottomSheetClickClosure.invoke(intent)
            this.startActivity(intent)
        }
    }
}
