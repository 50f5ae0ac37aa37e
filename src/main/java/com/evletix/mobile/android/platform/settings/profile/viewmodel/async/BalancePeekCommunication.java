/*
 * Wraps an IBalancePeekPortal as a task factory. The portal given at construction is kept and
 * passed, along with each request's view model and callback, into a new
 * BalancePeekConfigurationsTask.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel.async;

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal;
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory;

public class BalancePeekCommunication
		implements ManageActionViewTaskFactory {

	private final IBalancePeekPortal balancePeekPortal;

	public BalancePeekCommunication(final IBalancePeekPortal balancePeekPortal) {
		this.balancePeekPortal = balancePeekPortal;
	}

	@Override
	public com.evletix.mobileframework.android.communication.ViewResponseTask createTask(
			final com.evletix.mobileframework.android.core.viewmodel.ViewModelBase viewModel,
			final com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback callback) {
		// Each call builds a fresh task, but every task from this factory shares the same portal
		// instance.
		return new BalancePeekConfigurationsTask(viewModel, callback, balancePeekPortal);
	}
}
