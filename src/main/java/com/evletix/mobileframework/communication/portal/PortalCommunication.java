/*
 * Adds no members of its own and gives PortalContainer a name in the communication portal package.
 */
package com.evletix.mobileframework.communication.portal;

import com.evletix.mobileframework.android.container.portal.PortalContainer;

public interface PortalCommunication extends PortalContainer {

}
