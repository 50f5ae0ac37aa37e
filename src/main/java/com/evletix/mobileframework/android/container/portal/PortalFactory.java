/*
 * Builds the PortalContainer for the class passed as visitor.
 */
package com.evletix.mobileframework.android.container.portal;

public interface PortalFactory {
    PortalContainer create(Class visitor);
}
