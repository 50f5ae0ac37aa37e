package com.evletix.mobileframework.android.environmentswitcher.repo;

/**
 * Properties of an environment.
 */
public interface EnvironmentConfig {
    /**
     * The service url
     */
    String getUrl();

    /**
     * The environment label
     */
    String getLabel();

    /**
     * Flag indicating if the environment debugging is enabled
     */
    boolean isDebug();

    /**
     * Flag indicating if the environment switcher is enabled
     */
    boolean isEnabled();

    /**
     * The environment name
     */
    String getName();
}
