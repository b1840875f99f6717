/*
 * Pages through the payment account's transaction history. init sets up the list and requests page
 * 1, and a scroll listener requests the next page when the list reaches its bottom. The observer
 * in observeEvents merges each successful response into the view model's transactionList and
 * refreshes its adapter. The paging fields are shared by these callbacks, with isLoading set per
 * request and cleared on any result.
 */
package com.meldalin.android.ui.main.menu.transactionhistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bugfender.sdk.Bugfender
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityPaymentHistoryBinding
import com.meldalin.android.view.CustomAppToolBar
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * The wallet's transactions, a page at a time as the list is scrolled to its end
 */
@AndroidEntryPoint
class TransactionHistoryActivity :
    Hilt_TransactionHistoryActivity<ActivityPaymentHistoryBinding, TransactionHistoryViewModel>() {

    override val layoutId: Int = R.layout.activity_payment_history

    private val TAG = "TransactionHistoryActivity"
    private var pageNo = 1
    /**
     * Page of the request in flight. It is copied to pageNo only on success, so if page 3 fails
     * pageNo stays 2 and the next scroll to the bottom asks for page 3 again.
     */
    private var requestedPage = 1
    /**
     * Starting at 1 keeps pageNo < lastPage false until the first response reports the real count,
     * so scrolling loads nothing before then.
     */
    private var lastPage = 1
    private var isLoading = false

    override fun init() {
        binding.root.findViewById<CustomAppToolBar>(R.id.includeAppbar).onBackClickListener { viewModel.onBackPressed() }
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.rcvTransactionHistory)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = viewModel.getAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. With pageNo 2 and lastPage 5 this
                // loads page 3, and once pageNo reaches lastPage nothing more is loaded.
                if (!view.canScrollVertically(1) && !isLoading && pageNo < lastPage) {
                    loadPage(pageNo + 1)
                }
            }
        })
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        isLoading = true
        requestedPage = page
        // The request is keyed by the session's payment account uuid, which is null when no
        // account data is stored.
        viewModel.transactionsList(
            page,
            TransactionsHistoryRequest(paymentAccountUuid = sessionManager.getPaymentAccountData()?.uuid)
        )
    }

    override fun observeEvents() {
        viewModel.callBackTransactionList.observe(this) { result ->
            isLoading = false
            // Only SUCCESS changes paging state. Every other status is just logged, so pageNo is
            // unchanged.
            when (result.status) {
                DataStatus.SUCCESS -> {
                    pageNo = requestedPage
                    val transactions = result.data?.data?.transactions
                    // A missing page count falls back to the current page, which stops further
                    // paging.
                    lastPage = transactions?.lastPage ?: pageNo
                    // Page 1 replaces the list so that a fresh first load does not duplicate
                    // earlier rows; later pages append.
                    if (pageNo == 1) viewModel.transactionList.clear()
                    viewModel.transactionList.addAll(transactions?.data ?: emptyList())
                    viewModel.adapterTransaction.setDataList(viewModel.transactionList)
                }
                else -> Bugfender.d(TAG, "Transactions: ${result.errorMessage}")
            }
        }
        viewModel.actionEvent.observe(this) {
            when (it) {
                // Back finishes the screen; history item clicks do nothing here.
                TransactionHistoryViewContract.OnBackEvent -> finish()
                is TransactionHistoryViewContract.OnHistoryItemClick -> {}
            }
        }
    }
}
