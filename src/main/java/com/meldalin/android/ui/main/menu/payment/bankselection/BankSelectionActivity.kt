/*
 * Shows a searchable list of banks and returns the one the user picks to the calling screen. Typed
 * search text is debounced and passed to the view model's adapter filter. The view model reports
 * picks and back presses as contract events, and this screen turns them into a result intent or a
 * plain finish.
 */
package com.meldalin.android.ui.main.menu.payment.bankselection

import android.app.Activity
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityBankSelectionBinding
import com.meldalin.common.utility.RxSearch
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BankSelectionActivity : Hilt_BankSelectionActivity<ActivityBankSelectionBinding, BankSelectionViewModel>() {

    override val layoutId = R.layout.activity_bank_selection

    override fun init() {
        // Waits 300 ms after the last keystroke and drops a query equal to the previous one, so
        // typing "ab" quickly filters once. The adapter is only touched on the main thread. The
        // child edit text must exist, or the non-null assertion throws.
        collect(
            RxSearch.fromView(binding.etSearch.getChildEditText()!!)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.adapter.filterBy(it)
                }
        )
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // Error and clear events get no handling on this screen.
            when (it) {
                is BankSelectionViewContract.OnErrorMessage -> {

                }

                is BankSelectionViewContract.OnBankSelect -> {
                    // The picked model goes back under BundleConstant.OBJ_BANK with RESULT_OK.
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_BANK, it.bankListModel)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                is BankSelectionViewContract.OnClearButton -> {

                }

                is BankSelectionViewContract.OnBackEvent -> {
                    // Finishing without setResult leaves the caller with RESULT_CANCELED.
                    finish()
                }
            }
        }
    }
}
