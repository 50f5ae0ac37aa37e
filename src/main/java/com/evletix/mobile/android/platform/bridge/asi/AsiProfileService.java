/*
 * Implements AsiService by posting the product parameters to the platform profile endpoint through
 * the shared ISbgServices client.
 */
package com.evletix.mobile.android.platform.bridge.asi;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.services.AsiService;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.AsiProductParameters;
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkAsiProductResponse;

public class AsiProfileService implements AsiService {

    private final ISbgServices services;


    public AsiProfileService(final ISbgServices services) {
        this.services = services;
    }

    @Override
    public ServiceResponse linkAsiProduct(AsiProductParameters asiProduct) throws SBGException {
        // POSTs asiProduct to the relative path Platform/profile/ and has the client read the
        // reply as LinkAsiProductResponse; the ServiceResponse, and any SBGException, come
        // straight from ISbgServices.
        return services.POST("Platform/profile/", LinkAsiProductResponse.class, asiProduct);
    }
}
