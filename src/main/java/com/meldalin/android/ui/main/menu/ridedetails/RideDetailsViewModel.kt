/*
 * Holds the ride details screen's one-time tap events, the rating the server accepted and rating
 * errors. Tap methods only post events; rideFeedback sends the rating and sets rating or error
 * from the reply, observed on the main thread.
 */
package com.meldalin.android.ui.main.menu.ridedetails

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideFeedbackRequest
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RideDetailsViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val activity: Activity
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<RideDetailsViewContract>()

    /* 1 liked, 0 disliked, -1 not rated yet */
    val rating = MutableLiveData(-1)

    /* the message of a refused or failed rating */
    val error = SingleLiveEvent<String?>()

    fun onBackPressed() = actionEvent.postValue(RideDetailsViewContract.OnBackEvent)

    fun onLikePressed() = actionEvent.postValue(RideDetailsViewContract.OnLikeEventEvent)

    fun onDisLikePressed() = actionEvent.postValue(RideDetailsViewContract.OnDisLikeEvent)

    fun onReceiptPressed() = actionEvent.postValue(RideDetailsViewContract.OnReceiptEvent)

    /**
     * rating changes only after the server accepts, and to the value sent, e.g. sending 0 sets 0
     * and dims like; Failure posts the server's message and Error the exception's, either of which
     * may be null.
     */
    fun rideFeedback(rideToken: String?, rideRating: Int, latitude: Double?, longitude: Double?) {
        remoteRepository.rideFeedback(
            RideFeedbackRequest(latitude = latitude, longitude = longitude, ride_token = rideToken, rating = rideRating)
        ).observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                when (it) {
                    is Result.Success -> rating.postValue(rideRating)
                    is Result.Failure -> error.postValue(it.errorModel?.message)
                    is Result.Error -> error.postValue(it.throwable.message)
                }
            }.collect()
    }
}
