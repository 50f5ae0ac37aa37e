/*
 * Fetches contact details with a GET through the shared ISbgServices, which is obtained from
 * SbgServicesFactory when the service is constructed. The reply is requested as a
 * ContactDetailsResponse.
 */
package com.evletix.mobileframework.communication.services;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.cms.contactdetails.services.parameterrequests.ContactDetailsRequest;
import com.evletix.model.framework.cms.contactdetails.services.requestresponse.ContactDetailsResponse;

public class ContactDetailsService implements com.evletix.model.framework.cms.contactdetails.services.ContactDetailsService {

	private final ISbgServices services;

	public ContactDetailsService() {
		this.services = SbgServicesFactory.getService();
	}

	@Override
	public ServiceResponse getContactDetails(ContactDetailsRequest request) throws SBGException {
		// The request object goes along with a fixed address, and any SBGException from GET
		// reaches the caller unchanged.
		return services.GET("https://mobile.bank.example/", "", ContactDetailsResponse.class, request);
	}
}
