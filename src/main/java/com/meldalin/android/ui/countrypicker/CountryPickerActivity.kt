/*
 * Country picker screen: init styles the indexed country list and wires the search box to the view
 * model's adapter filter, while observeEvents turns view-model events into navigation. Picking a
 * country hands it back to the caller as the activity result under BundleConstant.OBJ_COUNTRY; a
 * back event just closes the screen.
 */
package com.meldalin.android.ui.countrypicker

import android.content.Intent

import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityCountryBinding
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.screenWidth
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.RxSearch

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CountryPickerActivity :
    Hilt_CountryPickerActivity<ActivityCountryBinding, CountryPickerViewModel>() {
    override val layoutId: Int = R.layout.activity_country

    override fun init() {
        binding.rcvCountry.run {
            setIndexBarTextColor(R.color.black)
            setIndexBarColor(R.color.white)
            setPreviewTextColor(R.color.firstColor)
            setIndexbarHighLightTextColor(R.color.firstColor)
            setIndexBarStrokeColor("#ffffff")
            setPreviewVisibility(true)
            // For Arabic, the index bar's horizontal margin is screenWidth() minus 150, so it
            // depends on the device width.
            if (isArabic)
                setIndexbarHorizontalMargin(screenWidth() - 150f)


        }

        // The !! throws if the search view has no child EditText.
        val etSearch = binding.etSearch.getChildEditText()!!
        // Typing is debounced by 300 ms and repeated identical text is dropped, so typing "Fra"
        // quickly gives one filter call. Results are observed on the main thread because they
        // touch views and the adapter.
        val searchEt = RxSearch.fromView(etSearch)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                if (text.isEmpty()) {
                    // Index bar text is black for an empty query and white otherwise.
                    binding.rcvCountry.setIndexBarTextColor(R.color.black)
                } else {
                    binding.rcvCountry.setIndexBarTextColor(R.color.white)
                }
                viewModel.adapter.filterBy(text)
            }
        collect(searchEt)

        binding.etSearch.onEndIconOnClickListener {
            binding.etSearch.setText("")
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is CountryViewModelEvent.OnClearButton -> {

                }

                is CountryViewModelEvent.OnBackEvent -> {
                    finish()
                }

                is CountryViewModelEvent.OnCountrySelect -> {
                    // The extra holds the whole CountryCode object, not just a code string.
                    val returnIntent = Intent()
                    returnIntent.putExtra(BundleConstant.OBJ_COUNTRY, it.countryCode)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }

                is CountryViewModelEvent.OnErrorMessage -> {

                }
            }
        }
    }
}
