/*
 * Applies the user's switch changes to the stored balance peek configurations. The current
 * configurations are fetched, BalancePeekConfigMapper merges the toggles into them, and the result
 * goes back through the portal. The update is sent only after a successful fetch, so the changes
 * build on the state just read. Callers set toggles before the task runs.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel.async

import com.evletix.mobile.android.platform.settings.profile.helper.BalancePeekConfigMapper
import com.evletix.mobile.android.platform.settings.profile.model.AccountIdentityModel
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.customerplatform.gateway.models.GetBalancePeekConfigurationsResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

class UpdateBalancePeekConfigurationsTask(sbgViewModel: ViewModelBase, listener: ViewResponseCallback, private val balancePeekPortal: IBalancePeekPortal,
                                          private val modelTranslator: BalancePeekConfigMapper = BalancePeekConfigMapper()) : ViewResponseTask(sbgViewModel, listener) {

    /** The switches' new states; the task's parameters are typed Void, so they can't carry the map. */
    var toggles: Map<*, *>? = null

    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {

        try {

            // Missing toggles return an empty response without calling the portal. Key and value
            // types are unchecked here.
            val balanceMap = toggles as? Map<AccountIdentityModel, Boolean?> ?: return ServiceResponse<Any>()
            val balancePeekResponse = balancePeekPortal.getBalancePeekConfigurations()
            // A failed fetch returns its own envelope and sends no update.
            if (balancePeekResponse.sbgResponse.responseType == ResponseType.SUCCESS) {
                val configurations = (balancePeekResponse.data as GetBalancePeekConfigurationsResponse).channelProfileConfigurations.orEmpty()
                val updateConfigurations = modelTranslator.applyAccountUpdates(configurations, balanceMap)
                val updateResponse = balancePeekPortal.updateBalancePeekConfigurations(updateConfigurations)
                // The listener sees the update call's envelope, not the fetch's.
                return ServiceResponse<Any>(updateResponse.sbgResponse)
            }

            return ServiceResponse<Any>(balancePeekResponse.sbgResponse)

        } catch (e: ClassCastException) {
            return ServiceResponse<Any>()
        }
    }
}
