/*
 * Wraps the client variant of a wealth link call. The digital id fills the {digitalId} placeholder
 * through the path map, the LinkWealthProductSBRequest is returned as the body, and the query list
 * is empty.
 */
package com.evletix.model.platform.accountmanagement.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSBRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WealthSbProductParameters implements ParameterMethodBodyRequest {


    private String digitalId;
    private LinkWealthProductSBRequest request;

    public WealthSbProductParameters(String digitalId, LinkWealthProductSBRequest request) {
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
        // Targets the wealth/client path, while WealthProductParameters uses the bare wealth path
        // with a different request type.
        return "digital-ids/{digitalId}/products/wealth/client";
    }
}
