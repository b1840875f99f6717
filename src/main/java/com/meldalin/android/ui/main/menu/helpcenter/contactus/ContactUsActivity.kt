/*
 * Contact screen that shows support email, phone and WhatsApp details from the session's stored
 * config and opens the matching external app on tap. init sets the app bar title and back button.
 * observeEvents sets the icons, binds the support object to the layout, hides number rows that are
 * empty, and then reacts to view model events. The email and phone actions read the text currently
 * shown in the bound views. WhatsApp uses the number captured when observeEvents ran.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus

import android.content.Intent
import android.net.Uri
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityContactusBinding
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity<ActivityContactusBinding, ContactUsViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_contactus
    override fun init() {
        binding.includeAppbar.txtTitle.text =
            resources.getString(R.string.ContactUs_Title)
        binding.includeAppbar.btnBack.onClickListener {
            finish()
        }
    }

    override fun observeEvents() {
        binding.imgContactUs.setImageDrawable(
            res.getThemeDrawable(R.raw.contact_us_icon)
        )

        binding.imgEmail.setImageDrawable(
            res.getThemeDrawable(R.drawable.ic_mail)
        )

        binding.imgCall.setImageDrawable(
            res.getThemeDrawable(R.drawable.ic_call)
        )
        // The layout reads its fields from this object; if config, configuration or support is
        // null, the binding receives null.
        binding.bean = sessionManager.getConfig()?.configuration?.support

        val mobileNumber =
            sessionManager.getConfig()?.configuration?.support?.supportPhone
        val whatsAppNumber =
            sessionManager.getConfig()?.configuration?.support?.supportWhatsapp

        // Null and empty both hide the row, so a config without support details shows neither
        // number row.
        if(!mobileNumber.isNullOrEmpty()){
            binding.cellPhoneContact.visible()
        }else{
            binding.cellPhoneContact.gone()
        }

        if(!whatsAppNumber.isNullOrEmpty()){
            binding.whatsAppPhoneContact.visible()
        }else{
            binding.whatsAppPhoneContact.gone()
        }
        viewModel.actionEvent.observe(this) {
            when (it) {
                is ContactUsContract.OnBackEvent -> {
                    this@ContactUsActivity.finish()
                }
                is ContactUsContract.OnEmailClickEvent -> {
                    // Empty text skips the action with no feedback; the address comes from the
                    // displayed view, not from the config.
                    if (binding.txtEmail.text.isNotEmpty()) {
                        Helpers.openGmailCompose(
                            binding.txtEmail.text.toString(),
                            "Hello",
                            this@ContactUsActivity
                        )
                    }
                }
                is ContactUsContract.OnPhoneClickEvent -> {

                    if (binding.txtPhoneNo.text.isNotEmpty()) {
                        Helpers.openPhoneDialer(
                            binding.txtPhoneNo.text.toString(),
                            this@ContactUsActivity
                        )
                    }
                }
                is ContactUsContract.OnWhatsAppPhoneClickEvent -> {
                    // Uses the value read above, not any view text.
                    val phoneNumber = whatsAppNumber

                    // Opened with ACTION_VIEW, so the system picks the app that handles wa.me
                    // links.
                    val url = "https://wa.me/$phoneNumber"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
            }
        }
    }
}
