/*
 * Drives the transaction history screen by loading history pages from the remote repository and
 * turning each outcome into state for observers. transactionsList sorts each repository Result
 * into a success or exception StateData and posts it to callBackTransactionList. The adapter is
 * created with this view model's transactionList and uses the view model as its click listener.
 * Row clicks and back presses go out through actionEvent as one-shot events. groupBy writes a
 * formatted date into each item's transactedType.
 */
package com.meldalin.android.ui.main.menu.transactionhistory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.adapter.TransactionHistoryAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.repository.response.TransactionsHistoryResponseData
import com.meldalin.common.repository.response.TransactionsItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TransactionHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteRepository: RemoteRepository
) : BaseViewModel(), OnRecyclerViewItemClick<TransactionsItem>{

    /**
     * One-shot navigation events for the screen: back presses and row clicks from the adapter.
     */
    val actionEvent = SingleLiveEvent<TransactionHistoryViewContract>()

    var transactionList = arrayListOf<TransactionsItem>()

    var adapterTransaction = TransactionHistoryAdapter()
    /**
     * Holds the latest page result as a StateData, either success with the response or exception
     * with a message; values arrive through postValue, so they can come from background threads.
     */
    val callBackTransactionList =
        MutableLiveData<StateData<BaseResponseData<TransactionsHistoryResponseData>>>()

    /**
     * The adapter must be wired before the screen reads it through getAdapter.
     */
    init {
        setAdapter()
    }

    fun getAdapter(): TransactionHistoryAdapter {
        return adapterTransaction
    }

    fun onBackPressed() {
        actionEvent.postValue(TransactionHistoryViewContract.OnBackEvent)

    }

    /**
     * pageNo and rq go to the repository unchanged; the outcome reaches observers only through
     * callBackTransactionList.
     */
    fun transactionsList(pageNo: Int, rq: TransactionsHistoryRequest) {
        safeCall(remoteRepository.transactionsList(pageNo, rq)) {
            // Each of the three Result kinds maps to one private handler, and each handler posts
            // one StateData.
            when (it) {
                is Result.Error -> onError(it.throwable)
                is Result.Success -> onSuccess(it.data)
                is Result.Failure -> onFailure(it.errorModel)
            }
        }

    }

    /**
     * Gives the adapter the current transactionList and makes this view model its click listener,
     * which is how onRecyclerViewItemClick is reached.
     */
    private fun setAdapter() {
        adapterTransaction.setDataList(transactionList)
        adapterTransaction.setOnItemClickListener(this)
    }

    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum,
        data: TransactionsItem
    ) {
        // Sends the click position, type and item on unchanged so the screen decides what to do.
        actionEvent.postValue(
            TransactionHistoryViewContract.OnHistoryItemClick(
                position,
                type,
                data
            )
        )
    }

    private fun onError(throwable: Throwable) {
        // If the throwable has no message, toString on the null gives the text "null".
        callBackTransactionList.postValue(
            StateData<BaseResponseData<TransactionsHistoryResponseData>>().exception(
                throwable.message.toString()
            )
        )

    }

    private fun onSuccess(response: BaseResponseData<TransactionsHistoryResponseData>) {
        callBackTransactionList.postValue(
            StateData<BaseResponseData<TransactionsHistoryResponseData>>().success(response)
        )

    }

    /**
     * A null ErrorResponse or a null message also posts the text "null" as the exception.
     */
    private fun onFailure(throwable: ErrorResponse?) {
        callBackTransactionList.postValue(
            StateData<BaseResponseData<TransactionsHistoryResponseData>>().exception(
                throwable?.message.toString()
            )
        )
    }

    fun groupBy(){
        Helpers.getApiResponse("transactionList",transactionList)

        // Fills in the formatted date for every item that has a timestamp (seconds)
        val groupBy = transactionList.mapIndexed { _, item ->
            item.transactedAt?.let { transactedAt ->
                item.transactedType = Helpers.getFormattedDate(context,
                    transactedAt * 1000,"dd MMM yyyy")
            }
        }
    }
}
