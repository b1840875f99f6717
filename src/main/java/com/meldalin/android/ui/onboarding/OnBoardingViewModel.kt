/*
 * Turns the screen's back and skip actions into one-shot events on actionEvent, which the activity
 * observes. postValue lets these calls come from any thread. txtCount starts as an empty string.
 */
package com.meldalin.android.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<IntroViewModelEvent>()
    var txtCount = MutableLiveData("")

    fun onBackButton() {
        actionEvent.postValue(IntroViewModelEvent.OnBackEvent)
    }

    fun onSkipButton() {
        actionEvent.postValue(IntroViewModelEvent.OnSkipEvent)
    }
}
