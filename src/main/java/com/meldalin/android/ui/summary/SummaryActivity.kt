/*
 * Shows a rider's totals in four tabs: day, week, month and year. init builds the tabs, wires the
 * list and asks the view model to fetch. When the success event arrives, showStats picks the
 * totals for the selected tab through statsForTab, then fills either the trees-saved header and
 * the row list or the empty state. Failures and errors put their message into the empty-state view
 * and call showStats(-1). That always lands in the empty state, because statsForTab returns null
 * for any position outside 0 to 3.
 */
package com.meldalin.android.ui.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivitySummaryBinding
import com.meldalin.android.databinding.RowSummaryContentBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.StatsDataModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SummaryActivity : Hilt_SummaryActivity<ActivitySummaryBinding, SummaryViewModel>() {

    override val layoutId: Int = R.layout.activity_summary

    /**
     * One adapter lives for the whole activity; each tab change swaps its contents through
     * setRows.
     */
    private val summaryAdapter = SummaryAdapter()

    override fun init() {
        binding.includeAppbar.txtTitle.text = getString(R.string.Summary_Title)
        binding.includeAppbar.btnBack.setOnClickListener { viewModel.onBackPressed() }

        // Clearing first ensures the four tabs added below sit at positions 0 to 3, the indices
        // statsForTab maps to day, week, month and year.
        binding.tabLayout.removeAllTabs()
        listOf(R.string.Summary_Day, R.string.Summary_Week, R.string.Summary_Month, R.string.Summary_Year)
            .forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching tabs re-renders from the stats the view model already holds; no new fetch
            // is made.
            override fun onTabSelected(tab: TabLayout.Tab) = showStats(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.rcvSummary.layoutManager = LinearLayoutManager(this)
        binding.rcvSummary.adapter = summaryAdapter
        viewModel.getSummaryStats()
    }

    /**
     * position is a tab index. A null from statsForTab means no data yet, no totals for that
     * period, or a position outside 0 to 3, and it hides the list in favour of the no-record view.
     * Otherwise a null count is shown as 0; for example, a null treesSaved displays "0".
     */
    private fun showStats(position: Int) {
        val stats = viewModel.statsForTab(position)
        if (stats == null) {
            binding.rcvSummary.gone()
            binding.includeNoRecord.root.visible()
            return
        }
        binding.includeNoRecord.root.gone()
        binding.rcvSummary.visible()
        binding.includeTreeSaved.txtSummaryName.text = getString(R.string.Summary_TreesSaved)
        binding.includeTreeSaved.txtValue.text = (stats.treesSaved ?: 0).toString()
        summaryAdapter.setRows(rows(stats))
    }

    /**
     * Builds three label/value rows. Distance is divided by 1609.34 for miles or by 1000 for
     * kilometres, so it is read as metres: 5000 gives "3.1 mi" or "5.0 km".
     * sessionManager.getDistanceKmToMile() returning true picks miles. String.format here uses the
     * default locale, so the decimal mark follows the device.
     */
    private fun rows(stats: StatsDataModel): List<Pair<String, String>> {
        val distance = stats.distance ?: 0
        val distanceText = if (sessionManager.getDistanceKmToMile()) {
            String.format("%.1f mi", distance / 1609.34)
        } else {
            String.format("%.1f km", distance / 1000.0)
        }
        // Integer division keeps whole minutes and drops leftover seconds: a duration of 3725
        // gives 62 minutes, which shows as "1:02".
        val minutes = (stats.duration ?: 0) / 60
        return listOf(
            getString(R.string.Summary_Journeys) to (stats.journey ?: 0).toString(),
            getString(R.string.Summary_Distance) to distanceText,
            getString(R.string.Summary_Duration) to String.format("%d:%02d", minutes / 60, minutes % 60)
        )
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                SummaryViewContract.OnBackEvent -> finish()
                is SummaryViewContract.OnSummarySuccess -> showStats(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))
                is SummaryViewContract.OnSummaryFailure -> {
                    // The message may be null, which leaves the text empty; showStats(-1) then
                    // forces the no-record view.
                    binding.includeNoRecord.txtErrorMessage.text = it.errorResponse?.message
                    showStats(-1)
                }
                is SummaryViewContract.OnSummaryError -> {
                    binding.includeNoRecord.txtErrorMessage.text = it.throwable.message
                    showStats(-1)
                }
            }
        }
    }

    /* one row per total: its name and value */
    private class SummaryAdapter : RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {
        private var rows: List<Pair<String, String>> = emptyList()

        /**
         * Replaces the whole list and redraws every row, with no per-row comparison.
         */
        fun setRows(rows: List<Pair<String, String>>) {
            this.rows = rows
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowSummaryContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.bean = rows[position].first
            holder.binding.txtSummaryName.text = rows[position].first
            holder.binding.txtValue.text = rows[position].second
        }

        override fun getItemCount(): Int = rows.size

        class ViewHolder(val binding: RowSummaryContentBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
