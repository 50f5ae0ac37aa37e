/*
 * Declares the two identification calls. Start takes a path-parameter request naming the digital
 * id, update takes a body request, and both return a raw ServiceResponse and declare SBGException.
 */
package com.evletix.model.platform.security.identification.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.security.identification.services.parameterrequests.IdentificationStartParameterRequest;
import com.evletix.model.platform.security.identification.services.requestresponse.IdentificationUpdateRequest;

public interface IdentificationService {
    ServiceResponse startIdentification(IdentificationStartParameterRequest statusParameterRequest) throws SBGException;

    ServiceResponse updateIdentification(IdentificationUpdateRequest identificationUpdateRequest) throws SBGException;
}
