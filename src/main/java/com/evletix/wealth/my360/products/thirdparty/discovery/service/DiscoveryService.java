/*
 * Declares three request-in, response-out operations against one backing service. Each takes a
 * single request object, returns an untyped ServiceResponse and may throw SBGException, so callers
 * must handle both the returned response and the checked exception.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.service;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteDirectProductRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DirectProductRefreshRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkDiscoveryBankRequest;

public interface DiscoveryService {

    /**
     * The return type is a raw ServiceResponse, so callers cast any payload themselves.
     */
    ServiceResponse linkDiscoveryBank(LinkDiscoveryBankRequest discoveryRequest) throws SBGException;
    ServiceResponse deleteDirectProduct(DeleteDirectProductRequest deleteDirectProductRequest) throws SBGException;
    ServiceResponse refreshDirectProduct(DirectProductRefreshRequest directProductRefreshRequest) throws SBGException;
}
