/*
 * Transaction history events: back, or a tap on a list row carrying the row's position, the kind
 * of click and the tapped transaction.
 */
package com.meldalin.android.ui.main.menu.transactionhistory

import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.TransactionsItem

sealed class TransactionHistoryViewContract {
    object OnBackEvent : TransactionHistoryViewContract()
    data class OnHistoryItemClick(
        val position: Int,
        val type: ItemClickEnum,
        val data: TransactionsItem
    ) : TransactionHistoryViewContract()
}
