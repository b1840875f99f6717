/*
 * Shows a bottom sheet that the user can't cancel and that reports a success or error result from
 * the BottomSheetMessage passed to the constructor, themed through the injected ResourceManger.
 * onViewCreated builds the view from that message: title, text, an icon chosen by isError, and an
 * optional link that opens RidePassPaymentSummaryActivity. Tapping OK closes the sheet, then sends
 * a BottomSheetEnum value to the optional listener. When recreated from saved state, the sheet
 * closes without building a view.
 */
package com.meldalin.android.bottomsheetdialog

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetNewPasswordBinding
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromoSuccessBottomSheet(
    private val onItemClickListener: OnBottomSheetClickListener? = null,
    val data: Parcelable? = null,
) :
    Hilt_PromoSuccessBottomSheet() {
    companion object {
        const val TAG = "PromoSuccessBottomSheet"
    }

    private lateinit var binding: BottomSheetNewPasswordBinding



    @Inject
    lateinit var res: ResourceManger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back presses and outside taps are ignored, so OK is the only way to close it.
        isCancelable = false
        // rebuilt by the system (rotation, restore): what the screen handed the sheet is gone, so it closes
        if (savedInstanceState != null) { showsDialog = false; dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A null view means onViewCreated isn't called on restore, so binding and data are never
        // touched there.
        if (savedInstanceState != null) return null
        binding = BottomSheetNewPasswordBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This icon is replaced by the isError branch below.
        binding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
        binding.btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.txtClickViewPaymentHistory.setTextColor(res.getThemeColor(R.color.firstColor))

        val messageData = data as BottomSheetMessage

        binding.txtTitle.text = messageData.title
        binding.txtMessage.text = messageData.message

        // The link is only made visible here and never hidden in this code.
        if (messageData.isShowPaymentSummaryButton) {
            binding.txtClickViewPaymentHistory.visible()
        }

        if (!messageData.isError) {
            binding.btnOk.text = getString(R.string.Generic_Ok)
            binding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
        } else {
            binding.btnOk.text = getString(R.string.Generic_Ok)
            binding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
        }

        binding.imgClose.gone()
        binding.isShowSlide = false

        // Dismissing first closes the sheet even when the listener is null. Type
        // OnChangePaymentMethodStatus sends OnChangePaymentMethodFail whatever isExtendRidePass
        // is. Otherwise isExtendRidePass true sends OnDismiss and false sends Ok.
        binding.btnOk.setOnClickListener {
            dismiss()
            if(messageData.bottomSheetEnumType == BottomSheetEnum.OnChangePaymentMethodStatus){
                onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnChangePaymentMethodFail)
            }else{
                if (messageData.isExtendRidePass)
                    onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
                else
                    onItemClickListener?.onBottomSheetClick(BottomSheetEnum.Ok)
            }

        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // The sheet stays open behind the started activity, which receives the purchase data under
        // OBJ_RIDE_PURCHASE_PASS_DETAILS.
        binding.txtClickViewPaymentHistory.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(requireActivity(), RidePassPaymentSummaryActivity::class.java)
            bundle.putParcelable(
                BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS,
                messageData.ridePassPurchaseData
            )
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
