/*
 * Describes the get-tiles call: a path template with two placeholders, a map from those
 * placeholder names to the values given at construction, and an empty query parameter list. Both
 * ids are final, so one instance always describes the same call.
 */
package com.evletix.model.platform.tiles.services.parameterrequests;

import com.evletix.model.common.library.interfaces.ParameterMethodRequest;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetTilesParameterRequest implements ParameterMethodRequest {

    private final String digitalId;
    private final String channelProfileId;

    public GetTilesParameterRequest(String digitalId, String channelProfileId) {
        this.digitalId = digitalId;
        this.channelProfileId = channelProfileId;
    }

    @Override
    public List<AbstractMap.SimpleEntry<String, String>> getQueryParams() {
        return new ArrayList<>();
    }

    @Override
    public Map<String, String> getPathParams() {
        // Keys must equal the {digitalId} and {channelProfileId} placeholders in getPath, so that
        // each placeholder has a matching entry. A new map is built on each call.
        Map<String, String> pathParams = new HashMap<>();
        pathParams.put("digitalId", digitalId);
        pathParams.put("channelProfileId", channelProfileId);
        return pathParams;
    }

    @Override
    public String getPath() {
        return "digital-ids/{digitalId}/channel-profiles/{channelProfileId}/tiles";
    }
}
