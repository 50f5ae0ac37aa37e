package com.evletix.mobileframework.android.container.module;

import java.util.Map;

/**
 * Interface defining {@link Map} retriever based on classes extending, or symbolized by the class parameter,
 * mainly used for grouping the Container framework components
 */
public interface ClassMapProvider {
    /**
     * Retrieve the {@link Map} kept for the given component class
     *
     * @param type the component Class
     * @return the {@link Map} for that class
     */
    Map getClassMap(Class type);
}
