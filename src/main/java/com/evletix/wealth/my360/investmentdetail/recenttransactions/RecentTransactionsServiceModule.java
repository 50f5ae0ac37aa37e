/*
 * Provides the RecentTransactionsService for dependency injection: the given ISbgServices go to
 * the provider factory, and the result passes through Dagger's provides-method null check.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.wealth.my360.investmentdetail.recenttransactions.service.RecentTransactionsService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RecentTransactionsServiceModule implements Factory {

    /**
     * Delegates to RecentTransactionsServiceProvider, which builds a new service on each call.
     */
    public static RecentTransactionsService provideRecentTransactionsService(ISbgServices sbgServices) {
        // Throws NullPointerException if the factory returns null, instead of injecting null.
        return (RecentTransactionsService) Preconditions.checkNotNullFromProvides(
                RecentTransactionsServiceProvider.ServiceProviderFactory.createService(sbgServices));
    }
}
