/*
 * Wraps a wealth product link call. The digital id fills the {digitalId} placeholder through the
 * path map, the LinkWealthProductRequest is the body, and no query parameters are sent.
 */
package com.evletix.model.platform.accountmanagement.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WealthProductParameters implements ParameterMethodBodyRequest {


    private String digitalId;
    private LinkWealthProductRequest request;

    public WealthProductParameters(String digitalId, LinkWealthProductRequest request) {
        this.digitalId = digitalId;
        this.request = request;
    }


    @Override
    public List getQueryParams() {
        return new ArrayList();
    }

    @Override
    public Map getPathParams() {
        // Holds only the digitalId entry; a null id is put as a null value, since HashMap accepts
        // nulls.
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
        return "digital-ids/{digitalId}/products/wealth";
    }
}
