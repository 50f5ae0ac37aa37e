/*
 * Describes the add-tile call. getPath returns a template with two placeholders, getPathParams
 * maps those placeholder names to the constructor values, getBody returns the AddTileRequest, and
 * no query parameters are sent. All values are fixed at construction.
 */
package com.evletix.model.platform.tiles.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.platform.tiles.requestresponse.AddTileRequest;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTileParameterRequest implements ParameterMethodBodyRequest {

    private final String digitalId;
    private final String channelProfileId;
    private final AddTileRequest request;

    public AddTileParameterRequest(String digitalId, String channelProfileId, AddTileRequest request) {
        this.digitalId = digitalId;
        this.channelProfileId = channelProfileId;
        this.request = request;
    }

    @Override
    public List<AbstractMap.SimpleEntry<String, String>> getQueryParams() {
        // Builds a new empty list on each call, so a caller that adds to it does not affect later
        // calls.
        return new ArrayList<>();
    }

    @Override
    public Map<String, String> getPathParams() {
        // Keys equal the placeholder names in getPath. Replacing each placeholder with its value,
        // digitalId d1 and channelProfileId p2 give digital-ids/d1/channel-profiles/p2/tiles.
        Map<String, String> pathParams = new HashMap<>();
        pathParams.put("digitalId", digitalId);
        pathParams.put("channelProfileId", channelProfileId);
        return pathParams;
    }

    @Override
    public Object getBody() {
        return request;
    }

    @Override
    public String getPath() {
        return "digital-ids/{digitalId}/channel-profiles/{channelProfileId}/tiles";
    }
}
