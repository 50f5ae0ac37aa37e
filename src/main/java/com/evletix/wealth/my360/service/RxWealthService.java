/*
 * Declares an RxJava 1 contract for wealth calls that returns raw Observables, typed neither in
 * their items nor in the subject. Callers hand in their own BehaviorSubject with each request, so
 * how the returned Observable relates to that subject is left to the implementation.
 */
package com.evletix.wealth.my360.service;

import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesRequest;
import com.evletix.wealth.my360.base.service.RequestEnvelope;

import rx.Observable;

/**
 * Every call takes its request plus an rx.subjects.BehaviorSubject supplied by the caller, and returns an Observable.
 * No method here creates the subject itself.
 */
public interface RxWealthService {

    /**
     * This method and addCibAccountAsync take the same AddCIBAccountRequest and subject, so their
     * signatures alone do not tell them apart.
     */
    Observable addCibAccount(AddCIBAccountRequest request, rx.subjects.BehaviorSubject subject);

    Observable addCibAccountAsync(AddCIBAccountRequest request, rx.subjects.BehaviorSubject subject);

    Observable addTogClient(AddTOGClientRequest request, rx.subjects.BehaviorSubject subject);

    /**
     * Takes a RequestEnvelope rather than a Request, as do fetchExtraItems, fetchLastItems and
     * fetchOtherItems.
     */
    Observable fetchBaseItems(RequestEnvelope envelope, rx.subjects.BehaviorSubject subject);

    Observable fetchExtraItems(RequestEnvelope envelope, rx.subjects.BehaviorSubject subject);

    /**
     * Takes a plain Request with no specific request type, as fetchOptions and fetchSummaryItems
     * also do.
     */
    Observable fetchGeneric(Request request, rx.subjects.BehaviorSubject subject);

    Observable fetchLastItems(RequestEnvelope envelope, rx.subjects.BehaviorSubject subject);

    Observable fetchOptions(Request request, rx.subjects.BehaviorSubject subject);

    Observable fetchOtherItems(RequestEnvelope envelope, rx.subjects.BehaviorSubject subject);

    Observable fetchPopularSites(PopularSitesRequest request, rx.subjects.BehaviorSubject subject);

    Observable fetchProductDetails(FetchProductDetailsRequest request, rx.subjects.BehaviorSubject subject);

    Observable fetchProductList(FetchProductListRequest request, rx.subjects.BehaviorSubject subject);

    Observable fetchProfileSummary(FetchProfileSummaryRequest request, rx.subjects.BehaviorSubject subject);

    Observable fetchSummaryItems(Request request, rx.subjects.BehaviorSubject subject);

    /**
     * Takes the same SiteSearchRequest that MintWealthService.siteSearch posts, under a different
     * method name.
     */
    Observable searchSites(SiteSearchRequest request, rx.subjects.BehaviorSubject subject);
}
