/*
 * Shows a sheet where the user enters a promo code. Apply checks the input field, puts the trimmed
 * text into a GetPromoByCodeReqModel, and passes it with BottomSheetEnum.Apply to the listener.
 * The sheet does not look up the code itself. While the lookup runs, the caller controls the Apply
 * button through disableButton and enableButton. After a failed lookup the caller calls
 * setErrorMessage. Once shown, the dialog is forced to the expanded state.
 */
package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomPromoEnterCodeBinding
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetPromoByCodeReqModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PromoEnterCodeBottomSheet @Inject constructor(
    listener: OnBottomSheetWithParcelizeListener? = null,
    private val remoteRepository: RemoteRepository? = null
) : Hilt_PromoEnterCodeBottomSheet() {
    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetWithParcelizeListener }

    private lateinit var binding: BottomPromoEnterCodeBinding

    @Inject
    lateinit var res: ResourceManger
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomPromoEnterCodeBinding.inflate(inflater, null, false)
        // Expand the sheet fully once the dialog is shown
        dialog?.let { _dialog ->
            _dialog.setOnShowListener { dialog ->
                val dialog = dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val parent = bottomSheet.parent.parent
                    parent.requestLayout()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnApply.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnApply.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        binding.btnApply.setOnClickListener {
            // Nothing is sent unless the input field's own validate() returns true.
            if (binding.edtInputCode.validate()) {
                val model = GetPromoByCodeReqModel()
                model.promo_code =
                    binding.edtInputCode.textInputLayout?.editText?.text.toString().trim()
                // The sheet does not dismiss itself here, so it stays open while the listener
                // handles the code.
                onItemClickListener.onBottomSheetDismiss(BottomSheetEnum.Apply, model)
            }
        }
        binding.imgClose.setOnClickListener { dismiss() }
    }

    /**
     * Clears the entered code and turns Apply back on so the user can try again. Like the two
     * methods below, it uses binding, so it must only be called after onCreateView has run.
     */
    fun setErrorMessage(errorMessage: String) {
        binding.edtInputCode.setText("")
        binding.btnApply.enableButton()
    }

    /**
     * The caller uses this to block repeat taps while a lookup is in progress.
     */
    fun disableButton() {
        binding.btnApply.disableButton()
    }

    /**
     * Turns Apply back on, for example after a lookup returns without the sheet being closed.
     */
    fun enableButton() {
        binding.btnApply.enableButton()
    }

    companion object {
        const val TAG = "PromoEnterCodeBottomSheet"
    }
}
