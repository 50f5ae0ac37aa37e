package com.evletix.model.common.library.interfaces;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/**
 * A call described by a path with {placeholders}, the values for them and query parameters.
 */
public interface ParameterMethodRequest {

    List<AbstractMap.SimpleEntry<String, String>> getQueryParams();

    Map<String, String> getPathParams();

    String getPath();
}
