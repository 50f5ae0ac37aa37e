/*
 * Supplies a new RemoveBalancePeekConfigurationsTask for each createTask call, all sharing the
 * portal given at construction. Being internal, it is usable only within its module.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel.async

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase

internal class RemoveBalancePeekConfigurationsTaskFactory(private val balancePeekPortal: IBalancePeekPortal) : ManageActionViewTaskFactory {
    /**
     * Passes viewModel and listener straight through; nothing else is configured on the task.
     */
    override fun createTask(viewModel: ViewModelBase, listener: ViewResponseCallback): ViewResponseTask =
            RemoveBalancePeekConfigurationsTask(viewModel, listener, balancePeekPortal)
}
