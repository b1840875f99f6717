/*
 * Screen that reacts to view-model events: a back event closes it, and a save event validates the
 * current, new and confirm password fields in that order.
 */
package com.meldalin.android.ui.changepassword

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityChangePasswordBinding
import com.meldalin.common.ui.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity :
    Hilt_ChangePasswordActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {
    override val layoutId: Int = R.layout.activity_change_password

    override fun init() {
        //Empty
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { it ->
            when (it) {
                is ChangePasswordContract.OnBackEvent -> {
                    finish()
                }

                is ChangePasswordContract.OnSaveChange -> {
                    // Because && short-circuits, a later field is validated only when every
                    // earlier one passes.
                    if (binding.txtInputCurrent.validate() && binding.txtInputNewPassword.validate() && binding.txtInputConfirmPassword.validate()) {

                    }
                }

                else -> {

                }
            }
        }
    }

}
