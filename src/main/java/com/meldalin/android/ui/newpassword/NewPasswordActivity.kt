/*
 * Drives the new-password screen from events its view model emits. A submit event shows the
 * confirmation bottom sheet, a back event closes this screen, and a sign-up event starts
 * MainActivity. The activity passes itself to the sheet as its listener, so the sheet's OK button
 * calls back into onItemClick here.
 */
package com.meldalin.android.ui.newpassword

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityNewPasswordBinding
import com.meldalin.android.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPasswordActivity : Hilt_NewPasswordActivity<ActivityNewPasswordBinding, NewPasswordViewModel>(),
    NewPasswordBottomSheet.ItemClickListener {


    override val layoutId = R.layout.activity_new_password
    override fun init() {

    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                ForGotPasswordViewModelEvent.OnSubmitEvent -> {
                    // The tag names this sheet in the fragment manager so it can be looked up
                    // later.
                    NewPasswordBottomSheet(this).show(supportFragmentManager,NewPasswordBottomSheet.TAG)
                }
                ForGotPasswordViewModelEvent.OnBackEvent -> {
                    finish()
                }
                ForGotPasswordViewModelEvent.OnSignUpEvent -> {
                   val intent =  Intent(this,MainActivity::class.java).apply {

                   }
                    startActivity(intent)
                }
            }
        }
    }

    override fun onItemClick(item: String) {
    }
}
