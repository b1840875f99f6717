/*
 * View model for choosing a location; it adds nothing to BaseViewModel.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.selectlocation

import com.meldalin.common.ui.BaseViewModel
import javax.inject.Inject

class SelectLocationViewModel @Inject constructor() : BaseViewModel()
