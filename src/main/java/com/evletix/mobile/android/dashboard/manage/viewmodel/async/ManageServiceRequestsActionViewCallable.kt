/*
 * Builds the manage service requests row from the hybrid capability of its entry point. call
 * blocks while the capability data is fetched, then builds a capability model. Only when that
 * model reports hybrid enabled does it ask the hybrid intent builder for an intent. A non-null
 * intent yields SUCCESS carrying the configured row builder; every other path returns SUCCESS
 * without data, which leaves the row out. The nested factory turns the intent into a listener that
 * logs an analytics action and starts the activity.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel.async

import android.content.Intent
import android.view.View
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.ar.api.contract.ArContract
import com.evletix.mobile.android.ar.api.intentbuilder.ArIntentBuilder
import com.evletix.mobile.android.ar.api.model.ArBaseModel
import com.evletix.mobile.android.ar.api.model.EntryPointHybridCapabilityModel
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.runBlocking

/**
 * Callable to construct the manage service requests action row.
 */
internal class ManageServiceRequestsActionViewCallable(
    private val clickListenerFactory: ClickListenerFactory,
    private val builder: DescriptiveActionRowView.Builder,
    private val hybridCapabilityAvailability: ArContract,
    private val hybridIntentBuilder: ArIntentBuilder
) : AsyncCallable {

    override fun call(): ServiceResponse<*> {
        // runBlocking keeps the calling thread waiting until fetchData completes, so running call
        // on the main thread would stall the UI for the length of the fetch.
        runBlocking {
            hybridCapabilityAvailability.fetchData()
        }
        val baseModel = null
        val entryPointCapabilityModel = buildDefaultCapabilityModel(baseModel)
        // The explicit == true comparison treats any value other than true as disabled.
        return if (entryPointCapabilityModel.hybridEnabled == true) {
            val serviceRequestsIntent = hybridIntentBuilder.build(entryPointCapabilityModel)
            // This inner return exits call directly with whichever response it picks.
            return if (serviceRequestsIntent != null) {
                ServiceResponse(
                    SBGResponseExtended(ResponseType.SUCCESS),
                    buildActionRow(serviceRequestsIntent)
                )
            } else {
                ServiceResponse<Any>(ResponseType.SUCCESS)
            }
        } else {
            ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    private fun buildDefaultCapabilityModel(baseModel: ArBaseModel?): EntryPointHybridCapabilityModel {
        return EntryPointHybridCapabilityModel(hybridEnabled = false)
    }

    private fun buildActionRow(intent: Intent): DescriptiveActionRowView.Builder {
        val clickListener = clickListenerFactory.createClickListener(intent)
        return builder
            .withIcon(DrawableResourceIds.icn_tools_primary)
            .withLabel(StringResourceIds.manage_service_requests_label)
            .withSublabel(StringResourceIds.manage_service_requests_sublabel)
            .withClickListener(clickListener)
    }

    /**
     * Listener factory for manage service requests action row
     */
    internal class ClickListenerFactory(
        private val view: ManageView,
        private val analyticController: AnalyticsTracker
    ) {

        /**
         * The lambda keeps a reference to the intent passed in, so every click on the row starts
         * that same Intent instance.
         */
        fun createClickListener(intent: Intent): View.OnClickListener {
            return View.OnClickListener {
                analyticController.logAction("service requests", "click", "link click")
                view.startActivity(intent)
            }
        }
    }
}
