/*
 * A bottom sheet dialog with one OK button that reports the string "Ok" to an ItemClickListener
 * when tapped. The listener comes from the constructor or, when none is given, is looked up from
 * the parent fragment or host activity on first use. The style is set in onCreate and the button's
 * click is wired in onViewCreated.
 */
package com.meldalin.android.ui.newpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetNewPasswordBinding

class NewPasswordBottomSheet(listener: ItemClickListener? = null) : BottomSheetDialogFragment(), View.OnClickListener{

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as ItemClickListener }

    private lateinit var binding: BottomSheetNewPasswordBinding
    companion object{
        const val TAG = "NewPasswordBottomSheet"
    }

    interface ItemClickListener {
        fun onItemClick(item: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, since the dialog that uses this theme is built after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetNewPasswordBinding.inflate(inflater,null,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is ignored, so every click sends the same "Ok".
        onItemClickListener.onItemClick("Ok")
    }

}
