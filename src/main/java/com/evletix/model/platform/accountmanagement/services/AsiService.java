package com.evletix.model.platform.accountmanagement.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.AsiProductParameters;

/**
 * Callers must handle a thrown SBGException as well as the returned ServiceResponse.
 */
public interface AsiService {


    /**
     * Link an asi product to a digital id.
     *
     * @param linkAsiProductRequest the request to link a new Asi product
     */
    ServiceResponse linkAsiProduct(AsiProductParameters linkAsiProductRequest)
            throws SBGException;

}
