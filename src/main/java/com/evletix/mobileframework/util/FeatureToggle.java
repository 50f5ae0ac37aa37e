/*
 * Exposes a feature switch that always reports enabled, plus one shared instance behind a private
 * constructor.
 */
package com.evletix.mobileframework.util;

public final class FeatureToggle
{
    public static final boolean isEnabled()
    {
        return true;
    }

    /**
     * Constant INSTANCE.
     */
    public static final FeatureToggle INSTANCE = new FeatureToggle();

    private FeatureToggle() { }
}
