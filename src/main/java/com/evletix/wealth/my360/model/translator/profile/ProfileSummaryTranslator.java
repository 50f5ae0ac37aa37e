/*
 * Builds the full wealth profile from a profile summary by pulling out its asset allocation, net
 * wealth and currency code and fanning them out to the two region translators. The three asset
 * allocation component lists are built first, and each is both stored on the profile and embedded
 * in the matching overview, so both places hold the same list instance. Net wealth parts are
 * translated inline, and the profile is stamped with the time of translation.
 */
package com.evletix.wealth.my360.model.translator.profile;

import com.evletix.model.wealth.wi.mint.AssetAllocation;
import com.evletix.model.wealth.wi.mint.NetWealth;
import com.evletix.model.wealth.wi.mint.ProfileSummary;
import com.evletix.wealth.my360.model.WealthProfile;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;
import com.evletix.wealth.my360.model.translator.BaseTranslator;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.Date;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class ProfileSummaryTranslator extends BaseTranslator {

    private final NetWealthTranslator netWealthTranslator;
    private final AssetAllocationTranslator assetAllocationTranslator;

    public ProfileSummaryTranslator(final NetWealthTranslator netWealthTranslator,
                                    final AssetAllocationTranslator assetAllocationTranslator,
                                    final CurrencySettings currencySettings) {

        super(currencySettings);
        this.netWealthTranslator = netWealthTranslator;
        this.assetAllocationTranslator = assetAllocationTranslator;

    }

    /**
     * Returns null for a null summary; otherwise, where a region method finds no summary, it
     * returns null and the matching profile field is left null.
     */
    public WealthProfile translateWealthProfile(final ProfileSummary profileSummary) {

        if (profileSummary == null) {
            return null;
        }

        final AssetAllocation assetAllocation = getNullOrReturn(profileSummary, ProfileSummary::getAssetAllocation);
        final NetWealth netWealth = getNullOrReturn(profileSummary, ProfileSummary::getNetWealth);
        final String currencyCode = getNullOrReturn(profileSummary, ProfileSummary::getCurrencyCode);

        // Built before the overviews, each in its own call, so the colour sequence restarts
        // separately for the combined, onshore and offshore lists.
        final List<AssetClassComponent> assetAllocations = assetAllocationTranslator.getCombinedComponents(assetAllocation, currencyCode);

        final List<AssetClassComponent> onshoreAssetAllocations = assetAllocationTranslator.getOnshoreComponents(assetAllocation,
                currencyCode);
        final List<AssetClassComponent> offshoreAssetAllocations = assetAllocationTranslator.getOffshoreComponents(assetAllocation,
                currencyCode);

        // WealthProfile takes its values by position, and some neighbouring arguments share a
        // type, such as the asset allocation overviews, so reordering these arguments can swap
        // fields without any compile error.
        return new WealthProfile(
                netWealthTranslator.getCombinedOverview(netWealth, currencyCode),
                assetAllocationTranslator.getCombinedOverview(assetAllocation, currencyCode, assetAllocations),
                assetAllocationTranslator.getOnshoreOverview(assetAllocation, currencyCode, onshoreAssetAllocations),
                netWealthTranslator.getCombinedComponents(netWealth, currencyCode),
                netWealthTranslator.getOnshoreOverview(netWealth, currencyCode),
                assetAllocationTranslator.getOffshoreOverview(assetAllocation, currencyCode, offshoreAssetAllocations),
                assetAllocations,
                onshoreAssetAllocations,
                offshoreAssetAllocations,
                netWealthTranslator.getOnshoreComponents(netWealth, currencyCode),
                netWealthTranslator.getOffshoreOverview(netWealth, currencyCode),
                netWealthTranslator.getOffshoreComponents(netWealth, currencyCode),
                new Date()
        );
    }
}
