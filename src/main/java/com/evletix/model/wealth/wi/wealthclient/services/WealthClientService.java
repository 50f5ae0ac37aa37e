/*
 * Contract for property lookups: one fetches property details and two run searches with a
 * PropertySearchRequest; HomeValuationService inherits all three.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertyDetailsRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertySearchRequest;

public interface WealthClientService {
    ServiceResponse fetchPropertyDetails(PropertyDetailsRequest request) throws SBGException;

    /**
     * searchProperty and searchComplex take the same request type, so the method chosen, not the
     * request, selects which search is run.
     */
    ServiceResponse searchProperty(PropertySearchRequest request) throws SBGException;

    ServiceResponse searchComplex(PropertySearchRequest request) throws SBGException;
}
