/*
 * Shows a bottom sheet of support shortcuts (phone, issue report, FAQ, how to ride) built from the
 * session's support settings. onViewCreated rebuilds the session manager from the context, wires
 * every click through setListener, then decides whether the ride entry shows. Each entry opens a
 * screen or the dialer and then dismisses the sheet. The web entries hand HelpWebActivity one
 * nested bundle stored under the title key.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomsheetQuickSupportBinding
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.startNewActivity
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.SessionManager

import javax.inject.Inject

class QuickSupportBottomSheet : BottomSheetDialogFragment() {

    private lateinit var mBinding: BottomsheetQuickSupportBinding

    @Inject
    lateinit var sessionManager: SessionManager

    private var mArgs: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomsheetQuickSupportBinding.inflate(inflater, container, false)
        val view = mBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArgs = arguments
        // This must run before setListener, which reads sessionManager. If context is null the
        // field keeps its injected value, and if that was never set the next access throws
        // UninitializedPropertyAccessException.
        context?.let { sessionManager = SessionManager(it) }
        setListener()

        // This reads sessionManager.support, a different property from the config path that
        // setListener uses.
        val support = sessionManager.support

        // Only an explicitly empty URL hides the "how to ride" entry
        val isShowRide = support?.howToRideUrl?.isEmpty() == true
        // The flag is the negation, so a null support or null URL passes true and shows the entry,
        // while "" passes false.
        mBinding.setIsShowHideRide(!isShowRide)
    }

    private fun setListener() {

        val support = sessionManager.config?.configuration?.support
        // A null phone number leaves the label empty.
        mBinding.txtPhoneNo.text = support?.supportPhone


        mBinding.imgClose.setOnClickListener {
            dismiss()
        }



        // Hiding the cell when the number is null or empty means the dialer listener only fires
        // with a non-empty number.
        if (!sessionManager.config?.configuration?.support?.supportPhone.isNullOrEmpty()) {
            mBinding.cellPhoneContact.visible()
        } else {
            mBinding.cellPhoneContact.gone()
        }


        mBinding.cellReportIssue.setOnClickListener {
            // The flag is true when no external URL exists, so the negated check below selects the
            // web page.
            val isReportWebSet = support?.externalSupportUrl.isNullOrEmpty()

            // An external support page takes precedence over the in-app report screen
            if (!isReportWebSet) {
                val bundle = Bundle()
                bundle.putString(BundleConstant.OBJ_TITLE, getString(R.string.Support_Title))
                bundle.putString(BundleConstant.OBJ_URL, support?.externalSupportUrl)
                bundle.putBoolean(BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER, true)
                requireActivity().startNewActivity<HelpWebActivity> {
                    // The whole bundle travels as a single extra under the title key, so the
                    // receiver must read it back as a Bundle.
                    putExtra(BundleConstant.OBJ_TITLE, bundle)
                }
            } else {
                requireActivity().startNewActivity<ReportActivity>()
            }
            dismiss()
        }

        mBinding.cellPhoneContact.setOnClickListener {
            // This reads the label set in setListener, so the number comes from the config, not
            // from session support.
            val phone = mBinding.txtPhoneNo.text.toString()
            Helpers.openPhoneDialer(phone, requireActivity())
            dismiss()
        }

        mBinding.cellFaq.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(BundleConstant.OBJ_TITLE, getString(R.string.Faq_Title))
            bundle.putString(BundleConstant.OBJ_URL, support?.faqUrl)
            bundle.putBoolean(BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER, true)
            requireActivity().startNewActivity<HelpWebActivity> {
                putExtra(BundleConstant.OBJ_TITLE, bundle)
            }
            dismiss()
        }

        mBinding.cellHowtoRide.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(BundleConstant.OBJ_TITLE, getString(R.string.HowToRide_Title))
            bundle.putString(BundleConstant.OBJ_URL, support?.howToRideUrl)
            // Unlike the other web entries, this one sets no notification-banner flag and passes
            // the caller's name instead.
            bundle.putString(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME, "QuickSupportBottomSheet")
            requireActivity().startNewActivity<HelpWebActivity> {
                putExtra(BundleConstant.OBJ_TITLE, bundle)
            }
            dismiss()
        }
    }


}
