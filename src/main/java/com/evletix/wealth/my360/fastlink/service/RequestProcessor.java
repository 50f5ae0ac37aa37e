/*
 * Contract for turning one framework Request into a ServiceResponse, returned directly, with
 * failures raised as SBGException.
 */
package com.evletix.wealth.my360.fastlink.service;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public interface RequestProcessor {
    ServiceResponse process(Request request) throws SBGException;
}
