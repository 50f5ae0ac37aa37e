/*
 * Wraps an existing-client wealth link call. The digital id goes into the path map under the key
 * matching the {digitalId} placeholder, the LinkWealthProductExistingSBRequest becomes the body,
 * and no query parameters are added.
 */
package com.evletix.model.platform.accountmanagement.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductExistingSBRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WealthExistingClientParameters implements ParameterMethodBodyRequest {


    private String digitalId;
    private LinkWealthProductExistingSBRequest request;

    public WealthExistingClientParameters(String digitalId, LinkWealthProductExistingSBRequest request) {
        this.digitalId = digitalId;
        this.request = request;
    }


    @Override
    public List getQueryParams() {
        return new ArrayList();
    }

    @Override
    public Map getPathParams() {
        Map pathParams = new HashMap<>();
        pathParams.put("digitalId", digitalId);
        return pathParams;
    }

    @Override
    public Object getBody() {
        return request;
    }

    @Override
    public String getPath() {
        // Differs from the sibling wealth parameter classes only in this path suffix and in the
        // request type it carries.
        return "digital-ids/{digitalId}/products/wealth/existing-client";
    }
}
