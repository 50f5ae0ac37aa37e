/*
 * Sends one framework Request and returns its ServiceResponse directly, throwing SBGException on
 * failure, with no coroutine continuation involved.
 */
package com.evletix.wealth.my360.products.thirdparty.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public interface ThirdPartyService {

    ServiceResponse sendRequest(Request request) throws SBGException;
}
