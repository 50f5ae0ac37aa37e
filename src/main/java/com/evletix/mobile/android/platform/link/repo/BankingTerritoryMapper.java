/*
 * Declares how profile-model territories and territory keys are converted into their framework
 * types; DefaultBankingTerritoryMapper supplies the concrete conversion, with mapTerritory
 * delegating key conversion to mapKey.
 */
package com.evletix.mobile.android.platform.link.repo;

import com.evletix.model.framework.platform.profile.BankingTerritory;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

/**
 * Maps com.evletix.platform.profile.models territory types to their framework counterparts.
 */
public abstract class BankingTerritoryMapper {
    public abstract BankingTerritory mapTerritory(com.evletix.platform.profile.models.BankingTerritory territory);

    public abstract BankingTerritoryKey mapKey(com.evletix.platform.profile.models.BankingTerritoryKey key);
}
