/*
 * Sends wealth requests to backend endpoints through the injected ISbgServices. Each public method
 * makes one POST, naming an endpoint path from WealthEndPoints and the response class the reply is
 * read into. Every method has the same shape: POST, return the ServiceResponse, and on
 * SBGException pass the exception to handleError. handleError logs it under TAG, clears the shared
 * SessionProvider when the status is UNAUTHORIZED, and rethrows. fetchAccounts and
 * fetchProfileSummary first reject a request with no system principal identifier, and that
 * rejection goes through the same error path. The instance holds only its three final
 * collaborators and keeps no per-call state.
 */
package com.evletix.wealth.my360.service;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.session.SessionProvider;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductValueRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodeImageItemsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LookupAddUnlistedProductsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.UpdateUserRequest;
import com.evletix.model.wealth.wi.wealthclient.services.AccountServices;
import com.evletix.model.wealth.wi.wealthclient.services.CryptoWealthService;
import com.evletix.model.wealth.wi.wealthclient.services.LabelServices;
import com.evletix.model.wealth.wi.wealthclient.services.ProductServices;
import com.evletix.model.wealth.wi.wealthclient.services.ProfileServices;
import com.evletix.model.wealth.wi.wealthclient.services.WealthLookUpServices;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchFastlinkTokenResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkCryptoAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ProductLabelUpdateRequest;
import com.evletix.wealth.my360.fastlink.service.RequestProcessor;

import org.springframework.http.HttpStatus;

/**
 * Implements eight service interfaces on one instance, so callers of any of them share the same
 * transport, logger and session provider.
 */
public class MintWealthService implements WealthClientServices,
        RequestProcessor,ProductServices,LabelServices,CryptoWealthService,AccountServices,ProfileServices,WealthLookUpServices {

    /**
     * Log tag passed to logger.error by handleError; no other member reads it.
     */
    private static final String TAG = "w";

    /**
     * Transport that performs every POST; each method passes it a path, the request body and the
     * class to read the reply into.
     */
    private final ISbgServices services;
    private final ILogger logger;
    /**
     * Read or written only by handleError, which clears it on an UNAUTHORIZED status and for no
     * other status.
     */
    private final SessionProvider session;

    /**
     * Stores the collaborators as given without null checks, so a null services, logger or session
     * fails later, at the first POST or the first error that uses it.
     */
    public MintWealthService(final ISbgServices services,
                             final ILogger logger,
                             final SessionProvider session) {
        this.services = services;
        this.logger = logger;
        this.session = session;
    }

    // Logs the failure, clears the session when unauthorized and rethrows.
    private Object handleError(final SBGException exception)
            throws SBGException {
        // Only the message text reaches the logger; the exception object itself is not passed, so
        // its cause and stack trace are not part of this log call.
        logger.error(TAG, exception.getMessage());
        // Enum identity comparison: a null status fails the test and leaves the session intact,
        // and so does any other status, such as FORBIDDEN.
        if (exception.getHttpStatus() == HttpStatus.UNAUTHORIZED) {
            session.clearSession();
        }
        // Always throws, so the Object return type is never delivered. Callers write return
        // (ServiceResponse) handleError(e) only to give the compiler a return statement, and the
        // cast never runs on a real value.
        throw exception;
    }

    /**
     * Posts to the fetchProducts path and reads the reply as FetchProductsResponse, but only after
     * requiring a system principal identifier on the request.
     */
    @Override
    public ServiceResponse fetchAccounts(Request request) throws SBGException {
        try {
            // The check runs inside the try, so the SBGException built here is caught just below
            // and also goes through handleError. It is logged and rethrown, no POST is made, and
            // the session is cleared only if that exception reports UNAUTHORIZED.
            if (request.getSystemPrincipalIdentifier() == null) {
                throw new SBGException(new IllegalArgumentException("SystemPrincipalIdentifier is not set"));
            } else {
                return this.services.POST(WealthEndPoints.fetchProducts.getPath(), request, FetchProductsResponse.class);
            }
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Takes a plain Request with no fields checked here and reads the reply as
     * LookupAddUnlistedProductsResponse.
     */
    @Override
    public ServiceResponse lookupAddUnlistedProducts(Request request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.lookupAddUnlistedProducts.getPath(), request, LookupAddUnlistedProductsResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Forwards the SiteSearchRequest unchanged and reads the reply as SiteSearchResponse; no field
     * of the request is checked before sending.
     */
    @Override
    public ServiceResponse siteSearch(SiteSearchRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.siteSearch.getPath(), request, SiteSearchResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse addUnlistedProduct(AddUnlistedProductRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.addUnlistedProduct.getPath(), request, AddUnlistedProductResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse fetchProductList(FetchProductListRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchProductList.getPath(), request, FetchProductListResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse addTogClient(AddTOGClientRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.addTogClient.getPath(), request, AddTOGClientResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Reads the reply as the generic DataResponse, as linkCryptoAccount does, rather than as a
     * label-specific type.
     */
    @Override
    public ServiceResponse updateProductLabel(ProductLabelUpdateRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.updateProductLabel.getPath(), request, DataResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse fetchInsights(FetchInsightRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchInsights.getPath(), request, FetchInsightResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse fetchPopularSites(PopularSitesRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchPopularSites.getPath(), request, PopularSitesResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Same guard as fetchAccounts: a null system principal identifier becomes an SBGException
     * wrapping IllegalArgumentException, which handleError logs and rethrows, so no POST is made.
     */
    @Override
    public ServiceResponse fetchProfileSummary(FetchProfileSummaryRequest request) throws SBGException {
        try {
            if (request.getSystemPrincipalIdentifier() == null) {
                throw new SBGException(new IllegalArgumentException("SystemPrincipalIdentifier is not set"));
            } else {
                return this.services.POST(WealthEndPoints.fetchProfileSummary.getPath(), request, FetchProfileSummaryResponse.class);
            }
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Shares AddCIBAccountRequest and AddCIBAccountResponse with addOstAccount; only the endpoint
     * path differs between the two.
     */
    @Override
    public ServiceResponse addWebTraderAccount(AddCIBAccountRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.addWebTraderAccount.getPath(), request, AddCIBAccountResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Takes a plain Request and reads CurrencyCodesResponse, while fetchCurrencyCodeImageItems
     * posts the same kind of request but reads CurrencyCodeImageItemsResponse.
     */
    @Override
    public ServiceResponse fetchCurrencyCodes(Request request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchCurrencyCodes.getPath(), request, CurrencyCodesResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse linkCryptoAccount(LinkCryptoAccountRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.linkCryptoAccount.getPath(), request, DataResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse addOstAccount(AddCIBAccountRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.addOstAccount.getPath(), request, AddCIBAccountResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Like addUnlistedProductValue, linkProduct and unlinkProduct, reads the reply into the base
     * Response envelope, so callers get no operation-specific fields.
     */
    @Override
    public ServiceResponse updateUser(UpdateUserRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.updateUser.getPath(), request, Response.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse addUnlistedProductValue(AddUnlistedProductValueRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.addUnlistedProductValue.getPath(), request, Response.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse fetchCurrencyCodeImageItems(Request request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchCurrencyCodeImageItems.getPath(), request, CurrencyCodeImageItemsResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Takes the same LinkProductRequest as linkProduct; the endpoint path alone separates the two
     * operations.
     */
    @Override
    public ServiceResponse unlinkProduct(LinkProductRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.unlinkProduct.getPath(), request, Response.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    @Override
    public ServiceResponse linkProduct(LinkProductRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.linkProduct.getPath(), request, Response.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * RequestProcessor entry point: posts to the fetchFastlinkToken path and reads the reply as
     * FetchFastlinkTokenResponse, with the same error handling as every other method here.
     */
    @Override
    public ServiceResponse process(Request request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchFastlinkToken.getPath(), request, FetchFastlinkTokenResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }

    /**
     * Reads the reply as FetchProductDetailsResponse; a failure takes the shared handleError path,
     * so an UNAUTHORIZED status here also clears the session.
     */
    @Override
    public ServiceResponse fetchProductDetails(FetchProductDetailsRequest request) throws SBGException {
        try {
            return this.services.POST(WealthEndPoints.fetchProductDetails.getPath(), request, FetchProductDetailsResponse.class);
        } catch (SBGException exception) {
            return (ServiceResponse) this.handleError(exception);
        }
    }
}
