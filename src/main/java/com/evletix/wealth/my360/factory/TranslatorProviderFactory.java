/*
 * Builds the translator tree beneath WealthModelTranslator, plus the OutcomeFactory handlers that
 * repositories take. Each call constructs new objects all the way down, so one
 * createModelTranslator call yields two AssetAllocationTranslator and two EntryTranslator
 * instances, one per branch. Every translator except CurrencyCodeTranslator receives the
 * CurrencySettings from createLoggingUtil. The colour iterator given to createModelTranslator
 * reaches both asset allocation translators.
 */
package com.evletix.wealth.my360.factory;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.model.translator.CurrencyCodeTranslator;
import com.evletix.wealth.my360.model.translator.EntryTranslator;
import com.evletix.wealth.my360.model.translator.LinkMyOwnFormDataTranslator;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.model.translator.ProductDetailOverviewTranslator;
import com.evletix.wealth.my360.model.translator.ProductDetailTranslator;
import com.evletix.wealth.my360.model.translator.ProductListTranslator;
import com.evletix.wealth.my360.model.translator.ProductTranslator;
import com.evletix.wealth.my360.model.translator.SearchSiteTranslator;
import com.evletix.wealth.my360.model.translator.WealthModelTranslator;
import com.evletix.wealth.my360.model.translator.profile.AssetAllocationTranslator;
import com.evletix.wealth.my360.model.translator.profile.NetWealthTranslator;
import com.evletix.wealth.my360.model.translator.profile.ProfileSummaryTranslator;
import com.evletix.wealth.my360.model.translator.thirdparty.PopularSiteTranslator;
import com.evletix.wealth.my360.products.service.BatchUnlinkProductsHandler;
import com.evletix.wealth.my360.products.service.AddUnlistedProductValueHandler;
import com.evletix.wealth.my360.products.service.LinkProductHandler;
import com.evletix.wealth.my360.products.service.AddUnlistedProductHandler;
import com.evletix.wealth.my360.products.service.LinkOwnProductHandler;
import com.evletix.wealth.my360.products.service.ProductLabelUpdateHandler;
import com.evletix.wealth.my360.util.CurrencySettings;
import com.evletix.wealth.my360.util.RepeatingIntIterator;

public abstract class TranslatorProviderFactory {
    /**
     * Gets its own logger from LoggerFactory and passes the colour iterator in unchanged, so
     * callers that give one iterator to several translators hand each the same object.
     */
    public static AssetAllocationTranslator createAssetAllocationTranslator(RepeatingIntIterator outerChartColors) {
        ILogger logger = LoggerFactory.getLogger();
        return new AssetAllocationTranslator(outerChartColors, logger, createLoggingUtil());
    }

    /**
     * This one yields BatchUnlinkProductsHandler. Each suffixed variant below yields a different
     * handler class, so check the class before substituting one for another.
     */
    public static OutcomeFactory createProductService() {
        return new BatchUnlinkProductsHandler();
    }

    private static CurrencyCodeTranslator createCurrencyCodeTranslator() {
        return new CurrencyCodeTranslator();
    }

    public static OutcomeFactory createProductServiceD() {
        return new AddUnlistedProductValueHandler();
    }

    private static EntryTranslator createEntryTranslator() {
        return new EntryTranslator(createLoggingUtil());
    }

    public static LinkMyOwnFormDataTranslator createLinkMyOwnFormDataTranslator() {
        return new LinkMyOwnFormDataTranslator(createLoggingUtil());
    }

    public static OutcomeFactory createProductServiceE() {
        return new LinkProductHandler();
    }

    public static OutcomeFactory createProductServiceF() {
        return new AddUnlistedProductHandler();
    }

    /**
     * Equivalent to the LoggerFactory.getLogger call that other builders here make directly.
     */
    private static ILogger createLogger() {
        return LoggerFactory.getLogger();
    }

    /**
     * WealthModelTranslator takes nine arguments by position. The two colour-dependent branches,
     * profile summary and product detail, both receive the same outerPieChartColors object.
     */
    public static ModelTranslator createModelTranslator(RepeatingIntIterator outerPieChartColors) {
        return new WealthModelTranslator(
                createProfileSummaryTranslator(outerPieChartColors),
                createProductListTranslator(),
                createProductTranslator(),
                createProductDetailTranslator(outerPieChartColors),
                createSearchSiteTranslator(),
                createPopularSiteTranslator(),
                createCurrencyCodeTranslator(),
                createLinkMyOwnFormDataTranslator(),
                createLoggingUtil());
    }

    /**
     * The logger and EntryTranslator are new on each call. Because this builder is public, callers
     * outside the model tree get their own instances.
     */
    public static NetWealthTranslator createNetWealthTranslator() {
        ILogger logger = LoggerFactory.getLogger();
        return new NetWealthTranslator(logger, createEntryTranslator(), createLoggingUtil());
    }

    public static PopularSiteTranslator createPopularSiteTranslator() {
        return new PopularSiteTranslator(createLoggingUtil());
    }

    private static ProductDetailOverviewTranslator createProductDetailOverviewTranslator() {
        return new ProductDetailOverviewTranslator(createEntryTranslator(), createLoggingUtil());
    }

    /**
     * Builds a second AssetAllocationTranslator, separate from the one inside the profile summary
     * but built over the same colour iterator.
     */
    private static ProductDetailTranslator createProductDetailTranslator(RepeatingIntIterator outerPieChartColors) {
        return new ProductDetailTranslator(createAssetAllocationTranslator(outerPieChartColors), createProductDetailOverviewTranslator(), createLoggingUtil());
    }

    public static ProductListTranslator createProductListTranslator() {
        return new ProductListTranslator(createLogger(), createLoggingUtil());
    }

    public static ProductTranslator createProductTranslator() {
        return new ProductTranslator(createLoggingUtil());
    }

    public static ProfileSummaryTranslator createProfileSummaryTranslator(RepeatingIntIterator outerPieChartColors) {
        return new ProfileSummaryTranslator(createNetWealthTranslator(), createAssetAllocationTranslator(outerPieChartColors), createLoggingUtil());
    }

    /**
     * Returns CurrencySettings, not a logger: it delegates to UtilProviderFactory.createUtil on
     * every call.
     */
    private static CurrencySettings createLoggingUtil() {
        return UtilProviderFactory.createUtil();
    }

    public static SearchSiteTranslator createSearchSiteTranslator() {
        return new SearchSiteTranslator(createLoggingUtil());
    }

    public static OutcomeFactory createProductServiceI() {
        return new LinkOwnProductHandler();
    }

    /**
     * RepositoryProviderFactory.createAssetRepository builds its ProductLabelUpdateHandler through
     * this method.
     */
    public static OutcomeFactory createProductServiceJ() {
        return new ProductLabelUpdateHandler();
    }
}
