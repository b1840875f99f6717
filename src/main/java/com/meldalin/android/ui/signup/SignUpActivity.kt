package com.meldalin.android.ui.signup

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivitySignupBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.login.LoginActivity
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnBackEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnCreateAccountEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnLoginEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnStartIconEvent
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.common.extensions.toFlagEmoji
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpActivity :
    Hilt_SignUpActivity<ActivitySignupBinding, SignUpViewModel>() {

    override val layoutId: Int = R.layout.activity_signup

    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val countryCode = result.data?.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)
                binding.txtInputPhone.getChildEditText()?.setText(countryCode?.regionCode?.toFlagEmoji())
            }
        }

    override fun init() {

    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is OnCreateAccountEvent -> {
                    startActivity(Intent(this, VerificationActivity::class.java).apply {

                    })
                    finish()
                }

                OnBackEvent -> {
                    finish()
                }

                OnLoginEvent -> {
                    startActivity(Intent(this, LoginActivity::class.java).apply {

                    })
                }

                OnStartIconEvent -> {
                    startActivityForResult.launch(
                        Intent(
                            activity,
                            CountryPickerActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
