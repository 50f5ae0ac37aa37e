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

import rx.a_2;

/**
 * Every call takes its request plus an rx.subjects.a_2 supplied by the caller, and returns an a_2.
 * No method here creates the subject itself.
 */
public interface RxWealthService {

    a_2 addCibAccount(AddCIBAccountRequest request, rx.subjects.a_2 subject);

    /**
     * Same parameters and return type as addCibAccount; only the name differs.
     */
    a_2 addCibAccountAsync(AddCIBAccountRequest request, rx.subjects.a_2 subject);

    a_2 addTogClient(AddTOGClientRequest request, rx.subjects.a_2 subject);

    /**
     * The four Items methods ending in Base, Extra, Last and Other take a RequestEnvelope rather
     * than a Request.
     */
    a_2 fetchBaseItems(RequestEnvelope envelope, rx.subjects.a_2 subject);

    a_2 fetchExtraItems(RequestEnvelope envelope, rx.subjects.a_2 subject);

    /**
     * fetchGeneric, fetchOptions and fetchSummaryItems take a plain Request with no typed fields.
     */
    a_2 fetchGeneric(Request request, rx.subjects.a_2 subject);

    a_2 fetchLastItems(RequestEnvelope envelope, rx.subjects.a_2 subject);

    a_2 fetchOptions(Request request, rx.subjects.a_2 subject);

    a_2 fetchOtherItems(RequestEnvelope envelope, rx.subjects.a_2 subject);

    a_2 fetchPopularSites(PopularSitesRequest request, rx.subjects.a_2 subject);

    a_2 fetchProductDetails(FetchProductDetailsRequest request, rx.subjects.a_2 subject);

    a_2 fetchProductList(FetchProductListRequest request, rx.subjects.a_2 subject);

    a_2 fetchProfileSummary(FetchProfileSummaryRequest request, rx.subjects.a_2 subject);

    a_2 fetchSummaryItems(Request request, rx.subjects.a_2 subject);

    a_2 searchSites(SiteSearchRequest request, rx.subjects.a_2 subject);
}
