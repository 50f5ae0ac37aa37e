/*
 * Implements RxWealthService by turning blocking wealth-service calls into RxJava 1 Observables.
 * These Observables also report progress and failure on a BehaviorSubject supplied by the caller.
 * Each public method wraps one private call* helper, which delegates to an injected client, in a
 * Callable. It passes that Callable to executeWithFallback, either directly with a fixed fallback
 * error or through executeAndNotify without one. executeWithFallback emits the payload only when
 * the response type is SUCCESS and tags every outcome it pushes to destination. Nothing runs until
 * the returned Observable is subscribed, and no scheduler is applied here, so the blocking call
 * runs on the subscribing thread unless the caller adds one.
 */
package com.evletix.wealth.my360.service;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductValueRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchRequest;
import com.evletix.model.wealth.wi.wealthclient.services.AccountServices;
import com.evletix.model.wealth.wi.wealthclient.services.CryptoWealthService;
import com.evletix.model.wealth.wi.wealthclient.services.LinkingServices;
import com.evletix.model.wealth.wi.wealthclient.services.SiteServices;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ProductLabelUpdateRequest;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.service.FailedOutcome;
import com.evletix.wealth.my360.base.service.FlaggedOutcome;
import com.evletix.wealth.my360.base.service.RequestEnvelope;
import com.evletix.wealth.my360.service.exception.ServiceResultException;
import com.evletix.wealth.my360.util.StringResourceProvider;

import java.util.concurrent.Callable;

public class WealthServiceImpl implements RxWealthService {

    /**
     * Logger tag used only for service result errors in executeWithFallback.
     */
    private static final String logTag = "u";
    /**
     * Tag for calls that have no envelope or principal id to tag them with; outcomes of such calls
     * share this tag, so destination cannot tell them apart by tag alone.
     */
    private final String defaultServiceIdentifier = "Default Service Identifier";
    private final StringResourceProvider stringResources;
    private final WealthClientServices wealthClientServices;
    /**
     * Client for the add, link, label-update and site-search calls; the fetch calls go to
     * wealthClientServices and accountServices.
     */
    private final CryptoWealthService productServices;
    private final AccountServices accountServices;
    private final SiteServices siteServices;
    private final LinkingServices linkingServices;
    /**
     * Used only to log non-SUCCESS results; exceptions thrown by the call itself are not logged
     * here.
     */
    private final ILogger logger;

    /**
     * References are stored without null checks. A null client fails only when a call using it
     * runs, inside the Callable, and so surfaces as a FailedOutcome on destination. A null
     * stringResources fails at once in the methods that build a fallback message.
     */
    public WealthServiceImpl(final StringResourceProvider stringResources,
                             final WealthClientServices wealthClientServices,
                             final CryptoWealthService productServices,
                             final AccountServices accountServices,
                             final SiteServices siteServices,
                             final LinkingServices linkingServices,
                             ILogger logger) {
        this.stringResources = stringResources;
        this.wealthClientServices = wealthClientServices;
        this.productServices = productServices;
        this.accountServices = accountServices;
        this.siteServices = siteServices;
        this.linkingServices = linkingServices;
        this.logger = logger;
    }

    /**
     * Any ResponseType other than SUCCESS becomes a ServiceResultException carrying
     * response.getResponse(); a SUCCESS payload is returned as is, even if null. A null response
     * makes this throw NullPointerException, which executeWithFallback handles like any other
     * error.
     */
    private Object unwrapResponse(final ServiceResponse response) throws ServiceResultException {
        if (response.getResponse().getResponseType() == ResponseType.SUCCESS) {
            return response.getPayload();
        } else {
            throw new ServiceResultException(response.getResponse());
        }
    }

    /**
     * Passes a null fallback, so destination receives the real throwable, whether it came from the
     * call or from a non-SUCCESS result.
     */
    private rx.Observable executeAndNotify(Callable<ServiceResponse> responseCallable, rx.subjects.BehaviorSubject destination, String tag) {
        return executeWithFallback(responseCallable, destination, tag, null);
    }

    /**
     * A non-SUCCESS result is logged, then passed to rx.exceptions.Exceptions.propagate, because the checked
     * ServiceResultException cannot leave the lambda. Exceptions from the callable itself skip
     * that log and go straight to emitError. With a non-null defaultException, destination only
     * ever sees that fallback. The real cause then survives only in the log, and only for result
     * errors.
     */
    private rx.Observable executeWithFallback(Callable<ServiceResponse> responseCallable, rx.subjects.BehaviorSubject destination, String tag, Throwable defaultException) {

        // On success, destination gets FlaggedOutcome(true, tag) at subscribe, before the call
        // runs, then FlaggedOutcome(false, tag) at completion, while the subscriber gets the
        // payload. On failure it gets FlaggedOutcome(true, tag), then the FailedOutcome from
        // emitError, then FlaggedOutcome(false, tag), because the replacement Observable completes
        // normally. Since destination is a BehaviorSubject, an observer that subscribes later
        // still sees the latest of these.
        return rx.Observable
                .fromCallable(responseCallable)
                .map(serviceResponse -> {
                    try {
                        return unwrapResponse((ServiceResponse) serviceResponse);
                    } catch (ServiceResultException e) {
                        logger.error(logTag, "Service returned error code", e);
                        throw rx.exceptions.Exceptions.propagate(e);
                    }
                })
                // A supplied fallback error takes precedence over the thrown one
                .onErrorResumeNext(throwable -> emitError(defaultException == null ? (Throwable) throwable : defaultException, destination, tag))
                .doOnSubscribe(() -> destination.onNext(new FlaggedOutcome(true, tag)))
                .doOnCompleted(() -> destination.onNext(new FlaggedOutcome(false, tag)));
    }

    /**
     * Failures reach callers as a FailedOutcome on destination. The replacement returned here
     * passes null to its subscriber via rx.Subscriber.onNext.
     */
    private rx.Observable emitError(final Throwable throwable, rx.subjects.BehaviorSubject destination, String tag) {
        // The FailedOutcome is pushed as soon as onErrorResumeNext calls this, before the
        // replacement is subscribed.
        destination.onNext(new FailedOutcome(throwable, tag));
        // Completing the replacement lets doOnCompleted push FlaggedOutcome(false, tag) even after
        // a failure, and subscribers get onCompleted rather than onError for service failures.
        return rx.Observable.create(subscriber -> {
            ((rx.Subscriber) subscriber).onNext(null);
            ((rx.Subscriber) subscriber).onCompleted();
        });
    }

    /**
     * The envelope must hold an AddUnlistedProductValueRequest; any other request type throws
     * ClassCastException inside the Callable and ends as a FailedOutcome.
     */
    private ServiceResponse callAddUnlistedProductValue(RequestEnvelope requestEnvelope) throws SBGException {
        return productServices.addUnlistedProductValue((AddUnlistedProductValueRequest) requestEnvelope.getRequest());
    }

    private ServiceResponse callFetchProductList(FetchProductListRequest fetchProductListRequest) throws SBGException {
        return wealthClientServices.fetchProductList(fetchProductListRequest);
    }

    private ServiceResponse callFetchProductDetails(FetchProductDetailsRequest productDetailsRequest) throws SBGException {
        return wealthClientServices.fetchProductDetails(productDetailsRequest);
    }

    private ServiceResponse callSiteRequest(Request request) throws SBGException {
        return accountServices.fetchCurrencyCodes(request);
    }

    /**
     * Backs fetchOptions, sending the request to accountServices.lookupAddUnlistedProducts.
     */
    private ServiceResponse callOptionsRequest(Request optionsRequest) throws SBGException {
        return accountServices.lookupAddUnlistedProducts(optionsRequest);
    }

    private ServiceResponse callPopularSites(PopularSitesRequest popularSitesRequest) throws SBGException {
        return wealthClientServices.fetchPopularSites(popularSitesRequest);
    }

    /**
     * Backs fetchGeneric through wealthClientServices.fetchAccounts.
     */
    private ServiceResponse callAccountsRequest(Request accountsRequest) throws SBGException {
        return wealthClientServices.fetchAccounts(accountsRequest);
    }

    private ServiceResponse callFetchProfileSummary(FetchProfileSummaryRequest requestData) throws SBGException {
        return wealthClientServices.fetchProfileSummary(requestData);
    }

    @Override
    public rx.Observable fetchProductDetails(final FetchProductDetailsRequest productDetailsRequest,
                                            final rx.subjects.BehaviorSubject destination) {

        // Example: a failed call, whether it threw or returned non-SUCCESS, reaches destination
        // only as an Exception whose message is the data_refresh_error string. That message is
        // looked up when this method is called, not when the call fails.
        return executeWithFallback(new Callable<ServiceResponse>() {
            @Override
            public ServiceResponse call() throws Exception {
                return callFetchProductDetails(productDetailsRequest);
            }

        }, destination, defaultServiceIdentifier, new Exception(stringResources.getString(StringIds.data_refresh_error)));
    }

    @Override
    public rx.Observable fetchBaseItems(final RequestEnvelope linkProductEnvelope,
                                       final rx.subjects.BehaviorSubject destination) {
        // Sends the envelope's LinkProductRequest to productServices.linkProduct. The tag is read
        // now, so a null envelope throws here rather than reaching destination.
        return executeAndNotify(new Callable<ServiceResponse>() {
            public ServiceResponse call() throws Exception {
                return callLinkProduct(linkProductEnvelope);
            }
        }, destination, linkProductEnvelope.getTag());
    }

    /**
     * This goes to addWebTraderAccount, while addCibAccountAsync goes to addOstAccount. The tag is
     * read while the call is being built, so a null principal identifier throws here before any
     * request is made.
     */
    @Override
    public rx.Observable addCibAccount(final AddCIBAccountRequest addCIBAccountRequest, final rx.subjects.BehaviorSubject destination) {
        return executeAndNotify(new Callable<ServiceResponse>() {

            public ServiceResponse call() throws Exception {
                return callAddCibAccountRecord(addCIBAccountRequest);
            }

        }, destination, addCIBAccountRequest.getSystemPrincipalIdentifier().getSystemPrincipalId());
    }

    @Override
    public rx.Observable fetchGeneric(final Request accountsRequest,
                                     final rx.subjects.BehaviorSubject destination) {

        // Backs the accounts fetch, with the accounts_service_error message as its fallback.
        return executeWithFallback(new Callable<ServiceResponse>() {
            @Override
            public ServiceResponse call() throws Exception {
                return callAccountsRequest(accountsRequest);
            }

        }, destination, defaultServiceIdentifier, new Exception(stringResources.getString(StringIds.accounts_service_error)));
    }

    @Override
    public rx.Observable fetchOtherItems(final RequestEnvelope requestEnvelope, final rx.subjects.BehaviorSubject destination) {
        // Sends the envelope's AddUnlistedProductRequest to productServices.addUnlistedProduct,
        // tagged by the envelope; real errors pass through to destination.
        return executeAndNotify(new Callable<ServiceResponse>() {

            public ServiceResponse call() throws Exception {
                return callAddUnlistedProduct(requestEnvelope);
            }

        }, destination, requestEnvelope.getTag());
    }

    @Override
    public rx.Observable fetchProductList(final FetchProductListRequest fetchProductListRequest,
                                           final rx.subjects.BehaviorSubject destination) {

        // Same fallback message as fetchProductDetails; both are tagged with
        // defaultServiceIdentifier.
        return executeWithFallback(new Callable<ServiceResponse>() {
            @Override
            public ServiceResponse call() throws Exception {
                return callFetchProductList(fetchProductListRequest);
            }

        }, destination, defaultServiceIdentifier, new Exception(stringResources.getString(StringIds.data_refresh_error)));
    }

    /**
     * Calls accountServices.fetchCurrencyCodes under the default tag, with no fallback.
     */
    @Override
    public rx.Observable fetchSummaryItems(final Request request, final rx.subjects.BehaviorSubject destination) {

        return executeAndNotify(new Callable<ServiceResponse>() {

            public ServiceResponse call() throws Exception {
                return callSiteRequest(request);
            }

        }, destination, defaultServiceIdentifier);
    }

    @Override
    public rx.Observable fetchProfileSummary(final FetchProfileSummaryRequest requestData,
                                            final rx.subjects.BehaviorSubject destination) {

        // Shares the accounts_service_error fallback and the default tag with fetchGeneric, so
        // destination cannot tell which of the two failed from the outcome alone.
        return executeWithFallback(new Callable<ServiceResponse>() {
            @Override
            public ServiceResponse call() throws Exception {
                return callFetchProfileSummary(requestData);
            }

        }, destination, defaultServiceIdentifier, new Exception(stringResources.getString(StringIds.accounts_service_error)));
    }

    @Override
    public rx.Observable fetchExtraItems(final RequestEnvelope requestEnvelope,
                                        final rx.subjects.BehaviorSubject destination) {

        // Sends the envelope's AddUnlistedProductValueRequest through callAddUnlistedProductValue,
        // tagged by the envelope.
        return executeAndNotify(new Callable<ServiceResponse>() {
            public ServiceResponse call() throws Exception {
                return callAddUnlistedProductValue(requestEnvelope);
            }
        }, destination, requestEnvelope.getTag());
    }

    @Override
    public rx.Observable addCibAccountAsync(final AddCIBAccountRequest request, final rx.subjects.BehaviorSubject destination) {

        // Same request type and tag as addCibAccount, but sent through callAddCibAccount; a null
        // principal identifier throws here, before subscription.
        return executeAndNotify(new Callable<ServiceResponse>() {

            @Override
            public ServiceResponse call() throws Exception {
                return callAddCibAccount(request);
            }

        }, destination, request.getSystemPrincipalIdentifier().getSystemPrincipalId());
    }

    @Override
    public rx.Observable fetchOptions(final Request optionsRequest,
                                     final rx.subjects.BehaviorSubject destination) {

        // Failures reach destination as an Exception carrying the default_error string.
        return executeWithFallback(new Callable<ServiceResponse>() {
            @Override
            public ServiceResponse call() throws Exception {
                return callOptionsRequest(optionsRequest);
            }

        }, destination, defaultServiceIdentifier, new Exception(stringResources.getString(StringIds.default_error)));
    }

    @Override
    public rx.Observable searchSites(final SiteSearchRequest siteSearchRequest,
                                    final rx.subjects.BehaviorSubject destination) {
        // Sends the search to productServices.siteSearch under the default tag; the real error
        // reaches destination.
        return executeAndNotify(new Callable<ServiceResponse>() {

            public ServiceResponse call() throws Exception {
                return callSiteSearch(siteSearchRequest);
            }

        }, destination, defaultServiceIdentifier);
    }

    @Override
    public rx.Observable fetchPopularSites(final PopularSitesRequest popularSitesRequest, final rx.subjects.BehaviorSubject destination) {
        // Popular-sites fetch through wealthClientServices, under the default tag and without a
        // fallback.
        return executeAndNotify(new Callable<ServiceResponse>() {

            public ServiceResponse call() throws Exception {
                return callPopularSites(popularSitesRequest);
            }

        }, destination, defaultServiceIdentifier);
    }

    @Override
    public rx.Observable addTogClient(final AddTOGClientRequest addTOGClientRequest, final rx.subjects.BehaviorSubject destination) {

        // Tagged by the request's principal id, which is read at call time, so a null identifier
        // throws before any request is made.
        return executeAndNotify(new Callable<ServiceResponse>() {

            public ServiceResponse call() throws Exception {
                return callAddTogClient(addTOGClientRequest);
            }

        }, destination, addTOGClientRequest.getSystemPrincipalIdentifier().getSystemPrincipalId());
    }

    @Override
    public rx.Observable fetchLastItems(final RequestEnvelope requestEnvelope, final rx.subjects.BehaviorSubject destination) {

        // Sends the envelope's ProductLabelUpdateRequest to productServices.updateProductLabel,
        // tagged by the envelope.
        return executeAndNotify(new Callable<ServiceResponse>() {
            public ServiceResponse call() throws Exception {
                return callUpdateProductLabel(requestEnvelope);
            }
        }, destination, requestEnvelope.getTag());
    }

    /**
     * Runs inside the Callable; if the envelope holds another request type, the cast fails with
     * ClassCastException, which is reported through destination.
     */
    private ServiceResponse callAddUnlistedProduct(final RequestEnvelope requestEnvelope)
            throws SBGException {

        final AddUnlistedProductRequest addUnlistedProductRequest =
                (AddUnlistedProductRequest) requestEnvelope.getRequest();

        return productServices.addUnlistedProduct(addUnlistedProductRequest);
    }

    /**
     * Backs addCibAccount; callAddCibAccount below sends the same request type to a different
     * client method.
     */
    private ServiceResponse callAddCibAccountRecord(final AddCIBAccountRequest addCIBAccountRequest) throws SBGException {
        return productServices.addWebTraderAccount(addCIBAccountRequest);
    }

    private ServiceResponse callAddTogClient(final AddTOGClientRequest addTOGClientRequest) throws SBGException {
        return productServices.addTogClient(addTOGClientRequest);
    }

    private ServiceResponse callAddCibAccount(final AddCIBAccountRequest addCIBAccountRequest) throws SBGException {
        return productServices.addOstAccount(addCIBAccountRequest);
    }

    private ServiceResponse callSiteSearch(SiteSearchRequest request) throws SBGException {
        return productServices.siteSearch(request);
    }

    /**
     * Backs fetchBaseItems; the envelope must carry a LinkProductRequest.
     */
    private ServiceResponse callLinkProduct(RequestEnvelope requestEnvelope)
            throws SBGException {

        final LinkProductRequest linkProductRequest = (LinkProductRequest) requestEnvelope.getRequest();

        return productServices.linkProduct(linkProductRequest);
    }

    /**
     * Backs fetchLastItems; the envelope must carry a ProductLabelUpdateRequest.
     */
    private ServiceResponse callUpdateProductLabel(RequestEnvelope requestEnvelope)
            throws SBGException {

        final ProductLabelUpdateRequest productLabelUpdateRequest = (ProductLabelUpdateRequest) requestEnvelope.getRequest();

        return productServices.updateProductLabel(productLabelUpdateRequest);
    }
}
