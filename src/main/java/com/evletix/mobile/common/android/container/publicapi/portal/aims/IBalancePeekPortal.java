/*
 * Portal for reading, updating and removing the balance peek configurations. All three calls are
 * marked @WorkerThread, so callers run them off the main thread, and each returns a
 * ServiceResponse rather than typed data.
 */
package com.evletix.mobile.common.android.container.publicapi.portal.aims;

import androidx.annotation.WorkerThread;

import com.evletix.customerplatform.gateway.models.ChannelProfileBalancePeekConfiguration;
import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.common.library.communication.ServiceResponse;

import java.util.List;

public interface IBalancePeekPortal extends PortalContainer {

	@WorkerThread ServiceResponse getBalancePeekConfigurations();

	@WorkerThread ServiceResponse removeBalancePeekConfigurations();

	@WorkerThread ServiceResponse updateBalancePeekConfigurations(List<ChannelProfileBalancePeekConfiguration> configurations);
}
