/*
 * Converts profile-model BankingTerritory objects into framework BankingTerritory objects.
 * Description and name are copied field by field, while the territory key is translated constant
 * by constant through mapKey, which supplies a default for a missing key.
 */
package com.evletix.mobile.android.platform.link.repo;

import com.evletix.model.framework.platform.profile.BankingTerritory;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class DefaultBankingTerritoryMapper extends BankingTerritoryMapper {
    /**
     * A null territory maps to null. Otherwise a new framework object is filled, and because the
     * key goes through mapKey, a territory with a null key gets UNKNOWN_DEFAULT rather than null.
     */
    @Override
    public BankingTerritory mapTerritory(com.evletix.platform.profile.models.BankingTerritory territory) {
        if (territory == null) {
            return null;
        } else {
            BankingTerritory outcome = new BankingTerritory();

            outcome.setTerritoryDescription(territory.getTerritoryDescription());
            outcome.setTerritoryKey(mapKey(territory.getTerritoryKey()));
            outcome.setTerritoryName(territory.getTerritoryName());

            return outcome;
        }
    }

    /**
     * A null key maps to UNKNOWN_DEFAULT, and each listed constant maps to the framework constant
     * of the same name. Any other source constant reaches the default branch and throws
     * IllegalArgumentException, so a new source constant needs its own case here.
     */
    @Override
    public BankingTerritoryKey mapKey(com.evletix.platform.profile.models.BankingTerritoryKey key) {
        if (key == null) {
            return BankingTerritoryKey.UNKNOWN_DEFAULT;
        } else {
            switch (key) {
                case SBSA:
                    return BankingTerritoryKey.SBSA;
                case SBOG:
                    return BankingTerritoryKey.SBOG;
                case SBNAM:
                    return BankingTerritoryKey.SBNAM;
                case SBUGA:
                    return BankingTerritoryKey.SBUGA;
                case SBBWA:
                    return BankingTerritoryKey.SBBWA;
                case SBGHA:
                    return BankingTerritoryKey.SBGHA;
                case SBSWZ:
                    return BankingTerritoryKey.SBSWZ;
                case SBTZA:
                    return BankingTerritoryKey.SBTZA;
                case SBZMB:
                    return BankingTerritoryKey.SBZMB;
                case SBZWE:
                    return BankingTerritoryKey.SBZWE;
                case SBLSO:
                    return BankingTerritoryKey.SBLSO;
                case SBMWI:
                    return BankingTerritoryKey.SBMWI;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + key);
            }
        }
    }
}
