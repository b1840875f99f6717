/*
 * Forgot-password screen that acts on ForgotPasswordViewModel's events. Back finishes, submit
 * moves on to NewPasswordActivity, and sign-up replaces this screen with SignUpActivity. The
 * sign-up link also posts its event through the view model, so every navigation goes through the
 * one observer in observeEvents.
 */
package com.meldalin.android.ui.forgotpassword

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityForgotPasswordBinding
import com.meldalin.android.ui.newpassword.ForGotPasswordViewModelEvent
import com.meldalin.android.ui.newpassword.NewPasswordActivity
import com.meldalin.android.ui.signup.SignUpActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity :
    Hilt_ForgotPasswordActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>() {

    override val layoutId: Int = R.layout.activity_forgot_password

    override fun init() {
        // The button's background and text colour come from theme resources, not from the layout.
        binding.btnLogIn.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnLogIn.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.txtSignUp.setOnClickListener {
            viewModel.actionEvent.postValue(ForGotPasswordViewModelEvent.OnSignUpEvent)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                ForGotPasswordViewModelEvent.OnBackEvent -> finish()

                // a valid phone number goes on to choose the new password
                ForGotPasswordViewModelEvent.OnSubmitEvent -> {
                    // An invalid number keeps the rider here, and this screen stays open beneath
                    // the new-password one.
                    if (binding.txtInputPhone.validate()) {
                        startActivity(Intent(this, NewPasswordActivity::class.java))
                    }
                }

                ForGotPasswordViewModelEvent.OnSignUpEvent -> {
                    startActivity(Intent(this, SignUpActivity::class.java))
                    finish()
                }
            }
        }
    }
}
