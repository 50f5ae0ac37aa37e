/*
 * Packages an Asi product link call. The digital id fills the {digitalId} segment of the path
 * template, the LinkAsiProductRequest is returned as the body, and the query list is always empty.
 */
package com.evletix.model.platform.accountmanagement.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkAsiProductRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsiProductParameters implements ParameterMethodBodyRequest {


    private String digitalId;
    private LinkAsiProductRequest request;

    public AsiProductParameters(String digitalId, LinkAsiProductRequest request) {
        this.digitalId = digitalId;
        this.request = request;
    }


    @Override
    public List getQueryParams() {
        return new ArrayList();
    }

    @Override
    public Map getPathParams() {
        // Builds a new map on each call; the "digitalId" key has to match the template placeholder
        // in getPath.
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
        return "digital-ids/{digitalId}/products/asi";
    }
}
