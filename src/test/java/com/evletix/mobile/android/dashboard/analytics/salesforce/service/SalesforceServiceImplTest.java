/*
 * Checks which path the service implementation's UUID lookup requests, without any network. A JDK
 * dynamic proxy replaces ISbgServices. Each call on it appends its first argument and the path of
 * its third argument, a ParameterMethodRequest, then returns an empty ServiceResponse. Because the
 * whole recorded text is compared, a second request would also fail the check.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce.service;

import static org.junit.Assert.assertEquals;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.library.interfaces.ParameterMethodRequest;
import com.evletix.model.customerplatform.services.parameterrequests.DigitalIdentifierUuidRequest;

import org.junit.Test;

import java.lang.reflect.Proxy;

/** The customer platform calls: each goes to its resource under the platform's service path. */
public class SalesforceServiceImplTest {

    @Test
    public void theUuidLookupGoesToTheCustomerInfoService() {
        StringBuilder requested = new StringBuilder();
        ISbgServices services = (ISbgServices) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ISbgServices.class},
                (proxy, method, args) -> {
                    // The services join the path and the request's own path.
                    requested.append(args[0]).append(((ParameterMethodRequest) args[2]).getPath());
                    return new ServiceResponse<>();
                });

        new SalesforceServiceImpl(services).getUUID(new DigitalIdentifierUuidRequest("1001"));

        // The recorded path keeps the {digitalId} placeholder, so the check covers the template
        // the request carries and not the id 1001 passed to it.
        assertEquals("customer-platform/CustomerInfoService/digital-ids/{digitalId}/uuid", requested.toString());
    }
}
