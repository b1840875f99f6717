/*
 * Shows a bottom sheet that cannot be cancelled, reuses the new-password layout with verification
 * e-mail text and hides its close icon. Tapping OK sets Helpers.IS_EMAIL_VERIFY, sends
 * BundleConstant.IS_VERIFY to the listener, then dismisses the sheet. The listener is the one
 * passed in, or otherwise the parent fragment or activity.
 */
package com.meldalin.android.ui.showprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetNewPasswordBinding
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone

/**
 * BottomSheetDialog telling the user that a verification e-mail was sent.
 */
class VerificationSendBottomSheet(listener: ItemClickListener? = null) : BottomSheetDialogFragment(), View.OnClickListener {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as ItemClickListener }

    /**
     * Set in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: BottomSheetNewPasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back press and outside taps are ignored, so OK is the only way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetNewPasswordBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener(this)
        binding.imgClose.gone()
        binding.imgClose.setOnClickListener { dismiss() }
        binding.txtTitle.text = getString(R.string.Verification_Email)
        binding.txtMessage.text = getString(R.string.Verification_Email_Message)
    }

    override fun onClick(v: View?) {
        // Set before notifying, so the listener already reads true.
        Helpers.IS_EMAIL_VERIFY = true
        onItemClickListener.onItemClick(BundleConstant.IS_VERIFY)
        dismiss()
    }

    /**
     * A host that creates the sheet without a listener must implement this, or the lazy cast
     * throws on the first click.
     */
    interface ItemClickListener {
        fun onItemClick(item: String)
    }

    companion object {
        const val TAG = "VerificationSendBottomSheet"
    }
}
