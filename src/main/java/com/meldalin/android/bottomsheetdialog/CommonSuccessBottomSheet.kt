/*
 * Shows a bottom-sheet dialog that cannot be cancelled, with a success icon, a title and message
 * taken from the fragment arguments, and one OK button. Tapping OK reports BottomSheetEnum.Ok to
 * the click listener and then dismisses the sheet. Views are inflated in onCreateView and filled
 * in onViewCreated. The icon, the button background and the text colour come from the injected
 * ResourceManger.
 */
package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetNewPasswordBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommonSuccessBottomSheet(listener: OnBottomSheetClickListener? = null) :
    Hilt_CommonSuccessBottomSheet() {
    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    private lateinit var binding: BottomSheetNewPasswordBinding

    @Inject
    lateinit var res: ResourceManger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate and not in a later callback.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back presses and taps outside do not close the sheet, and the close icon is hidden
        // below, so OK is the only visible way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNewPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
        binding.btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.btnOk.setOnClickListener {
            // The listener is resolved lazily on the first tap, so a host that does not implement
            // OnBottomSheetClickListener fails with a ClassCastException here, not when the sheet
            // opens.
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.Ok)
            this.dismiss()
        }
        binding.imgClose.gone()
        binding.imgClose.setOnClickListener {
            this.dismiss()
        }
        // If the arguments or the key are missing, the text is set to null and the TextView stays
        // empty.
        binding.txtTitle.text = arguments?.getString(BundleConstant.OBJ_TITLE)
        binding.txtMessage.text = arguments?.getString(BundleConstant.OBJ_MSG)
    }

    companion object {
        const val TAG = "VerificationSendBottomSheet"
    }
}
