/*
 * Declares card profile lookup for a portal container, with or without a principal, returning a
 * ServiceResponse and meant to be called off the main thread.
 */
package com.evletix.mobile.common.android.container.publicapi.portal.aims;

import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public interface ICardProfilePortal extends PortalContainer {

	@WorkerThread
	ServiceResponse getCardProfile();

	@WorkerThread
	ServiceResponse getCardProfile(SystemPrincipalIdentifier principalIdentifier);

}
