/*
 * Contract for product and account calls: fetching accounts, looking up unlisted products,
 * unlinking a product and adding web trader or OST accounts. It also extends WealthServiceD, E, F
 * and G, and of these only D brings any methods, namely the AccountServices calls. Its
 * lookupAddUnlistedProducts repeats the identical AccountServices signature, so an implementer
 * writes that method once.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountRequest;

public interface ProductServices extends WealthServiceD, WealthServiceE, WealthServiceF, WealthServiceG {
    ServiceResponse fetchAccounts(Request request) throws SBGException;

    ServiceResponse lookupAddUnlistedProducts(Request request) throws SBGException;

    /**
     * Unlinking reuses LinkProductRequest, the same request type that
     * CryptoWealthService.linkProduct takes.
     */
    ServiceResponse unlinkProduct(LinkProductRequest request) throws SBGException;

    ServiceResponse addWebTraderAccount(AddCIBAccountRequest request) throws SBGException;

    ServiceResponse addOstAccount(AddCIBAccountRequest request) throws SBGException;
}
