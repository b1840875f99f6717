/*
 * Fetches the rider's totals and keeps them for per-tab lookups. getSummaryStats stores the
 * fetched Stats in stats and reports the outcome through actionEvent. The activity then calls
 * statsForTab, which reads the stored value instead of the event's payload, so the stored copy is
 * what the screen displays.
 */
package com.meldalin.android.ui.summary

import androidx.lifecycle.MutableLiveData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.Stats
import com.meldalin.common.repository.response.StatsDataModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class SummaryViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<SummaryViewContract>()
    val stats = MutableLiveData<Stats?>()

    fun onBackPressed() = actionEvent.postValue(SummaryViewContract.OnBackEvent)

    /* the rider's totals for the day, week, month and year */
    fun getSummaryStats() {
        // Each result kind posts its own event. A success with no data still counts as success; it
        // stores null, and every tab then shows the empty state.
        safeCall(remoteRepository.getSummaryStats()) { result ->
            when (result) {
                is Result.Success -> {
                    // stats is posted before the event because the activity's handler reads
                    // stats.value through statsForTab, not the event's payload.
                    stats.postValue(result.data.data?.stats)
                    actionEvent.postValue(SummaryViewContract.OnSummarySuccess(result.data.data?.stats))
                }
                is Result.Failure -> actionEvent.postValue(SummaryViewContract.OnSummaryFailure(result.errorModel))
                is Result.Error -> actionEvent.postValue(SummaryViewContract.OnSummaryError(result.throwable))
            }
        }
    }

    /* tab 0 day, 1 week, 2 month, 3 year */
    fun statsForTab(position: Int): StatsDataModel? {
        // Holds the last posted value. Before any fetch completes it is null, so every position
        // returns null.
        val current = stats.value
        return when (position) {
            0 -> current?.day
            1 -> current?.week
            2 -> current?.month
            3 -> current?.year
            else -> null
        }
    }
}
