/*
 * Loads a bank list from a bundled JSON asset when created and gives it to an adapter that the
 * screen filters. Item clicks and back presses come back as one-shot events for the screen.
 */
package com.meldalin.android.ui.main.menu.payment.bankselection

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldalin.android.adapter.BankListAdapter
import com.meldalin.android.model.BankListModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class BankSelectionViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel(),
    OnRecyclerViewItemClick<BankListModel> {


    /**
     * postValue lets events be sent from any thread. Each event is meant for a single delivery to
     * the observer.
     */
    val actionEvent = SingleLiveEvent<BankSelectionViewContract>()
    val adapter = BankListAdapter()


    init {
        // Loading starts at construction, so the list fills without any call from the screen.
        loadBankData()
    }

    private fun loadBankData() {
        collect(
            Observable.fromCallable {
                // Runs on an io thread because of subscribeOn, and reads the whole asset as text.
                context.assets.open("bank_name.json").bufferedReader().use { it.readText() }
            }.flatMap {
                val bankList =
                    Gson().fromJson<List<BankListModel>>(it, object : TypeToken<List<BankListModel>>() {}.type)
                Observable.fromCallable { bankList }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Passes this view model as the click listener, so taps reach
                    // onRecyclerViewItemClick.
                    adapter.setBankList(it as ArrayList<BankListModel>, this)
                }, {
                    // A failure to read or parse becomes an error event.
                    actionEvent.postValue(BankSelectionViewContract.OnErrorMessage(it.message ?: ""))
                })
        )
    }

    fun onBackButton() {
        actionEvent.postValue(BankSelectionViewContract.OnBackEvent)
    }

    /**
     * Position and click type are ignored, and only the tapped model is forwarded.
     */
    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: BankListModel) {
        actionEvent.postValue(BankSelectionViewContract.OnBankSelect(data))
    }
}
