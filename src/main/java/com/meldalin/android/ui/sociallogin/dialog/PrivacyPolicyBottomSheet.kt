/*
 * Shows a themed bottom sheet asking the user to accept the terms, service agreement and privacy
 * policy before a social login continues. The binding is inflated in onCreateView and then styled,
 * filled with linked policy text and given its agree handler in onViewCreated. Tapping agree
 * reports AgreementSocialLoginPolicy with a provider string to the listener and then closes the
 * sheet. Taps on linked phrases come back through the OnGoNavigator callbacks, and each opens a
 * web view with a URL read from SessionManager.
 */
package com.meldalin.android.ui.sociallogin.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetPrivacyPolicyBinding
import com.meldalin.android.extenstion.setTermsServiceAndPolicyNew
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.view.MultiClickTextView
import com.meldalin.common.extensions.manipulatePrivacyPolicyString
import com.meldalin.common.extensions.setDebouncedOnClickListener
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.manager.SessionManager.UrlTypeEnum.PrivacyPolicy
import com.meldalin.common.manager.SessionManager.UrlTypeEnum.ServiceAgreement
import com.meldalin.common.manager.SessionManager.UrlTypeEnum.TermsCondition
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.SocialLoginProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyBottomSheet(listener: OnBottomSheetClickListener? = null) :
    Hilt_PrivacyPolicyBottomSheet(),
    MultiClickTextView.OnGoNavigator {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    @Inject
    lateinit var res: ResourceManger

    /**
     * Set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BottomSheetPrivacyPolicyBinding


    @Inject
    lateinit var sessionManager: SessionManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the custom theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is not attached here because the fragment manager adds the returned root
        // itself.
        mBinding = BottomSheetPrivacyPolicyBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Button background and text colour come from the theme resources and replace whatever the
        // layout sets.
        mBinding.btnAgree.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnAgree.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        setSpanTextForPolicy()
        setListener()
    }

    private fun setListener() {
        mBinding.btnAgree.setDebouncedOnClickListener {
            // Any other provider value, including missing arguments, is reported as Facebook; for
            // example, a null argument sends Facebook.provider.
            if (arguments?.getString(BundleConstant.OBJ_LOGIN_PROVIDER) == SocialLoginProvider.Google.provider) {
                onItemClickListener.onBottomSheetClick(
                    BottomSheetEnum.AgreementSocialLoginPolicy,
                    SocialLoginProvider.Google.provider
                )
            } else {
                onItemClickListener.onBottomSheetClick(
                    BottomSheetEnum.AgreementSocialLoginPolicy,
                    SocialLoginProvider.Facebook.provider
                )
            }
            // Dismisses after the listener has been called, so the callback runs while the sheet
            // is still attached.
            dismiss()
        }
    }

    private fun setSpanTextForPolicy() {
        val fullText = getString(R.string.Social_TermsPrivacyTitle, getString(R.string.app_name))
        val termsCondition = getString(R.string.Terms_SubText)
        // The service agreement is linked only when its URL is configured
        val serviceAgreementInUrl = if (sessionManager.getTermsServicePrivacyUrl(ServiceAgreement.name).isNotEmpty())
            getString(R.string.Service_Agreement_SubText)
        else null
        val serviceAgreementTemp = getString(R.string.Service_Agreement_SubText)
        // With no URL, the full text is passed through manipulatePrivacyPolicyString with the
        // agreement phrase; otherwise it is shown unchanged.
        val serviceAgreement = if (serviceAgreementInUrl == null)
            fullText.manipulatePrivacyPolicyString(serviceAgreementTemp)
        else fullText

        mBinding.txtMessage.text = serviceAgreement
        val policy = getString(R.string.Policy_SubText)
        // Without a movement method, clickable spans in the text view would not receive taps.
        mBinding.txtMessage.movementMethod = LinkMovementMethod.getInstance()
        // Skipped when the fragment has no context; the plain text set above still shows.
        context?.let { context ->
            mBinding.txtMessage.setTermsServiceAndPolicyNew(
                this,
                serviceAgreement,
                termsCondition,
                serviceAgreementInUrl,
                policy,
                ContextCompat.getColor(context, R.color.colorTextSecondary)
            )
        }
    }


    /**
     * The tapped text is ignored; the URL is looked up by the enum constant's name.
     */
    override fun onTermsOfService(string: String) {
        val url = sessionManager.getTermsServicePrivacyUrl(TermsCondition.name)
        val title = resources.getString(R.string.Terms_SubText)
        Helpers.navigateWebView(url, title, requireContext())
    }

    /**
     * Opened from the service agreement span, which is only linked when this same URL is
     * non-empty.
     */
    override fun onRiderAgreement(string: String) {
        val url = sessionManager.getTermsServicePrivacyUrl(ServiceAgreement.name)
        val title = resources.getString(R.string.Service_Agreement_SubText)
        Helpers.navigateWebView(url, title, requireContext())
    }

    /**
     * The web view title is the same phrase that was linked in the message.
     */
    override fun onPrivacyPolicy(string: String) {
        val url = sessionManager.getTermsServicePrivacyUrl(PrivacyPolicy.name)
        val title = resources.getString(R.string.Policy_SubText)
        Helpers.navigateWebView(url, title, requireContext())
    }
}
