/*
 * Runs the balance peek removal through the portal and returns only its envelope, dropping any
 * data, so the listener sees the outcome without a payload. The task's parameters are unused.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel.async

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.model.common.library.communication.ServiceResponse

class RemoveBalancePeekConfigurationsTask(
    sbgViewModel: ViewModelBase,
    listener: ViewResponseCallback, private val balancePeekPortal: IBalancePeekPortal
) : ViewResponseTask(sbgViewModel, listener) {

    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {

        val response = balancePeekPortal.removeBalancePeekConfigurations()
        return ServiceResponse<Any>(response.sbgResponse)
    }
}
