/*
 * Builds each repository on top of a ProfileDataSource, which createBaseRepository assembles from
 * a wealth service, a model translator using chart colours read from resources, the caller's
 * profile manager and a channel profile repository. Every public builder calls
 * createBaseRepository again, so each repository gets its own ProfileDataSource,
 * RepositoryContext, wealth service and translator objects. Every builder except
 * createBaseRepository fetches its logger from LoggerFactory first. The builders differ only in
 * which concrete repository wraps the base and which extra arguments they pass through.
 */
package com.evletix.wealth.my360.factory;

import android.content.Context;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.base.repository.RepositoryContext;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.repository.ComponentRepositoryImpl;
import com.evletix.wealth.my360.investmentdetail.repository.InvestmentDetailRepository;
import com.evletix.wealth.my360.investmentdetail.repository.InvestmentDetailRepositoryImpl;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.repository.CurrencyCodesRepository;
import com.evletix.wealth.my360.products.repository.CurrencyCodesRepositoryImpl;
import com.evletix.wealth.my360.products.repository.ProductListRepository;
import com.evletix.wealth.my360.products.repository.ProductListRepositoryImpl;
import com.evletix.wealth.my360.products.repository.ProductRefreshRepositoryImpl;
import com.evletix.wealth.my360.products.sitesearch.repository.SiteSearchRepository;
import com.evletix.wealth.my360.products.sitesearch.repository.SiteSearchRepositoryImpl;
import com.evletix.wealth.my360.products.unmanaged.repository.ProductRepositoryImpl;
import com.evletix.wealth.my360.products.unmanaged.repository.UnmanagedProductRepository;
import com.evletix.wealth.my360.service.RxWealthService;
import com.evletix.wealth.my360.user.ProfileManager;
import com.evletix.wealth.my360.util.CurrencySettings;
import com.evletix.wealth.my360.util.RepeatingIntIterator;
import com.evletix.wealth.my360.util.StringResourceProvider;

public abstract class RepositoryProviderFactory {

    public static ProfileDataSource createBaseRepository(Context context,
                                                         ISbgServices services,
                                                         ProfileManager profileManager,
                                                         ILogger logger) {
        // Builds a new wealth service on every call, wrapping the Context in a
        // StringResourceProvider and taking a session provider from
        // SessionRepositoryFactory.create; the caller's logger is passed on to the service.
        RxWealthService accountService = ServiceProviderFactory.createWealthAccountService(new StringResourceProvider(context), logger, services, SessionRepositoryFactory.create());
        // The pie chart colours are read from resources again on each call; createPieChartColors
        // supplies the fallback colour for entries that are not resource references.
        RepeatingIntIterator outerPieChartColors = UtilProviderFactory.createPieChartColors(context);
        // This one colour iterator reaches both the profile summary branch and the product detail
        // branch inside the model translator.
        ModelTranslator accountModelTranslator = TranslatorProviderFactory.createModelTranslator(outerPieChartColors);
        // Combines the service, translator, profile manager and a fresh
        // ChannelProfileRepositoryImpl by position; the returned ProfileDataSource is built from
        // this context alone.
        RepositoryContext accountRepositoryContext = new RepositoryContext(accountService, accountModelTranslator, profileManager, new ChannelProfileRepositoryImpl());
        return new ProfileDataSource(accountRepositoryContext);
    }

    /**
     * Builds a ComponentRepository for one step and version string, which pass through unchanged
     * along with the CurrencySettings from UtilProviderFactory.createUtil.
     */
    public static ComponentRepository createComponentRepository(String step,
                                                                ISbgServices services,
                                                                Context context,
                                                                ProfileManager channelProfileManager,
                                                                String version) {
        // Each public builder takes its logger from LoggerFactory rather than from a parameter,
        // then hands it to createBaseRepository.
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new ComponentRepositoryImpl(baseRepository, step, version, UtilProviderFactory.createUtil());
    }

    /**
     * Wraps the base data source in a WealthProfileRepository, which receives the same logger that
     * was used to build the base.
     */
    public static WealthProfileRepository createAccountRepository(ProfileManager profileManager,
                                                                  ISbgServices services,
                                                                  Context context,
                                                                  CurrencySettings currencySettings) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, profileManager, logger);
        return new WealthProfileRepository(baseRepository, logger);
    }

    /**
     * Builds a CurrencyCodesRepository over a new base data source. The parameter order differs
     * from createProductsRepositoryG, which takes the profile manager first.
     */
    public static CurrencyCodesRepository createProductsRepository(ISbgServices services, ProfileManager channelProfileManager, Context context) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new CurrencyCodesRepositoryImpl(baseRepository);
    }

    /**
     * Gives ProductListRepositoryImpl its own base data source; nothing else is passed to it.
     */
    public static  ProductListRepository createProductsRepositoryG(ProfileManager channelProfileManager, ISbgServices services, Context context) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new ProductListRepositoryImpl(baseRepository);
    }

    /**
     * The item id and type go to InvestmentDetailRepositoryImpl as given, together with the logger
     * and the caller's CurrencySettings. No null or empty check happens here.
     */
    public static InvestmentDetailRepository createInvestmentDetailRepository(Context context,
                                                                              ISbgServices services,
                                                                              ProfileManager channelProfileManager,
                                                                              String itemId,
                                                                              String itemType,
                                                                              CurrencySettings currencySettings) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new InvestmentDetailRepositoryImpl(baseRepository, itemId, itemType, logger, currencySettings);
    }

    /**
     * The three OutcomeFactory arguments share one type, so the compiler cannot catch a swap. They
     * reach ProductRepositoryImpl in the order linkedAccountSyncServiceFactory,
     * batchSyncServiceFactory, labelUpdateServiceFactory.
     */
    public static UnmanagedProductRepository createUnmanagedRepository(ISbgServices services,
                                                                 ProfileManager channelProfileManager,
                                                                 Context context,
                                                                 OutcomeFactory linkedAccountSyncServiceFactory,
                                                                 OutcomeFactory batchSyncServiceFactory,
                                                                 OutcomeFactory labelUpdateServiceFactory) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new ProductRepositoryImpl(baseRepository, linkedAccountSyncServiceFactory, batchSyncServiceFactory, labelUpdateServiceFactory);
    }

    /**
     * The same positional risk applies here with two OutcomeFactory arguments:
     * linkOwnProductServiceFactory must come before addUnlistedProductServiceFactory.
     */
    public static AddAccountRepositoryImpl createProductsRepositoryWithServices(ISbgServices services,
                                                                                ProfileManager channelProfileManager,
                                                                                Context context,
                                                                                OutcomeFactory linkOwnProductServiceFactory,
                                                                                OutcomeFactory addUnlistedProductServiceFactory) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new AddAccountRepositoryImpl(baseRepository, linkOwnProductServiceFactory, addUnlistedProductServiceFactory);
    }

    /**
     * Builds SiteSearchRepositoryImpl over a fresh base; in this parameter list the profile
     * manager comes before the Context.
     */
    public static SiteSearchRepository createSiteSearchRepository(ISbgServices services,
                                                                  ProfileManager channelProfileManager, Context context) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, channelProfileManager, logger);
        return new SiteSearchRepositoryImpl(baseRepository);
    }

    /**
     * Unlike the other builders, this one creates its second dependency itself rather than taking
     * it as a parameter: a new ProductLabelUpdateHandler from
     * TranslatorProviderFactory.createProductServiceJ.
     */
    public static ProductRefreshRepositoryImpl createAssetRepository(final ISbgServices services, ProfileManager profileManager, final Context context) {
        ILogger logger = LoggerFactory.getLogger();
        ProfileDataSource baseRepository = createBaseRepository(context, services, profileManager, logger);
        return new ProductRefreshRepositoryImpl(baseRepository, TranslatorProviderFactory.createProductServiceJ());
    }
}
