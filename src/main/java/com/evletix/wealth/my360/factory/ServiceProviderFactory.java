/*
 * Creates the service objects behind the wealth features from an ISbgServices, a logger and a
 * session provider. Eight of the factories return a new MintWealthService typed as one of its
 * interfaces. createWealthAccountService joins five of those with a StringResourceProvider into
 * WealthServiceImpl, the RxWealthService that RepositoryProviderFactory builds on. Every method
 * constructs new objects on each call; nothing is cached.
 */
package com.evletix.wealth.my360.factory;

import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.session.SessionProvider;
import com.evletix.model.platform.accountmanagement.services.WealthService;
import com.evletix.model.wealth.wi.wealthclient.services.CryptoWealthService;
import com.evletix.model.wealth.wi.wealthclient.services.UserServices;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.model.wealth.wi.wealthclient.services.WealthLookUpServices;
import com.evletix.model.wealth.wi.wealthclient.services.WealthServiceD;
import com.evletix.model.wealth.wi.wealthclient.services.WealthServiceE;
import com.evletix.model.wealth.wi.wealthclient.services.WealthServiceF;
import com.evletix.model.wealth.wi.wealthclient.services.WealthServiceG;
import com.evletix.wealth.my360.base.service.LinkWealthProductService;
import com.evletix.wealth.my360.service.MintWealthService;
import com.evletix.wealth.my360.service.PingAuthService;
import com.evletix.wealth.my360.service.RxWealthService;
import com.evletix.wealth.my360.service.WealthServiceImpl;
import com.evletix.wealth.my360.util.StringResourceProvider;

public abstract class ServiceProviderFactory {

    /**
     * Returns a LinkWealthProductService typed as WealthService; it takes only ISbgServices, with
     * no logger or session provider.
     */
    public static WealthService createAccountService(ISbgServices services) {
        return new LinkWealthProductService(services);
    }

    /**
     * A new PingContext is created on every call, so separate PingAuthService instances built here
     * never share one.
     */
    public static PingAuthService createPingService(ISbgServices services, ILogger logger) {
        return new PingAuthService(services, new PingContext(), logger);
    }

    /**
     * MintWealthService implements each wealth client interface. The wealth client, crypto,
     * account, linking, site and WealthServiceG factories therefore build the same class, typed
     * differently.
     */
    public static WealthClientServices createWealthClientServices(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    public static CryptoWealthService createCryptoWealthService(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    public static WealthServiceD createAccountServices(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    public static WealthServiceE createLinkingServices(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    public static WealthServiceF createSiteServices(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    /**
     * All five inner services receive the same ISbgServices, logger and session provider objects
     * passed in here, and the logger is also passed last to WealthServiceImpl itself.
     */
    public static RxWealthService createWealthAccountService(StringResourceProvider stringResourceProvider,
                                                             ILogger logger,
                                                             ISbgServices services,
                                                             SessionProvider sessionProvider) {
        // This builds five separate MintWealthService instances, one per interface. The arguments
        // are positional and the site services come before the linking services, so any reorder
        // must follow WealthServiceImpl's constructor.
        return new WealthServiceImpl(stringResourceProvider,
                createWealthClientServices(services, logger, sessionProvider),
                createCryptoWealthService(services, logger, sessionProvider),
                createAccountServices(services, logger, sessionProvider),
                createSiteServices(services, logger, sessionProvider),
                createLinkingServices(services, logger, sessionProvider),
                logger);
    }

    /**
     * The lookup and user services are also MintWealthService instances, but they are not among
     * the five that WealthServiceImpl combines; each call again returns a new object.
     */
    public static WealthLookUpServices createWealthLookUpServices(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    public static UserServices createUserServices(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

    /**
     * The WealthServiceG variant is not among the five used by createWealthAccountService either.
     */
    public static WealthServiceG createWealthServiceG(ISbgServices services, ILogger logger, SessionProvider sessionProvider) {
        return new MintWealthService(services, logger, sessionProvider);
    }

}
