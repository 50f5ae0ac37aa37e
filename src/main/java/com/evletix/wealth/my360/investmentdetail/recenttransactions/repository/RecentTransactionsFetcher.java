/*
 * Declares a paged fetch of one product's recent transactions for a customer, starting at start
 * and asking for count items.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.repository;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import kotlin.coroutines.Continuation;

public interface RecentTransactionsFetcher {


        Object fetchRecentTransactions(SystemPrincipalIdentifier customerId, String productId, int start, int count, Continuation cont);

}
