/*
 * Events the bank selection view model sends to its screen: an error text, a picked bank, a clear
 * request and a back request.
 */
package com.meldalin.android.ui.main.menu.payment.bankselection

import com.meldalin.android.model.BankListModel

sealed class BankSelectionViewContract {
    data class OnErrorMessage(val message: String) : BankSelectionViewContract()
    data class OnBankSelect(val bankListModel: BankListModel) : BankSelectionViewContract()
    object OnClearButton : BankSelectionViewContract()
    object OnBackEvent : BankSelectionViewContract()
}
