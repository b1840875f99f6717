/*
 * Events the ride question view model sends to the activity: four answer-option taps, timer
 * completion, and three outcomes of the test request, which are a failure carrying an optional
 * ErrorResponse, a thrown error, and a success carrying the response data.
 */
package com.meldalin.android.ui.main.menu.drinkdrive

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.DrinkNDriveData

sealed class RideQuestionViewContract {
    object OnAnswerOpt1 : RideQuestionViewContract()

    object OnAnswerOpt2 : RideQuestionViewContract()

    object OnAnswerOpt3 : RideQuestionViewContract()

    object OnAnswerOpt4 : RideQuestionViewContract()


    object OnTimerComplete : RideQuestionViewContract()

    data class OnRideTestFailure(val throwable: ErrorResponse?) : RideQuestionViewContract()
    data class OnRideTestError(val throwable: Throwable) : RideQuestionViewContract()

    data class OnRideTestSuccess(
        val response: BaseResponseData<DrinkNDriveData>
    ) : RideQuestionViewContract()


}
