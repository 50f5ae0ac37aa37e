/*
 * Entry point the Hilt activity base casts its component to for injection.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.view;

public interface RecentTransactionsActivityComponent {
    void injectRecentTransactionsActivity(RecentTransactionsActivity recentTransactionsActivity);
}
