/*
 * Single lookup of currency code image items from a generic Request; it matches the method of the
 * same name in ProfileServices.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public interface WealthLookUpServices {
    ServiceResponse fetchCurrencyCodeImageItems(Request request) throws SBGException;
}
