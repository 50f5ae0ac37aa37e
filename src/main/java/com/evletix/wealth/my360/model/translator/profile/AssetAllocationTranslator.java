/*
 * Turns a wire-format asset allocation, which carries combined, onshore and offshore summaries,
 * into display models: per-asset-class components with a colour each, and an overview that holds
 * totals, the onshore and offshore split and a component list. Each region has a pair of public
 * methods. One builds the component list, and the other builds the overview around a list the
 * caller passes in, so the components method is called first and its result is handed to the
 * overview method. Components are sorted by name and coloured from a shared RepeatingIntIterator
 * that is reset at the start of every list, so the colour sequence restarts for each region.
 */
package com.evletix.wealth.my360.model.translator.profile;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.AssetAllocation;
import com.evletix.model.wealth.wi.mint.AssetAllocationSummary;
import com.evletix.model.wealth.wi.mint.Component;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;
import com.evletix.wealth.my360.model.translator.BaseTranslator;
import com.evletix.wealth.my360.util.CurrencySettings;
import com.evletix.wealth.my360.util.RepeatingIntIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssetAllocationTranslator extends BaseTranslator {

    private static final String TAG = "AssetAllocationTranslator";
    /**
     * Colour source shared by every list this instance builds; it is stateful, so colours depend
     * on mapAssetClassComponent being reached only through translateComponents after its reset.
     */
    private final RepeatingIntIterator assetAllocationColourUtil;
    private final ILogger logger;

    @SuppressWarnings("WeakerAccess")
    public AssetAllocationTranslator(final RepeatingIntIterator assetAllocationColourUtil,
                                     final ILogger logger,
                                     final CurrencySettings currencySettings) {
        super(currencySettings);

        this.assetAllocationColourUtil = assetAllocationColourUtil;
        this.logger = logger;

    }

    /**
     * Builds one display component: percentages go through getFloatOrZero and each value is paired
     * with the symbol for currencyCode; taking the iterator's next value means each call consumes
     * one colour.
     */
    @NonNull
    private AssetClassComponent mapAssetClassComponent(final String currencyCode,
                                                       final Component component) {

        return new AssetClassComponent(
                component.getName(),
                getFloatOrZero(component.getOnShorePercentage()),
                new AmountCurrency(component.getOnShoreValue(),
                        getCurrencySymbol(currencyCode)),
                getFloatOrZero(component.getOffShorePercentage()),
                new AmountCurrency(component.getOffShoreValue(),
                        getCurrencySymbol(currencyCode)),
                new AmountCurrency(component.getTotalValue(),
                        getCurrencySymbol(currencyCode)),
                assetAllocationColourUtil.next(),
                getFloatOrZero(component.getTotalPercentage()));
    }

    /**
     * Returns a new list in name order; the sort reorders the input list in place, so the summary
     * it came from sees the new order too. If mapping any component fails, the error is logged and
     * the returned list stays empty rather than partial, because toList emits only on completion.
     */
    private List<AssetClassComponent> translateComponents(final String currencyCode,
                                                          final ArrayList<Component> components) {

        List<AssetClassComponent> jodaComponents = new ArrayList<>();

        // Resetting first ties colours to sorted position: with classes named Bonds, Cash and
        // Equity, Bonds takes the first colour, Cash the second and Equity the third, in every
        // list built this way.
        assetAllocationColourUtil.reset();

        //sort components by asset class name
        Collections.sort(components, (component1, component2) -> component1.getName().compareTo(component2.getName()));

        // With no scheduler, the pipeline runs on this thread during subscribe, so jodaComponents
        // is filled before the return below.
        rx.Observable.from(components.toArray(new Component[components.size()]))
                .map(component -> mapAssetClassComponent(currencyCode, component))
                .toList()
                .subscribe(jodaComponents::addAll,
                        throwable -> logger.error(TAG, "Error translating AssetClassComponents", throwable));

        return jodaComponents;
    }

    /**
     * Yields null when summary is null; otherwise the given components are attached unchanged, so
     * the overview holds the very list the caller passed.
     */
    private AssetAllocationOverview translateSummary(final String currencyCode,
                                                     final AssetAllocationSummary summary,
                                                     final List<AssetClassComponent> components) {

        AssetAllocationOverview assetAllocationOverview = null;

        if (summary != null) {
            assetAllocationOverview = new AssetAllocationOverview(new AmountCurrency(summary.getTotalValue(),
                    getCurrencySymbol(currencyCode)),
                    getFloatOrZero(summary.getOnShorePercentage()),
                    new AmountCurrency(summary.getOnShoreValue(),
                            getCurrencySymbol(currencyCode)),
                    getFloatOrZero(summary.getOffShorePercentage()),
                    new AmountCurrency(summary.getOffShoreValue(),
                            getCurrencySymbol(currencyCode)),
                    components);
        }

        return assetAllocationOverview;
    }

    /**
     * Null when getNullOrReturn yields no combined summary; otherwise the sorted, coloured
     * combined list to pass to getCombinedOverview.
     */
    public List<AssetClassComponent> getCombinedComponents(final AssetAllocation assetAllocation,
                                                           final String currencyCode) {

        final AssetAllocationSummary assetAllocationSummary = getNullOrReturn(assetAllocation,
                AssetAllocation::getCombinedSummary);

        List<AssetClassComponent> jodaComponents = null;

        if (assetAllocationSummary != null) {
            jodaComponents = translateComponents(currencyCode, assetAllocationSummary.getComponents());
        }

        return jodaComponents;
    }

    /**
     * Looks up the same combined summary again and wraps it around components, which should be the
     * list getCombinedComponents returned for this allocation so that totals and rows match.
     */
    public AssetAllocationOverview getCombinedOverview(final AssetAllocation assetAllocation,
                                                       final String currencyCode,
                                                       final List<AssetClassComponent> components) {
        final AssetAllocationSummary assetAllocationSummary = getNullOrReturn(assetAllocation,
                AssetAllocation::getCombinedSummary);

        return translateSummary(currencyCode, assetAllocationSummary, components);

    }

    /**
     * Same as getCombinedComponents but for the offshore summary; the colour sequence restarts, so
     * offshore colours are assigned independently of the combined ones.
     */
    public List<AssetClassComponent> getOffshoreComponents(final AssetAllocation assetAllocation,
                                                           final String currencyCode) {

        final AssetAllocationSummary assetAllocationSummary = getNullOrReturn(assetAllocation,
                AssetAllocation::getOffShoreSummary);

        List<AssetClassComponent> jodaComponents = null;

        if (assetAllocationSummary != null) {
            jodaComponents = translateComponents(currencyCode, assetAllocationSummary.getComponents());
        }

        return jodaComponents;
    }

    /**
     * Offshore counterpart of getCombinedOverview; pass the list from getOffshoreComponents.
     */
    public AssetAllocationOverview getOffshoreOverview(final AssetAllocation assetAllocation,
                                                       final String currencyCode,
                                                       final List<AssetClassComponent> components) {
        final AssetAllocationSummary assetAllocationSummary = getNullOrReturn(assetAllocation,
                AssetAllocation::getOffShoreSummary);

        return translateSummary(currencyCode, assetAllocationSummary, components);

    }

    /**
     * Onshore list, built the same way with its own colour restart.
     */
    public List<AssetClassComponent> getOnshoreComponents(final AssetAllocation assetAllocation,
                                                          final String currencyCode) {
        final AssetAllocationSummary assetAllocationSummary = getNullOrReturn(assetAllocation,
                AssetAllocation::getOnShoreSummary);

        List<AssetClassComponent> jodaComponents = null;

        if (assetAllocationSummary != null) {
            jodaComponents = translateComponents(currencyCode, assetAllocationSummary.getComponents());
        }

        return jodaComponents;
    }

    /**
     * Onshore overview around the list from getOnshoreComponents.
     */
    public AssetAllocationOverview getOnshoreOverview(final AssetAllocation assetAllocation,
                                                      final String currencyCode,
                                                      final List<AssetClassComponent> components) {
        final AssetAllocationSummary assetAllocationSummary = getNullOrReturn(assetAllocation,
                AssetAllocation::getOnShoreSummary);

        return translateSummary(currencyCode, assetAllocationSummary, components);

    }

    /**
     * Single-call path for one summary: builds the component list and then the overview that
     * embeds it, returning null when no summary is given.
     */
    public AssetAllocationOverview translateToProductDetailAssetAllocationOverview(final AssetAllocationSummary assetAllocationSummary,
                                                                                   final String currencyCode) {

        if (assetAllocationSummary == null) {
            return null;
        }
        return translateSummary(currencyCode, assetAllocationSummary, translateComponents(currencyCode, assetAllocationSummary.getComponents()));
    }
}
