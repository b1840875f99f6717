/*
 * Shows a bottom sheet that the user cannot cancel, offering make-default, edit and remove actions
 * for one saved payment method. The method arrives as a Parcelable under
 * BundleConstant.OBJ_PAYMENT_METHOD in the fragment arguments, and it is bound to the layout
 * together with its card brand's display name. Each action reports its BottomSheetEnum value to
 * the click listener and then dismisses, while the close icon dismisses without reporting
 * anything.
 */
package com.meldalin.android.ui.main.menu.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetCardOptionsBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.response.PaymentMethod

/**
 * Unlike the CVV sheet, this one is not a Hilt entry point and needs no injected managers.
 */
class ManageCardOptionBottomSheet(listener: OnBottomSheetClickListener? = null) :
    BottomSheetDialogFragment() {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    private lateinit var mBinding: BottomSheetCardOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetCardOptionsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        // Only the close icon or one of the three actions can close the sheet.
        isCancelable = false
    }

    private fun init() {
        val d = dialog as BottomSheetDialog?
        val bottomSheetInternal =
            d!!.findViewById<View>(com.meldalin.android.R.id.design_bottom_sheet)
        // Collapsing is skipped and hiding is turned off, so a downward drag cannot put the sheet
        // away.
        bottomSheetInternal?.let {
            BottomSheetBehavior.from(it).run {
                this.skipCollapsed = true
                this.isHideable = false
            }
        }
        // setData runs inside init, so the binding is already inflated when the layout variables
        // are filled.
        setData()
    }

    private fun setData() {
        // Without arguments, neither binding variable is set.
        arguments?.let {
            val paymentMethodType = it.getParcelable<PaymentMethod>(BundleConstant.OBJ_PAYMENT_METHOD)
            // A missing payment method or card brand makes this name null instead of throwing.
            mBinding.paymentMethodType = paymentMethodType?.cardBrand?.displayName
            mBinding.model = paymentMethodType
        }
    }

    private fun setListener() {
        // The first click resolves the listener: the one passed in, or else the parent fragment or
        // activity cast to OnBottomSheetClickListener, which throws ClassCastException if the host
        // does not implement it.
        mBinding.cellDefaultOption.setOnClickListener {
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentDefaultOption)
            dismiss()
        }
        mBinding.cellEditOption.setOnClickListener {
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentEditOption)
            dismiss()
        }
        mBinding.cellRemoveCard.setOnClickListener {
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentRemoveOption)
            dismiss()
        }
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
    }
}
