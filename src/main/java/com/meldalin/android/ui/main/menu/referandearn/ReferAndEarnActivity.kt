/*
 * Lets the rider see and share a referral code. init shows the completed-referral count handed
 * over from the promo screen, then asks the view model for the code. The share button stays
 * disabled until OnReferralSuccess enables it. Sharing builds plain text from the view model's
 * stored referral and opens a chooser.
 */
package com.meldalin.android.ui.main.menu.referandearn

import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReferEarnBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.ReferralPromo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Invite friends: the rider's referral code, what both sides earn, and sharing the link
 */
@AndroidEntryPoint
class ReferAndEarnActivity : Hilt_ReferAndEarnActivity<ActivityReferEarnBinding, ReferAndEarnViewModel>() {

    override val layoutId: Int = R.layout.activity_refer_earn

    override fun init() {
        binding.includeAppbar.txtTitle.text = getString(R.string.Promo_Invite_Friend)
        binding.includeAppbar.btnBack.setOnClickListener { viewModel.onBackPressed() }
        binding.btnShareCode.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnShareCode.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // Disabled so that the button cannot share before referral data exists.
        binding.btnShareCode.isEnabled = false
        // the promo screen hands on the rider's referral activity: the friends whose referral completed
        viewModel.setReferralActivities(intent.getParcelableExtra<ReferralPromo>(BundleConstant.OBJ_PROMO_REFER_CODE)?.referralActivities)
        viewModel.generateReferralCode()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                ReferAndEarnViewContract.OnBackEvent -> finish()

                ReferAndEarnViewContract.OnShareCodeEvent -> {
                    // Without referral data the event is ignored.
                    val referral = viewModel.referralData?.referral ?: return@observe
                    // Missing parts are skipped: description D and code C with no link give
                    // "D\nC".
                    val text = listOfNotNull(referral.receiverDescription, referral.referralCode, referral.deepLink)
                        .joinToString("\n")
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    startActivity(Intent.createChooser(intent, getString(R.string.Promo_Invite_Friend)))
                }

                is ReferAndEarnViewContract.OnReferralSuccess -> {
                    binding.imgNoRecord.gone()
                    // The code is also set directly here, besides being held in the view model's
                    // LiveData.
                    binding.txtShareYourCode.text = it.data?.referral?.referralCode
                    binding.txtErrorMessage.visible()
                    binding.btnShareCode.isEnabled = true
                }

                is ReferAndEarnViewContract.OnReferralFailure -> {
                    binding.imgNoRecord.visible()
                    binding.txtErrorMessage.visible()
                    // A null message leaves the text empty.
                    binding.txtErrorMessage.text = it.message
                }
            }
        }
    }
}
