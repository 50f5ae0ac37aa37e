/*
 * Contract for customer platform calls. Each returns a raw ServiceResponse whose body type is left
 * to the caller, and each can throw SBGException. Most calls take no argument; the UUID lookup,
 * the AML certificate call and the AML postponement pass a request object.
 */
package com.evletix.model.customerplatform.services;

import com.evletix.customerplatform.gateway.models.PostponeAmlReviewRequest;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.customerplatform.services.parameterrequests.DigitalIdentifierUuidRequest;
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest;

public interface CustomerPlatformService {
    /**
     * The request carries the digital-ids/{digitalId}/uuid path and the value for its placeholder.
     */
    ServiceResponse getUUID(DigitalIdentifierUuidRequest request) throws SBGException;

    ServiceResponse getEmploymentQuestions() throws SBGException;

    ServiceResponse getSOFQuestions() throws SBGException;

    ServiceResponse getPIPQuestions() throws SBGException;

    ServiceResponse getNameQuestions() throws SBGException;

    ServiceResponse getNewAmlCert(UpdateAMLDetailsRequest request) throws SBGException;

    ServiceResponse getAmlStatus() throws SBGException;

    ServiceResponse getSalesforceId() throws SBGException;

    ServiceResponse getPersonalDetails() throws SBGException;

    ServiceResponse getCommunicationData() throws SBGException;

    ServiceResponse postponeAml(PostponeAmlReviewRequest request) throws SBGException;
}
