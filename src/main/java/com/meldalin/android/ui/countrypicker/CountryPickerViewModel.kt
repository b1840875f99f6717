/*
 * Loads the country list from a bundled JSON asset when the view model is created, passes it to
 * the adapter, and reports clicks and navigation as one-shot events. The activity observes
 * actionEvent. Row clicks come back through onRecyclerViewItemClick because this class is passed
 * to the adapter as the listener.
 */
package com.meldalin.android.ui.countrypicker

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldalin.android.adapter.CountryCodeAdapter
import com.meldalin.android.model.CountryCode
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CountryPickerViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel(), OnRecyclerViewItemClick<CountryCode> {

    val actionEvent = SingleLiveEvent<CountryViewModelEvent>()
    val adapter = CountryCodeAdapter()

    init {
        loadCountries()
    }

    private fun loadCountries() {
        // Reading and parsing the asset both run on the io scheduler; only the adapter update runs
        // on the main thread.
        val disposable = Observable.fromCallable {
            context.assets.open("country_code.json").bufferedReader().use { it.readText() }
        }.flatMap { jsonString ->
            val gson = Gson()
            // The TypeToken keeps the generic List<CountryCode> type, so Gson builds CountryCode
            // elements rather than maps.
            val type = object : TypeToken<List<CountryCode>>() {}.type
            val countryList = gson.fromJson<List<CountryCode>>(jsonString, type)
            Observable.fromCallable { countryList }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { countryCodes ->
                    adapter.setCountryCodeList(countryCodes as ArrayList<CountryCode>, this)

                },
                { error ->
                    actionEvent.postValue(CountryViewModelEvent.OnErrorMessage(error.message ?: ""))
                }
            )

        collect(disposable)
    }

    fun onBackButton() {
        actionEvent.postValue(CountryViewModelEvent.OnBackEvent)
    }

    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum,
        data: CountryCode
    ) {
        actionEvent.postValue(CountryViewModelEvent.OnCountrySelect(data))
    }
}
