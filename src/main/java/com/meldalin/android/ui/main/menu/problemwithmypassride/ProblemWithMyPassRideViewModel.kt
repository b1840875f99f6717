/*
 * Holds the past-ride adapter and turns its taps into screen events. The adapter is created with
 * the view model and takes this view model as its click listener at construction. Taps therefore
 * reach onRecyclerViewItemClick for as long as the view model lives.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride

import android.content.Context
import com.meldalin.android.adapter.ProblemWithMyPastRideAdapter
import com.meldalin.android.model.FinancialIssueModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProblemWithMyPassRideViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel(), OnRecyclerViewItemClick<FinancialIssueModel> {

    val actionEvent = SingleLiveEvent<ProblemWithMyPassRideViewContract>()
    val financialAdapter = ProblemWithMyPastRideAdapter()

    init {
        financialAdapter.setOnItemClickListener(this)
    }

    fun onBackPressed() = actionEvent.postValue(ProblemWithMyPassRideViewContract.OnBackEvent)

    /**
     * Replaces the adapter's whole list with the given rides.
     */
    fun setRides(rides: ArrayList<FinancialIssueModel>) = financialAdapter.setDataList(rides)

    /**
     * Only the position is forwarded; the click type and the item are ignored, and the activity
     * finds the ride by position.
     */
    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: FinancialIssueModel) {
        actionEvent.postValue(ProblemWithMyPassRideViewContract.OnRideSelected(position))
    }
}
