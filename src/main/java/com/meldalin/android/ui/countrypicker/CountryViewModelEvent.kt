/*
 * Events sent from the country picker view model to its activity: an error message, a chosen
 * country, a clear request, or back.
 */
package com.meldalin.android.ui.countrypicker

import com.meldalin.android.model.CountryCode

sealed class CountryViewModelEvent {
    data class OnErrorMessage(
        val message: String
    ): CountryViewModelEvent()
    data class OnCountrySelect(
        val countryCode: CountryCode
    ): CountryViewModelEvent()
    object OnClearButton: CountryViewModelEvent()
    object OnBackEvent: CountryViewModelEvent()
}
