/*
 * Portal through which other modules fetch a user's login name for a system principal identifier.
 * The call is marked @WorkerThread and answers with a ServiceResponse.
 */
package com.evletix.mobile.common.android.container.publicapi.portal;

import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public interface IOSTPortal extends PortalContainer {

    @WorkerThread ServiceResponse getUserLoginName(SystemPrincipalIdentifier systemPrincipalIdentifier);
}
