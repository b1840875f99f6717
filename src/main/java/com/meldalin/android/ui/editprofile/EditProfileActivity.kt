/*
 * Lets the rider edit their name, email, phone with dial code, SMS and email subscriptions and
 * profile photo, prefilled in init from the session's rider. Button taps reach the activity as
 * EditProfileViewContract events on the view model's actionEvent, and observeEvents turns them
 * into pickers, screens and requests. A new photo, from storage or the camera, is written to a
 * cache file and uploaded in the background. The save button stays disabled until the upload
 * reports an image name, which the update request then carries. A successful update returns
 * RESULT_OK with the local photo path and closes the screen; a resend request sends an email OTP
 * and opens the verification screen.
 */
package com.meldalin.android.ui.editprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityEditProfileBinding
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.changepassword.ChangePasswordActivity
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.toFlagEmoji
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.model.response.ChangeProfileSelect
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.request.UpdateProfileReqModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Implements ChangeProfileBottomSheet.ItemClickListener so the photo sheet opened on
 * OnChangeProfile reports the rider's choice back through onItemClick.
 */
@AndroidEntryPoint
class EditProfileActivity :
    Hilt_EditProfileActivity<ActivityEditProfileBinding, EditProfileViewModel>(),
    ChangeProfileBottomSheet.ItemClickListener {

    /**
     * Uploads the cached photo file; its callback supplies the image name that the next save
     * sends, and saveProfileImage moves that callback onto the UI thread.
     */
    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    /**
     * Shows the error dialog when the server rejects the profile update.
     */
    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_edit_profile

    private val TAG = "EditProfileActivity"
    /**
     * Absolute path of the last cached photo, or empty when none was chosen or it was deleted; it
     * is returned to the caller on success and helps decide whether the photo sheet offers
     * deletion.
     */
    private var profileImagePath: String = ""
    /**
     * Stays null until an upload finishes, so a save with no new photo sends rider_photo as null;
     * DELETE sets it to an empty string, and that empty value is what the next save sends.
     */
    private var uploadedPhotoName: String? = null
    /**
     * Carries the dial code sent with a save and, with the email and OTP interval added, goes to
     * the verification screen; the country picker replaces it entirely.
     */
    private var countryCodeModel = CountryCode()

    /**
     * Only an OK result that carries a CountryCode changes anything, so a cancelled picker keeps
     * the previous dial code.
     */
    private val launchCountryPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)?.let {
                countryCodeModel = it
                // The picked region code is shown as a flag emoji beside its dial code; init
                // passes null for the flag because it has only the rider's dial code.
                binding.txtInputPhone.setCountryCode(it.regionCode?.toFlagEmoji(), it.dialCode)
            }
        }
    }

    /**
     * The picked content is copied byte for byte into the cache file; a null uri from a dismissed
     * picker, or an input stream that cannot be opened, does nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { contentResolver.openInputStream(it)?.use { input -> saveProfileImage { output -> input.copyTo(output) } } }
    }

    /**
     * TakePicturePreview delivers a small bitmap rather than a file; it is recompressed as JPEG at
     * quality 90 into the cache file, and a null bitmap from a cancelled camera is ignored.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        bitmap?.let { saveProfileImage { output -> it.compress(Bitmap.CompressFormat.JPEG, 90, output) } }
    }

    /**
     * With no rider in the session every field stays empty; the save button takes its background
     * and text colour from the theme resources either way.
     */
    override fun init() {
        binding.btnSaveChanges.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnSaveChanges.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        sessionManager.riderData?.let { rider ->
            binding.txtInputName.setText(rider.fullName ?: "")
            binding.txtInputEmail.setText(rider.email ?: "")
            // Seeding the model with the stored dial code and phone means a save without opening
            // the picker still sends the rider's current dial code.
            countryCodeModel.dialCode = rider.countryCode
            countryCodeModel.phoneNumber = rider.phone
            binding.txtInputPhone.setCountryCode(null, rider.countryCode)
            binding.txtInputPhone.childEditText?.setText(rider.phone ?: "")
            // The email notice shows only for a non-empty email whose isEmailVerified is 0; for
            // example, an email with flag 1 hides it, and so does a missing email.
            binding.isShowEmailMessage = !rider.email.isNullOrEmpty() && rider.isEmailVerified == 0
            // The subscription flags are ints, and only 1 checks a switch, so null or any other
            // value leaves it off.
            binding.swSms.isChecked = rider.isSmsSubscribed == 1
            binding.swEmail.isChecked = rider.isEmailSubscribed == 1
            // Without a stored photo the image view keeps its layout default.
            if (!rider.photo.isNullOrEmpty()) binding.imgProfile.setImageURI(rider.photo)
        }
    }

    /* the chosen photo is kept in the cache and uploaded; its name goes with the next save */
    private fun saveProfileImage(write: (FileOutputStream) -> Unit) {
        // The millisecond timestamp in the name makes each pick write a new file rather than
        // overwrite the previous one.
        val file = File(cacheDir, "profile_${System.currentTimeMillis()}.jpg")
        // use closes the stream once the writer returns, and if the writer throws, the path below
        // is never recorded.
        FileOutputStream(file).use(write)
        profileImagePath = file.absolutePath
        binding.imgProfile.setImageURI(Uri.fromFile(file))
        // Saving stays blocked until the upload reports its name, so a save cannot go out with the
        // previous uploadedPhotoName.
        binding.btnSaveChanges.disable()
        backgroundCallManager.uploadImage(file, "rider") { imageName ->
            runOnUiThread {
                uploadedPhotoName = imageName
                binding.btnSaveChanges.enable()
            }
        }
    }

    /**
     * Both picker choices end in saveProfileImage through their result callbacks; DELETE only
     * clears local state, and the cleared name goes out with the next save.
     */
    override fun onItemClick(item: ChangeProfileSelect) {
        when (item) {
            ChangeProfileSelect.DEVICE_STORAGE -> pickImage.launch("image/*")
            ChangeProfileSelect.CAMERA -> takePicture.launch(null)
            ChangeProfileSelect.DELETE -> {
                profileImagePath = ""
                uploadedPhotoName = ""
                binding.imgProfile.setImageURI("")
                // Once the image is cleared, the user placeholder is set as the view's background.
                binding.imgProfile.background = res.getThemeDrawable(R.drawable.ic_user)
            }
        }
    }

    /**
     * Each event the view model posts is handled here; update results re-enable the save button
     * and OTP results re-enable the resend link, whichever outcome arrives.
     */
    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                EditProfileViewContract.OnBackEvent -> finish()

                EditProfileViewContract.OnChangePassword -> {
                    startActivity(Intent(this, ChangePasswordActivity::class.java))
                }

                EditProfileViewContract.OnChangeProfile -> {
                    // The second argument is true when the rider already has a stored photo or
                    // picked a new one on this screen.
                    val sheet = ChangeProfileBottomSheet(this, !sessionManager.riderData?.photo.isNullOrEmpty() || profileImagePath.isNotEmpty())
                    sheet.show(supportFragmentManager, ChangeProfileBottomSheet.TAG)
                }

                EditProfileViewContract.OnPrefixTextEvent -> {
                    launchCountryPicker.launch(Intent(this, CountryPickerActivity::class.java))
                }

                EditProfileViewContract.OnResendEmail -> {
                    binding.txtResendEmail.disable()
                    // The resend link stays disabled until one of the three OTP results arrives,
                    // so taps in between send nothing.
                    viewModel.sendOTPForEmail(SendOTP(email = binding.txtInputEmail.getText().trim()))
                }

                EditProfileViewContract.OnSaveChange -> {
                    // && short-circuits, so when the name fails validation the email field is not
                    // validated on the same tap.
                    if (binding.txtInputName.validate() && binding.txtInputEmail.validate()) {
                        // Disabled until an update result arrives, so repeated taps cannot send
                        // duplicate updates.
                        binding.btnSaveChanges.disable()
                        // The phone keeps only its digits, e.g. "555 010-2030" becomes
                        // "5550102030", while the dial code comes separately from countryCodeModel
                        // and each switch maps to 1 or 0.
                        viewModel.updateProfile(
                            UpdateProfileReqModel(
                                full_name = binding.txtInputName.getText().trim(),
                                email = binding.txtInputEmail.getText().trim(),
                                rider_photo = uploadedPhotoName,
                                phone_country_code = countryCodeModel.dialCode,
                                phone_number = binding.txtInputPhone.childEditText?.text?.toString()
                                    ?.filter { char -> char.isDigit() },
                                is_sms_subscribed = if (binding.swSms.isChecked) 1 else 0,
                                is_email_subscribed = if (binding.swEmail.isChecked) 1 else 0
                            )
                        )
                    }
                }

                is EditProfileViewContract.OnUpdateProfileSuccess -> {
                    binding.btnSaveChanges.enable()
                    // The caller gets the cached photo path under "Profile_Image"; the path is
                    // empty when no photo was picked or the photo was deleted.
                    setResult(Activity.RESULT_OK, Intent().putExtra("Profile_Image", profileImagePath))
                    finish()
                }

                is EditProfileViewContract.OnUpdateProfileFailure -> {
                    binding.btnSaveChanges.enable()
                    // The dialog shows the server's message, and the empty lambda means that
                    // dismissing it does nothing more.
                    dialogManager.showErrorDialog(this, getString(R.string.Failed_Title), it.errorResponse?.message, res) {}
                }

                is EditProfileViewContract.OnUpdateProfileError -> {
                    binding.btnSaveChanges.enable()
                    // Errors on this path are only logged with Bugfender; the rider sees the
                    // button come back with no message.
                    Bugfender.d(TAG, "Update profile error: ${it.throwable.message}")
                }

                is EditProfileViewContract.OnSendOTPSuccess -> {
                    binding.txtResendEmail.enable()
                    val from = Bundle()
                    // The email as typed now and the server's verifyIntervalTime are added to
                    // countryCodeModel, which already holds the dial code and phone.
                    countryCodeModel.emailID = binding.txtInputEmail.getText().trim()
                    countryCodeModel.otpTime = it.response.data?.verifyIntervalTime
                    from.putParcelable(BundleConstant.OBJ_COUNTRY_MODEL, countryCodeModel)
                    from.putString(
                        BundleConstant.PUSH_VERIFICATION_ACTIVITY_FROM,
                        EditProfileActivity::class.simpleName.toString()
                    )
                    val intent = Intent(this, VerificationActivity::class.java)
                    // The bundle is nested as one extra under OBJ_PHONE_NUMBER, so the
                    // verification screen must unpack it from there rather than read separate
                    // extras.
                    intent.putExtra(BundleConstant.OBJ_PHONE_NUMBER, from)
                    startActivity(intent)
                }

                is EditProfileViewContract.OnSendOTPFailure -> {
                    binding.txtResendEmail.enable()
                    // The server's message replaces the email notice text instead of opening a
                    // dialog.
                    binding.txtEmailMessage.text = it.errorResponse?.message
                }

                is EditProfileViewContract.OnSendOTPError -> {
                    binding.txtResendEmail.enable()
                    Bugfender.d(TAG, "Send OTP error: ${it.throwable.message}")
                }
            }
        }
    }
}
