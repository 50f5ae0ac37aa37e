/*
 * Gives DashboardTilesRepository the tile set for the WI key, while principal lookup and the
 * add-accounts tile stay in the base class. Only the constructor and that list are defined here.
 */
package com.evletix.wealth.my360.dashboard.repository;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.my360.dashboard.mfa.MfaProductsChecker;
import com.evletix.wealth.my360.model.dashboard.DashboardTile;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WiDashboardTilesRepository extends DashboardTilesRepository {

    public WiDashboardTilesRepository(IChannelProfileRepository channelProfileRepo,
                                      MfaProductsChecker mfaRepository,
                                      SystemPrincipalIdentifier principalIdentifier) {
        super(channelProfileRepo, mfaRepository, principalIdentifier);
    }

    // Tile types match the layouts registered in TileBindingMap.
    @Override
    protected List<DashboardTile> defaultTiles() {
        // This order is the display order, after any add-accounts tile is put in front: 9, 0, 6,
        // 1, 2. Only type 6 is built with true, like the add-accounts tile.
        return CollectionsKt.listOf(new DashboardTile[]{new DashboardTile(9, false),
                new DashboardTile(0, false),
                new DashboardTile(6, true),
                new DashboardTile(1, false),
                new DashboardTile(2, false)}
        );
    }
}
