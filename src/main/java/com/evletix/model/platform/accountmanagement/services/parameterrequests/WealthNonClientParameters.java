/*
 * Wraps a non-client wealth link call. The digital id goes into the path map under the key
 * matching the {digitalId} placeholder, the LinkWealthProductNonSBRequest is returned unchanged as
 * the body, and the query list is empty.
 */
package com.evletix.model.platform.accountmanagement.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductNonSBRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WealthNonClientParameters implements ParameterMethodBodyRequest {


    private String digitalId;
    private LinkWealthProductNonSBRequest request;

    public WealthNonClientParameters(String digitalId, LinkWealthProductNonSBRequest request) {
        this.digitalId = digitalId;
        this.request = request;
    }


    @Override
    public List getQueryParams() {
        // Returns a fresh empty list on each call, so adding to it does not affect later calls.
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
        return "digital-ids/{digitalId}/products/wealth/non-client";
    }
}
