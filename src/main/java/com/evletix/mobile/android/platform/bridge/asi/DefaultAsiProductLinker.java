/*
 * Maps the token-and-profile-id link call onto AsiService by wrapping both values in the request
 * objects that the service expects.
 */
package com.evletix.mobile.android.platform.bridge.asi;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.services.AsiService;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.AsiProductParameters;
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkAsiProductRequest;

public class DefaultAsiProductLinker implements AsiProductLinker {

    private final AsiService accountService;

    public DefaultAsiProductLinker(final AsiService accountService) {
        this.accountService = accountService;
    }

    @Override
    public ServiceResponse linkAsiProduct(String token, String profileId) throws SBGException {
        // The profile id goes into LinkAsiProductRequest, which is then paired with the token in
        // AsiProductParameters; the service's response, or its SBGException, is passed back
        // unchanged.
        LinkAsiProductRequest request = new LinkAsiProductRequest(profileId);
        AsiProductParameters asiProduct = new AsiProductParameters(token, request);
        return accountService.linkAsiProduct(asiProduct);
    }
}
