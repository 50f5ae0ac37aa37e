/*
 * Contract for linking an offshore product: callers pass an OffshoreProductParameters bundling the
 * digital id and request body, and receive a ServiceResponse or an SBGException.
 */
package com.evletix.model.platform.accountmanagement.offshore.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.offshore.services.parameterrequests.OffshoreProductParameters;

public interface OffshoreService {

    ServiceResponse linkOffshoreProduct(OffshoreProductParameters linkOffshoreProductRequest) throws SBGException;

}
