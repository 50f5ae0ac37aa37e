/*
 * Packages an offshore link call for a ParameterMethodBodyRequest consumer. The digital id fills
 * the path template, the LinkOffshoreProductRequest becomes the body, and no query parameters are
 * sent.
 */
package com.evletix.model.platform.accountmanagement.offshore.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.accountmanagement.offshore.services.requestresponse.LinkOffshoreProductRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffshoreProductParameters implements ParameterMethodBodyRequest {


    private String digitalId;
    private LinkOffshoreProductRequest request;

    public OffshoreProductParameters(String digitalId, LinkOffshoreProductRequest request) {
        this.digitalId = digitalId;
        this.request = request;
    }


    @Override
    public List getQueryParams() {
        // Returns a fresh empty list on each call, so there are no query parameters.
        return new ArrayList();
    }

    @Override
    public Map getPathParams() {
        // The key has to match the {digitalId} placeholder in getPath; a null digitalId is put
        // into the map as a null value.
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
        return "digital-ids/{digitalId}/products/offshore";
    }
}
