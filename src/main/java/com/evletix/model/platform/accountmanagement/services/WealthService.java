/*
 * Contract for four wealth-product link calls. Each takes a parameters object pairing a digital id
 * with a typed request body and returns a ServiceResponse. The parameter classes target the
 * wealth/client, wealth, wealth/existing-client and wealth/non-client paths.
 */
package com.evletix.model.platform.accountmanagement.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthExistingClientParameters;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthNonClientParameters;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthProductParameters;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters;

public interface WealthService {

    ServiceResponse linkWealthSbProduct(WealthSbProductParameters wealthSbProductParameters)
            throws SBGException;

    ServiceResponse linkWealthProduct(WealthProductParameters linkWealthProductRequest)
            throws SBGException;

    /**
     * Unlike the other three methods, this one declares no SBGException, so callers are not forced
     * to handle it here.
     */
    ServiceResponse linkWealthExistingClient(WealthExistingClientParameters linkWealthProductExistingClientRequest);


    ServiceResponse linkWealthNonClient(WealthNonClientParameters linkWealthProductNonClientRequest)
            throws SBGException;

}
