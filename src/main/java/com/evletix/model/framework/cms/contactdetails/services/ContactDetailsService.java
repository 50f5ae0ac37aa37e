/*
 * Declares one operation for fetching contact details: a ContactDetailsRequest goes in, a generic
 * ServiceResponse comes back, or SBGException is thrown.
 */
package com.evletix.model.framework.cms.contactdetails.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.cms.contactdetails.services.parameterrequests.ContactDetailsRequest;

public interface ContactDetailsService {
    ServiceResponse getContactDetails(ContactDetailsRequest request) throws SBGException;
}
