/*
 * Shows the help center list and routes each action from the view model to another screen. init
 * themes the header views and installs the adapter supplied by the view model. observeEvents reads
 * the support configuration once, then observes actionEvent and starts the matching activity. Web
 * destinations open HelpWebActivity with a single nested Bundle, holding a title and a URL, stored
 * under the OBJ_TITLE extra key. List items are matched by comparing their display name with
 * localized string resources.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityHelpCenterBinding
import com.meldalin.android.extenstion.isOnBoardingNotEmpty
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity
import com.meldalin.android.ui.onboarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity<ActivityHelpCenterBinding, HelpViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_help_center

    override fun init() {
        binding.materialCardView.setCardBackgroundColor(res.getThemeColor(R.color.firstColor))
        binding.rcvHelp.layoutManager = LinearLayoutManager(this)
        // The list content and its click handling come from the view model, which emits
        // OnHelpItemClick events observed below.
        binding.rcvHelp.adapter = viewModel.setHelpAdapter()
        binding.txtReport.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.appCompatTextView3.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // Only tints a drawable that is already set; SRC_ATOP paints the theme colour over the
        // image while keeping its transparency.
        binding.appCompatImageView3.drawable?.colorFilter = PorterDuffColorFilter(
            res.getThemeColor(R.color.buttonTitleColor),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun observeEvents() {
        // Read once when observation starts, so a configuration change made later in the session
        // is not seen by the click handlers below.
        val support = sessionManager.getConfig()?.configuration?.support
        val externalUrl = support?.externalSupportUrl
        // Both null and "" count as no external URL; for example, an empty externalSupportUrl
        // sends "report issue" to the in-app ReportActivity.
        val hasExternalUrl = !externalUrl.isNullOrEmpty()

        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is HelpViewContract.OnBackEvent -> finish()
                is HelpViewContract.OnReportIssue -> {
                    if (hasExternalUrl) {
                        val bundle = Bundle()
                        bundle.putString(
                            BundleConstant.OBJ_TITLE,
                            getString(R.string.ReportIssue_Title)
                        )
                        bundle.putString(BundleConstant.OBJ_URL, externalUrl)
                        val intent = Intent(this, HelpWebActivity::class.java)
                        // The title and URL travel together as one Bundle extra rather than as
                        // separate intent extras.
                        intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, ReportActivity::class.java)
                        startActivity(intent)
                    }
                }

                is HelpViewContract.OnHelpItemClick -> {
                    // The item name is compared with the current locale's strings, so names must
                    // be built from the same resources; an unmatched name falls through the when
                    // and the click does nothing.
                    val selectedItem = event.helpModel.name
                    when {
                        selectedItem == resources.getString(R.string.MyTicket_Title) -> {
                            // With an external support URL, ticket viewing opens that web page
                            // instead of the in-app ticket list.
                            if (hasExternalUrl) {
                                val bundle = Bundle()
                                bundle.putString(
                                    BundleConstant.OBJ_TITLE,
                                    getString(R.string.ReportIssue_Title)
                                )
                                bundle.putString(BundleConstant.OBJ_URL, externalUrl)
                                val intent = Intent(this, HelpWebActivity::class.java)
                                intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, MyTicketsActivity::class.java)
                                startActivity(intent)
                            }
                        }

                        selectedItem == resources.getString(R.string.ContactUs_Title) -> {
                            val intent = Intent(this, ContactUsActivity::class.java)
                            startActivity(intent)
                        }

                        selectedItem == resources.getString(R.string.HowToRide_Title) -> {
                            // Prefers the native onboarding screens when onboarding content exists
                            // in the session; otherwise it falls back to the configured
                            // how-to-ride web page.
                            if (sessionManager.isOnBoardingNotEmpty()) {
                                val bundle = Bundle()
                                bundle.putString(
                                    BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME,
                                    "HelpActivity"
                                )
                                val intent = Intent(this, OnBoardingActivity::class.java)
                                // Tells OnBoardingActivity which screen launched it, through a
                                // nested Bundle under BUNDLE_OBJ_ACTIVITY_NAME.
                                intent.putExtra(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME, bundle)
                                startActivity(intent)
                            } else {
                                val bundle = Bundle()
                                bundle.putString(
                                    BundleConstant.OBJ_TITLE, getString(
                                        R.string.HowToRide_Title)
                                )
                                // If the support configuration is missing, howToRideUrl is null
                                // and a null URL is put in the bundle.
                                bundle.putString(BundleConstant.OBJ_URL, support?.howToRideUrl)
                                val mainIntent =
                                    Intent(this, HelpWebActivity::class.java)
                                mainIntent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                                startActivity(mainIntent)
                            }
                        }

                        selectedItem == resources.getString(R.string.Faq_Title) -> {
                            val bundle = Bundle()
                            bundle.putString(
                                BundleConstant.OBJ_TITLE,
                                getString(R.string.Faq_Title)
                            )
                            bundle.putString(BundleConstant.OBJ_URL, support?.faqUrl)
                            // FAQ is the only route here that sets this flag, and it always sets
                            // it to true.
                            bundle.putBoolean(
                                BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER,
                                true
                            )
                            val intent = Intent(this, HelpWebActivity::class.java)
                            intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
                            startActivity(intent)
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
