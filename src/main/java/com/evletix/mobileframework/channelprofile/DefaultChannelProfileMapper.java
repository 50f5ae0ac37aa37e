/*
 * Converts a security gateway ChannelProfile into the mobile library's ChannelProfile, field by
 * field. map copies the id and name, converts the banking territory and the list of system
 * principal identifiers through the protected helpers, and fills image, image date and tile views
 * with fixed defaults. Each helper returns null for null input. The two enum switches map
 * constants by matching name and throw IllegalArgumentException for any constant they do not list.
 */
package com.evletix.mobileframework.channelprofile;

import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.TileMapper;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.securitygateway.models.BankingTerritory;
import com.evletix.securitygateway.models.SystemPrincipalIdentifier;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DefaultChannelProfileMapper implements ChannelProfileMapper {
    private final TileMapper tileMapper;

    public DefaultChannelProfileMapper(TileMapper tileMapper) {
        this.tileMapper = tileMapper;
    }

    @Override
    public ChannelProfile map(com.evletix.securitygateway.models.ChannelProfile channelProfile) {
        // A null source yields null rather than an empty profile, so callers must handle a null
        // result.
        if (channelProfile == null) {
            return null;
        }

        com.evletix.mobileframework.library.profile.model.ChannelProfile res = new com.evletix.mobileframework.library.profile.model.ChannelProfile(channelProfile.getProfileId());
         res.setBankingTerritoryKey(mapBankingTerritory(channelProfile.getBankingTerritoryKey()));
        res.setProfileName(channelProfile.getProfileName());
        res.setSystemPrincipalIdentifiers(mapSystemPrincipalIdentifiers(channelProfile.getSystemPrincipalIdentifiers()));
        // The image fields are not taken from the source; the image is always set to an empty
        // string and the date to time zero of java.util.Date.
        res.setImage("");
        res.setImageDate(new Date(0));
        // Tile views start as a new empty list, so callers get a list that is not null but holds
        // no tiles.
        List tileViews = new ArrayList();
        res.setTileViews(tileViews);
        return res;
    }

    /**
     * Maps each gateway territory to the key constant of the same name, and a null territory gives
     * a null key.
     */
    protected BankingTerritoryKey mapBankingTerritory(BankingTerritory bankingTerritory) {
        if (bankingTerritory == null) {
            return null;
        }

        switch (bankingTerritory) {
            case SBSA: return BankingTerritoryKey.SBSA;
            case SBOG: return BankingTerritoryKey.SBOG;
            case SBNAM: return BankingTerritoryKey.SBNAM;
            case SBUGA: return BankingTerritoryKey.SBUGA;
            case SBBWA: return BankingTerritoryKey.SBBWA;
            case SBGHA: return BankingTerritoryKey.SBGHA;
            case SBSWZ: return BankingTerritoryKey.SBSWZ;
            case SBTZA: return BankingTerritoryKey.SBTZA;
            case SBZMB: return BankingTerritoryKey.SBZMB;
            case SBZWE: return BankingTerritoryKey.SBZWE;
            case SBLSO: return BankingTerritoryKey.SBLSO;
            case SBMWI: return BankingTerritoryKey.SBMWI;
            // Any gateway constant without a case above fails the whole map call with
            // IllegalArgumentException instead of yielding a null key.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + bankingTerritory);
        }
    }

    /**
     * Builds a new list in source order with one converted entry per source entry. A null list
     * gives null, an empty list gives an empty list, and null entries stay null because
     * mapSystemPrincipalIdentifier returns null for them.
     */
    protected List mapSystemPrincipalIdentifiers(List<com.evletix.securitygateway.models.SystemPrincipalIdentifier> systemPrincipalIdentifiers) {
        if (systemPrincipalIdentifiers == null) {
            return null;
        }

        List list = new ArrayList(systemPrincipalIdentifiers.size());
        for (SystemPrincipalIdentifier item : systemPrincipalIdentifiers) {
            list.add(mapSystemPrincipalIdentifier(item));
        }

        return list;
    }

    /**
     * Maps each principal key by name, including NONE, which maps to NONE rather than to null;
     * only a null key gives null.
     */
    protected SystemPrincipalKey mapSystemPrincipalKey(com.evletix.securitygateway.models.SystemPrincipalKey systemPrincipalKey) {
        if (systemPrincipalKey == null) {
            return null;
        }

        switch (systemPrincipalKey) {
            case OST : return SystemPrincipalKey.OST;
            case PRIVATE_CLIENT : return SystemPrincipalKey.PRIVATE_CLIENT;
            case SBIS : return SystemPrincipalKey.SBIS;
            case SBSA_BANKING : return SystemPrincipalKey.SBSA_BANKING;
            case LOYALTY : return SystemPrincipalKey.LOYALTY;
            case WEBTRADER : return SystemPrincipalKey.WEBTRADER;
            case VAF : return SystemPrincipalKey.VAF;
            case BANKING : return SystemPrincipalKey.BANKING;
            case NONE : return SystemPrincipalKey.NONE;
            case KIDZ : return SystemPrincipalKey.KIDZ;
            case STANLIB : return SystemPrincipalKey.STANLIB;
            case BOL : return SystemPrincipalKey.BOL;
            case VRC : return SystemPrincipalKey.VRC;
            case ASI : return SystemPrincipalKey.ASI;
            case TFIA : return SystemPrincipalKey.TFIA;
            case WI : return SystemPrincipalKey.WI;
            case SED : return SystemPrincipalKey.SED;
            case BANKING_AO : return SystemPrincipalKey.BANKING_AO;
            case MVNO : return SystemPrincipalKey.MVNO;
            case SHYFT : return SystemPrincipalKey.SHYFT;
            case BIZ_FLEX : return SystemPrincipalKey.BIZ_FLEX;
            case OFFSHORE_GROUP : return SystemPrincipalKey.OFFSHORE_GROUP;
            case BANKING_GROUP : return SystemPrincipalKey.BANKING_GROUP;
            case HOME_LOAN : return SystemPrincipalKey.HOME_LOAN;
            case GOALSETTER : return SystemPrincipalKey.GOALSETTER;
            case BANKING_SI_AO : return SystemPrincipalKey.BANKING_SI_AO;
            case BANKING_SI : return SystemPrincipalKey.BANKING_SI;
            default: throw new IllegalArgumentException("Unexpected enum constant: " + systemPrincipalKey);
        }
    }

    /**
     * Converts one identifier. The principal id is copied as is, while territory and key go
     * through the same switches used by map, so an unknown constant in either throws.
     */
    public com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier mapSystemPrincipalIdentifier(com.evletix.securitygateway.models.SystemPrincipalIdentifier systemPrincipalIdentifier) {
        if (systemPrincipalIdentifier == null) {
            return null;
        }

        com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier res = new com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier();
        res.setBankingTerritoryKey(mapBankingTerritory(systemPrincipalIdentifier.getBankingTerritoryKey()));
        res.setSystemPrincipalId(systemPrincipalIdentifier.getSystemPrincipalId());
        res.setSystemPrincipalKey(mapSystemPrincipalKey(systemPrincipalIdentifier.getSystemPrincipalKey()));
        // The gateway identifier's locale is not carried over, so every converted identifier has a
        // null locale.
        res.setLocale(null);
        return res;
    }
}
