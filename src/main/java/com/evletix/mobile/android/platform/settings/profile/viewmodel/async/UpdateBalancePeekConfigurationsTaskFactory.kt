/*
 * Supplies a new UpdateBalancePeekConfigurationsTask per createTask call, with the stored portal
 * and the default mapper. The returned task has no toggles. The caller must set them before it
 * runs, or it returns an empty response without calling the portal.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel.async

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase

internal class UpdateBalancePeekConfigurationsTaskFactory(private val balancePeekPortal: IBalancePeekPortal) : ManageActionViewTaskFactory {
    override fun createTask(viewModel: ViewModelBase, listener: ViewResponseCallback): ViewResponseTask =
            UpdateBalancePeekConfigurationsTask(viewModel, listener, balancePeekPortal)
}
