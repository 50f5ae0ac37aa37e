/*
 * Declares one operation that links a product to the profile identified by profileId and returns a
 * ServiceResponse.
 */
package com.evletix.mobile.android.platform.link.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.profile.models.ProductLinkingRequest;

public interface ProductLinkingService {

    ServiceResponse linkProduct(String profileId, ProductLinkingRequest request);
}
