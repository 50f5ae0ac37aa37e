/*
 * Parameter request for the status path of a digital id, with no query parameters. It has the same
 * shape as GetChannelProfileRequest but targets digital-ids/{digitalId}/status.
 */
package com.evletix.model.platform.security.identification.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodRequest;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentificationStartParameterRequest implements ParameterMethodRequest {

    private final String digitalId;

    public IdentificationStartParameterRequest(String digitalId) {
        this.digitalId = digitalId;
    }

    @Override
    public List<AbstractMap.SimpleEntry<String, String>> getQueryParams() {
        return new ArrayList<>();
    }

    /**
     * The map key must equal the placeholder name in getPath. A fresh HashMap is returned on each
     * call.
     */
    @Override
    public Map<String, String> getPathParams() {
        Map<String, String> pathParams = new HashMap<>();
        pathParams.put("digitalId", digitalId);
        return pathParams;
    }

    @Override
    public String getPath() {
        return "digital-ids/{digitalId}/status";
    }
}
