/*
 * Contract for six read calls: insights, the product list, product details, popular sites,
 * accounts and the profile summary. Each takes a request object and returns a ServiceResponse or
 * throws SBGException. Four of them take request types from the mint package, FetchInsightRequest
 * and PopularSitesRequest come from this module, and fetchAccounts takes only the base Request.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesRequest;

public interface WealthClientServices {
    ServiceResponse fetchInsights(FetchInsightRequest request) throws SBGException;

    ServiceResponse fetchProductList(FetchProductListRequest request) throws SBGException;

    ServiceResponse fetchProductDetails(FetchProductDetailsRequest request) throws SBGException;

    ServiceResponse fetchPopularSites(PopularSitesRequest request) throws SBGException;

    /**
     * Same signature as ProductServices.fetchAccounts, so a class implementing both needs only one
     * method.
     */
    ServiceResponse fetchAccounts(Request request) throws SBGException;

    ServiceResponse fetchProfileSummary(FetchProfileSummaryRequest request) throws SBGException;
}
