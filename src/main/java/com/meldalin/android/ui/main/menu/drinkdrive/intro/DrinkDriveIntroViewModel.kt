/*
 * Turns the drink-drive intro screen's back, skip, ready and test-around taps into one-shot
 * DrinkDriveViewModelEvent values on actionEvent, for the screen to act on. It keeps no other
 * state.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class DrinkDriveIntroViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<DrinkDriveViewModelEvent>()

    fun onBackPressed() = actionEvent.postValue(DrinkDriveViewModelEvent.OnBackEvent)

    fun onSkipPressed() = actionEvent.postValue(DrinkDriveViewModelEvent.OnSkipEvent)

    fun onIamReadyPressed() = actionEvent.postValue(DrinkDriveViewModelEvent.OnIamReadyEvent)

    fun onTestAroundPressed() = actionEvent.postValue(DrinkDriveViewModelEvent.OnTestAroundEvent)
}
