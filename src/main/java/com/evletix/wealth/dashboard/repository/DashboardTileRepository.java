/*
 * Provides the dashboard's default tile list to a parent tiles repository. The constructor only
 * forwards a channel profile repository, an MfaProductsChecker and a SystemPrincipalIdentifier to
 * the parent, and defaultTiles overrides the parent's default list.
 */
package com.evletix.wealth.dashboard.repository;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.my360.dashboard.mfa.MfaProductsChecker;
import com.evletix.wealth.my360.dashboard.repository.DashboardTilesRepository;
import com.evletix.wealth.my360.model.dashboard.DashboardTile;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DashboardTileRepository extends DashboardTilesRepository {

    public DashboardTileRepository(
            IChannelProfileRepository channelProfileRepository,
            MfaProductsChecker mfaProductsChecker,
            SystemPrincipalIdentifier systemPrincipalIdentifier
    ) {
        super(channelProfileRepository, mfaProductsChecker, systemPrincipalIdentifier);
    }

    @Override
    protected List<DashboardTile> defaultTiles() {
        // Builds a new four-element read-only list on each call, in the order written here; the
        // second entry is the only one built with true.
        return CollectionsKt.listOf(
                new DashboardTile(0, false),
                new DashboardTile(6, true),
                new DashboardTile(1, false),
                new DashboardTile(2, false)
        );
    }
}
