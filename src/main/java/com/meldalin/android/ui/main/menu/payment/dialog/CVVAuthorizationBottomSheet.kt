/*
 * Shows a bottom sheet that the user cannot cancel, which collects a card CVV and hands it back to
 * the screen that opened it. onCreateView inflates the binding and, once the dialog is on screen,
 * forces the sheet fully open. onViewCreated then stops the sheet from collapsing or hiding,
 * themes the submit button and wires the close and submit buttons. A valid entry goes to the click
 * listener with BottomSheetEnum.CvvSuccessDialog before the sheet dismisses itself, while closing
 * sends nothing.
 */
package com.meldalin.android.ui.main.menu.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetCvvAuthorizationBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.RemoteRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CVVAuthorizationBottomSheet(listener: OnBottomSheetClickListener? = null) : Hilt_CVVAuthorizationBottomSheet() {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    private lateinit var mBinding: BottomSheetCvvAuthorizationBinding

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var res: ResourceManger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetCvvAuthorizationBinding.inflate(inflater, container, false)

        // The show listener runs after the dialog window exists, so design_bottom_sheet can be
        // found; setting STATE_EXPANDED there and asking the grandparent for a new layout makes
        // the sheet open at full height rather than at its peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.meldalin.android.R.id.design_bottom_sheet)
                bottomSheetInternal?.let {
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    it.parent.parent.requestLayout()
                }
            }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        // Back presses and touches outside no longer dismiss the sheet, so only the close icon or
        // a valid submit closes it.
        isCancelable = false
    }

    private fun init() {
        // The !! assumes the dialog already exists, which holds by onViewCreated for a dialog
        // being shown; if it were null this throws.
        val d = dialog as BottomSheetDialog?
        val bottomSheetInternal =
            d!!.findViewById<View>(com.meldalin.android.R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            // With collapsing skipped and hiding turned off, dragging down cannot put the sheet
            // away, which matches the cancel lock set in onViewCreated.
            BottomSheetBehavior.from(it).run {
                this.skipCollapsed = true
                this.isHideable = false
            }
        }

        mBinding.btnSubmit.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnSubmit.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    }

    private fun setListener() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnSubmit.setOnClickListener {
            // When validate() fails, nothing is sent and the sheet stays open for another try.
            if (mBinding.edtCvv.validate()) {
                // The listener is resolved lazily on this first submit, and the CVV text travels
                // as the click payload.
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.CvvSuccessDialog, mBinding.edtCvv.getText())
                dismiss()
            }
        }
    }
}
