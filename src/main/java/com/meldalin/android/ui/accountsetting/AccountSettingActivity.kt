/*
 * Account settings screen that handles the distance unit, SMS and email subscription switches,
 * logout and account deletion. init reads the current values from the session, then attaches
 * listeners. Subscription changes go through the view model, and observeEvents applies the results
 * to the session. Deletion runs as confirm sheet, then profileDelete, then a result sheet.
 */
package com.meldalin.android.ui.accountsetting

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.bottomsheetdialog.DeleteAccountBottomSheet
import com.meldalin.android.databinding.ActivityAccountSettingBinding
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.request.UpdateProfileReqModel
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import com.meldalin.android.BundleConstant
import javax.inject.Inject

@AndroidEntryPoint
class AccountSettingActivity :
    Hilt_AccountSettingActivity<ActivityAccountSettingBinding, AccountSettingViewModel>(),
    OnBottomSheetClickListener {

    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_account_setting

    private var deleteAccountBottomSheet: DeleteAccountBottomSheet? = null

    override fun init() {
        binding.txtLogOut.setTextColor(res.getThemeColor(R.color.firstColor))
        binding.txtDeleteMyAccount.setTextColor(res.getThemeColor(R.color.firstColor))
        // The unit choice is saved locally at once and never goes through the view model.
        binding.swKmToMile.isChecked = sessionManager.getDistanceKmToMile()
        binding.swKmToMile.setOnCheckedChangeListener { _, isChecked -> sessionManager.setDistanceKmToMile(isChecked) }
        // Only a value of 1 checks the switch. A missing rider or subscription value leaves it
        // off.
        binding.swSms.isChecked = sessionManager.riderData?.isSmsSubscribed == 1
        binding.swEmail.isChecked = sessionManager.riderData?.isEmailSubscribed == 1
        // The listeners are attached after isChecked is set, so filling in the switches does not
        // send updates. Each request carries only the field that changed.
        binding.swSms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateUserProfile(UpdateProfileReqModel(is_sms_subscribed = if (isChecked) 1 else 0))
        }
        binding.swEmail.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateUserProfile(UpdateProfileReqModel(is_email_subscribed = if (isChecked) 1 else 0))
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                AccountSettingViewContract.OnBackEvent -> finish()

                AccountSettingViewContract.OnLogoutEvent -> logoutToMain()

                // a negative wallet balance has to be paid before the account can go
                AccountSettingViewContract.OnDeleteAccountEvent -> {
                    // An unknown balance counts as 0, which is allowed. For example, a balance of
                    // -2.5 shows the dialog instead of the sheet.
                    val walletBalance = sessionManager.paymentAccountData?.walletBalance ?: 0.0
                    if (walletBalance >= 0) {
                        // The sheet is kept in a field so the success and error branches can
                        // dismiss it.
                        deleteAccountBottomSheet = DeleteAccountBottomSheet(this)
                        deleteAccountBottomSheet?.arguments = Bundle().apply {
                            putString(BundleConstant.OBJ_MSG, getString(R.string.Profile_DeleteAccountDetail))
                        }
                        deleteAccountBottomSheet?.show(supportFragmentManager, "DeleteAccountBottomSheet")
                    } else {
                        dialogManager.showDeleteDialog(
                            this,
                            getString(R.string.Profile_DeleteAccountWalletNegative),
                            false
                        ).show()
                    }
                }

                is AccountSettingViewContract.OnProfileDeleteSuccess -> {
                    // The session is ended before the result sheet appears.
                    deleteAccountBottomSheet?.dismiss()
                    appLogout()
                    showResultSheet(true, it.message)
                }

                is AccountSettingViewContract.OnProfileDeleteError -> {
                    deleteAccountBottomSheet?.dismiss()
                    showResultSheet(false, it.throwable)
                }

                is AccountSettingViewContract.OnUpdateProfileSuccess -> {
                    // The session keeps the returned rider details only when the response has
                    // them.
                    it.updateProfile?.riderDetails?.let { rider -> sessionManager.setRiderData(rider) }
                }

                is AccountSettingViewContract.OnUpdateProfileError -> {
                    dialogManager.showErrorDialog(this, getString(R.string.Failed_Title), it.throwable, res) {}
                }
            }
        }
    }

    /**
     * Title and message go to the sheet through its arguments Bundle.
     */
    private fun showResultSheet(isSuccess: Boolean, message: String) {
        val bundle = Bundle()
        bundle.putString(
            BundleConstant.Title,
            getString(if (isSuccess) R.string.Success_Title else R.string.Failed_Title)
        )
        bundle.putString(BundleConstant.Message, message)
        val successBottomSheetDialog = SuccessBottomSheetDialog(this)
        successBottomSheetDialog.arguments = bundle
        successBottomSheetDialog.show(supportFragmentManager, successBottomSheetDialog.tag)
    }

    private fun logoutToMain() {
        appLogout()
        // finishAffinity clears this task's activities first, so MainActivity starts without this
        // screen behind it.
        finishAffinity()
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            // The server call is made only after the sheet's delete confirmation.
            BottomSheetEnum.DeleteAccount -> viewModel.profileDelete()
            BottomSheetEnum.OnDismiss -> {
                // After a successful delete the user is logged out, so dismissing the sheet then
                // leads to MainActivity. A logged-in user stays on this screen.
                if (!sessionManager.isUserLogin()) logoutToMain()
            }
            else -> {}
        }
    }
}
