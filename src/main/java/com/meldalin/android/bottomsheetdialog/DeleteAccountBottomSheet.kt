/*
 * Shows a confirmation sheet for deleting the account that the user cannot dismiss by tapping
 * outside it or pressing back. Its message text comes from the fragment arguments under
 * BundleConstant.OBJ_MSG. Tapping yes reports BottomSheetEnum.DeleteAccount to the listener, and
 * the sheet stays open, so whoever handles that event decides what happens next. The close icon is
 * the sheet's only way to dismiss itself.
 */
package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.DialogDeleteAccountNewBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountBottomSheet(listener: OnBottomSheetClickListener? = null) :
    Hilt_DeleteAccountBottomSheet(){

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    private lateinit var binding: DialogDeleteAccountNewBinding
    @Inject
    lateinit var res: ResourceManger
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog theme here because the dialog itself is built later, after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back press and outside taps are ignored, so only the close icon or the caller can close
        // the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent because the dialog attaches the returned root
        // itself.
        binding = DialogDeleteAccountNewBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gets the theme-dependent background and text colour from the injected ResourceManger,
        // which is ready by onViewCreated.
        binding.btnYes.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnYes.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.imgClose.visible()

        binding.btnYes.setOnClickListener { onItemClickListener.onBottomSheetClick(BottomSheetEnum.DeleteAccount) }

        binding.imgClose.setOnClickListener { dismiss() }
        // If the arguments or the key are missing, the text is set to null and the message shows
        // empty.
        binding.txtMessage.text = arguments?.getString(BundleConstant.OBJ_MSG)
    }

    companion object {
        const val TAG = "DeleteAccountBottomSheet"
    }

}
