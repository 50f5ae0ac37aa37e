package com.evletix.mobileframework.android.container.portal;

/**
 * A module's entry point that other modules reach through the module registry.
 */
public interface PortalContainer {
}
