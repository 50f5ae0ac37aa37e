/*
 * Single call that updates a product label; it has the same signature as in CryptoWealthService,
 * so one implementing method can serve both.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ProductLabelUpdateRequest;

public interface LabelServices {
    ServiceResponse updateProductLabel(ProductLabelUpdateRequest request) throws SBGException;
}
