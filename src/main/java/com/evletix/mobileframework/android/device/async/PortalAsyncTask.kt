/*
 * Background response task that looks up the portal communication module from a module provider
 * and hands a ServiceResponse back to the ResponseTask base. The secondary constructor and the
 * nested factory supply ModuleRegistry's shared instance, so callers only pass the activity.
 */
package com.evletix.mobileframework.android.device.async

import android.app.Activity
import com.evletix.mobileframework.android.communication.ResponseTask
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.module.ModuleRegistry
import com.evletix.mobileframework.communication.portal.PortalCommunication
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

internal class PortalAsyncTask(
    private val moduleHandler: ModuleProvider,
    private val activity: Activity
) : ResponseTask() {

    constructor(activity: Activity) : this(ModuleRegistry.getInstance(), activity)

    override fun doInBackground(vararg objects: Void?): ServiceResponse<*> {
        // An ItemNotFoundException is logged and turned into null rather than thrown out of the
        // background work.
        val portal = try {
            moduleHandler.getPortal(PortalCommunication::class.java)
        } catch (e: ItemNotFoundException) {
            Log.error("Failed to get portal: ${PortalCommunication::class.java}", e)
            null
        }

        // The response carries ResponseType.ERROR on every path.
        return ServiceResponse<Any>(ResponseType.ERROR)
    }

    override fun onError(result: ServiceResponse<*>) {
    }

    override fun onSuccess(result: ServiceResponse<*>) {
    }

    class PortalAsyncTaskFactory(private val activity: Activity) {

        /**
         * Each call builds a fresh task bound to the same activity.
         */
        fun create(): ResponseTask {
            return PortalAsyncTask(activity)
        }
    }
}
