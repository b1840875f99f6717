/*
 * The injection method a Dagger component implements to supply TransactionHistoryActivity's
 * dependencies.
 */
package com.meldalin.android.ui.main.menu.transactionhistory;

public interface TransactionHistoryActivity_GeneratedInjector {
  void injectTransactionHistoryActivity(TransactionHistoryActivity transactionHistoryActivity);
}
