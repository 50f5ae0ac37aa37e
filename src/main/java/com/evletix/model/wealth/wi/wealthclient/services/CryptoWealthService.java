/*
 * Declares nine service calls for linking and adding wealth products: crypto accounts, unlisted
 * products and their values, TOG clients, web trader and OST accounts, site search and product
 * linking. Each call takes its own typed request, returns a ServiceResponse and signals failure
 * with SBGException. Several signatures are identical to ones in LabelServices and
 * ProductServices, so a single class implementing these interfaces together satisfies each shared
 * call with one method.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductValueRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkCryptoAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ProductLabelUpdateRequest;

public interface CryptoWealthService {
    ServiceResponse updateProductLabel(ProductLabelUpdateRequest request) throws SBGException;

    ServiceResponse linkCryptoAccount(LinkCryptoAccountRequest request) throws SBGException;

    ServiceResponse addUnlistedProduct(AddUnlistedProductRequest request) throws SBGException;

    ServiceResponse addUnlistedProductValue(AddUnlistedProductValueRequest request) throws SBGException;

    ServiceResponse addTogClient(AddTOGClientRequest request) throws SBGException;

    /**
     * addWebTraderAccount and addOstAccount take the same AddCIBAccountRequest, which carries only
     * a username and a password on top of Request, so the method called, not the request, decides
     * which kind of account is added.
     */
    ServiceResponse addWebTraderAccount(AddCIBAccountRequest request) throws SBGException;

    ServiceResponse addOstAccount(AddCIBAccountRequest request) throws SBGException;

    /**
     * Shares its SiteSearchRequest type with no other call in these interfaces.
     */
    ServiceResponse siteSearch(SiteSearchRequest request) throws SBGException;

    ServiceResponse linkProduct(LinkProductRequest request) throws SBGException;
}
