/*
 * Shows a zone's title and description, read from the fragment arguments, in a bottom sheet that
 * the user can close only through its close icon, because outside taps and back presses are
 * disabled in onCreate.
 */
package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetZonesDetailsBinding

class ZoneMarkerBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "ZoneMarkerBottomSheet"
    }

    private lateinit var binding: BottomSheetZonesDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetZonesDetailsBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        // If arguments are missing or a key is absent, getString returns null and the text view
        // shows empty text.
        binding.txtTitle.text = arguments?.getString(BundleConstant.OBJ_TITLE)
        binding.txtDescription.text = arguments?.getString(BundleConstant.OBJ_MSG)
    }
}
