/*
 * Supplies a BankingTerritoryMapper taken from
 * PlatformApiFactory.createBankingTerritoriesRepository, cast to that type and checked for null,
 * so a null repository throws when it is injected.
 */
package com.evletix.mobile.android.platform.api;

import com.evletix.mobile.android.platform.link.repo.BankingTerritoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LinkRepositoryModule implements Factory {

    public static BankingTerritoryMapper provideLinkRepository() {
        return (BankingTerritoryMapper) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.createBankingTerritoriesRepository());
    }
}
