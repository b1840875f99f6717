/*
 * Shows a bottom sheet whose title and message come from the fragment arguments, and whose
 * indicator card is hidden unless the arguments ask for it. Both the OK button and the close icon
 * dismiss the sheet and then tell the host activity through IssueDialogCloseListener, so the host
 * must implement that interface.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetNewPasswordBinding
import com.meldalin.common.extensions.gone

class IssueReportedBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mBinding: BottomSheetNewPasswordBinding
    private var mArgs: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the custom theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetNewPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArgs = arguments
        init()
        setListener()
    }

    /**
     * With no arguments the layout keeps its default texts and the close icon stays visible. When
     * arguments exist, the close icon is always hidden, and the card is hidden unless
     * "show_indicator" is true; a missing key reads as false.
     */
    private fun init() {
        mArgs?.let {
            mBinding.txtTitle.setText(it.getString("title"))
            mBinding.txtMessage.setText(it.getString("message"))

            mBinding.imgClose.gone()

            if (!it.getBoolean("show_indicator")) mBinding.crdView.gone()
        }
    }

    private fun setListener() {
        // The close and OK handlers do the same thing. After dismissing, the cast throws
        // ClassCastException if the host activity does not implement IssueDialogCloseListener.
        mBinding.imgClose.setOnClickListener {
            dismiss()
            (requireActivity() as IssueDialogCloseListener).onIssueDialogClose(true)
        }
        mBinding.btnOk.setOnClickListener {
            dismiss()
            (requireActivity() as IssueDialogCloseListener).onIssueDialogClose(true)
        }
    }


}
