/*
 * Entry point the Hilt fragment base casts its component to for injection.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.view;

public interface RecentTransactionsFragmentComponent {
    void injectRecentTransactionsFragment(RecentTransactionsFragment fragment);
}
