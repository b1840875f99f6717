/*
 * Forwards at once to GetStartedActivity. init posts the log-in event straight away, and the
 * observer starts the get-started screen and finishes this one, so back does not return here.
 */
package com.meldalin.android.ui.login

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityLoginBinding
import com.meldalin.android.ui.getstarted.GetStartedActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Log in: riders sign in with a one-time code on the get-started screen
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {

    override val layoutId: Int = R.layout.activity_login

    override fun init() {
        viewModel.onLogIn()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                LoginViewContract.OnLogInEvent -> {
                    startActivity(Intent(this, GetStartedActivity::class.java))
                    // Finishing keeps this screen out of the back stack.
                    finish()
                }

                LoginViewContract.OnBackEvent -> finish()
            }
        }
    }
}
