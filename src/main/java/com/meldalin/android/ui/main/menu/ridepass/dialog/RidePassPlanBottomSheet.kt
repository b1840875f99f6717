package com.meldalin.android.ui.main.menu.ridepass.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetMembershipPlanBinding
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.PassesItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A plan the rider chose: tapping the sheet buys it through the ride pass screen
 */
@AndroidEntryPoint
class RidePassPlanBottomSheet : Hilt_RidePassPlanBottomSheet() {

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var mBinding: BottomSheetMembershipPlanBinding
    private var plan: PassesItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetMembershipPlanBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        plan = arguments?.getParcelable(BundleConstant.OBJ_RIDE_PASS_PLAN)
        mBinding.root.setOnClickListener { purchase() }
    }

    /* the activity buys the plan, with the selected card or the wallet, and shows the result */
    private fun purchase() {
        (requireActivity() as RidePassActivity).purchase(plan, false)
        dismiss()
    }
}
