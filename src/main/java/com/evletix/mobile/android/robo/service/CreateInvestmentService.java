package com.evletix.mobile.android.robo.service;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentRequest;

/**
 * Callers must handle a thrown SBGException as well as inspect the returned ServiceResponse.
 */
public interface CreateInvestmentService {

    /**
     * Creates an investment for the given request.
     * 
     * @param request
     *            The {@link CreateInvestmentRequest}.
     * @return The {@link ServiceResponse} of the call.
     */
    ServiceResponse createInvestment(CreateInvestmentRequest request) throws SBGException;
}
