/*
 * Single entry point that sends any Request envelope and returns a ServiceResponse, or throws
 * SBGException.
 */
package com.evletix.model.wealth.wi.goalsaver.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public interface GoalSaverService {
    ServiceResponse execute(Request request) throws SBGException;
}
