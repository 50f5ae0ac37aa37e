/*
 * Converts a wire-format net wealth object, holding combined, onshore and offshore summaries, into
 * display models: a component list per region and an overview per region with total, asset and
 * liability values plus translated historical data. Each region has a components method and an
 * overview method that read the same summary independently, so they can be called in any order.
 * Unlike asset allocation, components keep their incoming order and carry no colour.
 */
package com.evletix.wealth.my360.model.translator.profile;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.Component;
import com.evletix.model.wealth.wi.mint.NetWealth;
import com.evletix.model.wealth.wi.mint.NetWealthSummary;
import com.evletix.wealth.my360.model.netwealth.NetWealthComponent;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.model.translator.BaseTranslator;
import com.evletix.wealth.my360.model.translator.EntryTranslator;
import com.evletix.wealth.my360.util.AmountFormatter;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@SuppressWarnings("WeakerAccess")
public class NetWealthTranslator extends BaseTranslator {

    private final static String TAG = "NetWealthTranslator";

    private final ILogger logger;
    /**
     * Delegate that turns a summary's historical data into the overview's history series.
     */
    private final EntryTranslator entryTranslator;

    public NetWealthTranslator(final ILogger iLogger,
                               final EntryTranslator entryTranslator,
                               final CurrencySettings currencySettings) {
        super(currencySettings);

        this.logger = iLogger;
        this.entryTranslator = entryTranslator;

    }

    /**
     * Maps one component row: percentages pass through getFloatOrZero and each of the three values
     * is paired with the currency symbol, without the AmountFormatter.nonNull wrapping that the
     * summary values get.
     */
    private NetWealthComponent mapComponent(final Component component, final String currencyCode) {

        return new NetWealthComponent(
                component.getName(),
                getFloatOrZero(component.getOnShorePercentage()),
                new AmountCurrency(component.getOnShoreValue(),
                        getCurrencySymbol(currencyCode)),
                getFloatOrZero(component.getOffShorePercentage()),
                new AmountCurrency(component.getOffShoreValue(),
                        getCurrencySymbol(currencyCode)),
                new AmountCurrency(component.getTotalValue(),
                        getCurrencySymbol(currencyCode))
        );
    }

    /**
     * Runs synchronously on the calling thread, so the list is complete on return. If any
     * component fails to map, the error is logged and an empty list is returned, since toList
     * emits nothing after an error. Rows follow the input order.
     */
    private List<NetWealthComponent> translateComponents(final ArrayList<Component> components, final String currencyCode) {

        // Sized to the input so that a fully successful translation fills it without growing.
        List<NetWealthComponent> componentsList = new ArrayList<>(components.size());

        Observable.from(components.toArray(new Component[components.size()]))
                .map(component -> mapComponent(component, currencyCode))
                .toList()
                .subscribe(componentsList::addAll,
                        throwable -> logger.error(TAG, "Error translating NetWealthComponents", throwable));

        return componentsList;
    }

    /**
     * A null summary gives null; otherwise total, assets and liabilities pass through
     * AmountFormatter.nonNull before being paired with the currency symbol, and historical data is
     * handed to the entry translator.
     */
    private NetWealthOverview translateSummary(final String currencyCode, final NetWealthSummary summary) {

        NetWealthOverview netWealthOverview = null;

        if (summary != null) {
            netWealthOverview = new NetWealthOverview(new AmountCurrency(AmountFormatter.nonNull(summary.getTotalValue()),
                    getCurrencySymbol(currencyCode)),
                    entryTranslator.translateHistoricalData(summary.getHistoricalData()),
                    new AmountCurrency(AmountFormatter.nonNull(summary.getAssetsValue()),
                            getCurrencySymbol(currencyCode)),
                    new AmountCurrency(AmountFormatter.nonNull(summary.getLiabilitiesValue()),
                            getCurrencySymbol(currencyCode)));
        }

        return netWealthOverview;

    }

    /**
     * Null when no combined summary is found; otherwise the translated combined rows.
     */
    public List<NetWealthComponent> getCombinedComponents(final NetWealth netWealth,
                                                          final String currencyCode) {
        List<NetWealthComponent> combinedComponents = null;

        final NetWealthSummary netWealthSummary = getNullOrReturn(netWealth, NetWealth::getCombinedSummary);

        if (netWealthSummary != null) {
            combinedComponents = translateComponents(netWealthSummary.getComponents(), currencyCode);
        }

        return combinedComponents;
    }

    /**
     * Combined overview, or null when the combined summary is missing.
     */
    public NetWealthOverview getCombinedOverview(final NetWealth netWealth, final String currencyCode) {

        final NetWealthSummary netWealthSummary =
                getNullOrReturn(netWealth, NetWealth::getCombinedSummary);

        return translateSummary(currencyCode, netWealthSummary);

    }

    /**
     * Offshore rows, or null when there is no offshore summary.
     */
    public List<NetWealthComponent> getOffshoreComponents(final NetWealth netWealth, final String currencyCode) {
        List<NetWealthComponent> offshoreComponents = null;

        final NetWealthSummary netWealthSummary = getNullOrReturn(netWealth, NetWealth::getOffShoreSummary);

        if (netWealthSummary != null) {
            offshoreComponents = translateComponents(netWealthSummary.getComponents(), currencyCode);
        }

        return offshoreComponents;
    }

    public NetWealthOverview getOffshoreOverview(final NetWealth netWealth, final String currencyCode) {

        final NetWealthSummary netWealthSummary =
                getNullOrReturn(netWealth, NetWealth::getOffShoreSummary);

        return translateSummary(currencyCode, netWealthSummary);

    }

    public List<NetWealthComponent> getOnshoreComponents(final NetWealth netWealth, final String currencyCode) {
        List<NetWealthComponent> onshoreComponents = null;

        final NetWealthSummary netWealthSummary = getNullOrReturn(netWealth, NetWealth::getOnShoreSummary);

        if (netWealthSummary != null) {
            onshoreComponents = translateComponents(netWealthSummary.getComponents(), currencyCode);
        }

        return onshoreComponents;
    }

    /**
     * Onshore overview; like the other overview methods, it reads the summary afresh rather than
     * sharing work with getOnshoreComponents.
     */
    public NetWealthOverview getOnshoreOverview(final NetWealth netWealth, final String currencyCode) {

        final NetWealthSummary netWealthSummary =
                getNullOrReturn(netWealth, NetWealth::getOnShoreSummary);

        return translateSummary(currencyCode, netWealthSummary);

    }
}
