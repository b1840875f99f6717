/*
 * Shows a themed bottom sheet whose title, message, icon and button label come from its fragment
 * arguments, and tells the host activity when the user closes it. onCreate sets the sheet style,
 * onCreateView inflates the binding, and onViewCreated copies the arguments before calling init
 * and setListener, so the binding already exists when views are filled. Both the close icon and
 * the OK button dismiss the sheet and then report the close to the activity through
 * FleetDialogCloseListener.
 */
package com.meldalin.android.ui.main.menu.fleet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.R
import com.meldalin.android.databinding.LayoutSuccessFailureBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.ResultStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FleetSuccessBottomSheet : Hilt_FleetSuccessBottomSheet() {

    private lateinit var mBinding: LayoutSuccessFailureBinding
    private var bundleFleetArgs: Bundle? = null

    @Inject
    lateinit var res: ResourceManger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutSuccessFailureBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundleFleetArgs = arguments
        init()
        setListener()
    }

    private fun init() {
        // These defaults stay in place when there are no arguments or the status is neither
        // SUCCESS nor ERROR; in that case the button text is whatever the layout defines.
        mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
        mBinding.btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        bundleFleetArgs?.let { bundle ->
            mBinding.txtCongrats.text = bundle.getString("title")
            mBinding.txtMessage.text = bundle.getString("message")
            // Bundle.getBoolean returns false for a missing key, so the slider and close icon stay
            // visible only when "show_indicator" is explicitly true.
            if (!bundle.getBoolean("show_indicator")) {
                mBinding.viewSlider.gone()
                mBinding.imgClose.gone()
            }
            // Callers must put a ResultStatus under "result_status": a missing value comes back as
            // null and the non-null cast throws.
            when (bundle.getSerializable("result_status") as ResultStatus) {
                ResultStatus.SUCCESS -> {
                    mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.drawer_check_icon))
                    mBinding.btnOk.text = getString(R.string.Generic_Ok)
                }

                ResultStatus.ERROR -> {
                    mBinding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
                    mBinding.btnOk.text = getString(R.string.TestNotPassed_TryAgainTitle)
                }

                else -> {}
            }
        }
    }

    private fun setListener() {
        // The host activity must implement FleetDialogCloseListener, or the cast throws a
        // ClassCastException when this is clicked.
        mBinding.imgClose.setOnClickListener {
            dismiss()
            (requireActivity() as FleetDialogCloseListener).bottomSheetDialogCloseEvent(true)
        }
        // Behaves the same as the close icon: it dismisses first, then sends true to the activity.
        mBinding.btnOk.setOnClickListener {
            dismiss()
            (requireActivity() as FleetDialogCloseListener).bottomSheetDialogCloseEvent(true)
        }
    }
}
