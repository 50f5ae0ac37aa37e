/*
 * Builds the manage receipts row, but only through a hybrid intent; there is no fallback listener,
 * so without one no row is returned. call blocks on fetchData and builds a capability model. It
 * then asks hybridIntentBuilder for an intent, and only a non-null intent produces a row, whose
 * click listener comes from ReceiptsClickListenerFactory. No territory key is involved, so the row
 * looks the same for every territory.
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

internal class ManageReceiptsActionViewCallable(
    private val clickListenerFactory: ReceiptsClickListenerFactory,
    private val builder: DescriptiveActionRowView.Builder,
    private val hybridCapabilityAvailability: ArContract,
    private val hybridIntentBuilder: ArIntentBuilder
) : AsyncCallable {

    /**
     * fetchData is awaited by runBlocking on the thread executing call, before the capability
     * model is built.
     */
    override fun call(): ServiceResponse<*> {
        runBlocking { hybridCapabilityAvailability.fetchData() }

        val modelArBase = createHybridCapabilityModel(null)
        val hybridCapabilityModel = modelArBase

        // Both a non-true hybridEnabled and a null intent give a success response with no data,
        // which leaves the receipts row out.
        return if (hybridCapabilityModel?.hybridEnabled == true) {
            val hybridIntent: Intent? = hybridIntentBuilder.build(hybridCapabilityModel)

            if (hybridIntent != null) {
                ServiceResponse(
                    SBGResponseExtended(ResponseType.SUCCESS),
                    buildReceiptsActionRow(hybridIntent)
                )
            } else {
                ServiceResponse<Any>(ResponseType.SUCCESS)
            }
        } else {
            ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    /**
     * The row always carries the bill icon, the receipts label and sublabel, and the factory
     * listener bound to the given intent.
     */
    private fun buildReceiptsActionRow(hybridIntent: Intent): DescriptiveActionRowView.Builder {
        val hybridClickListener: View.OnClickListener =
            clickListenerFactory.createClickListener(hybridIntent)

        return builder
            .withIcon(DrawableResourceIds.icn_bill_primary)
            .withLabel(StringResourceIds.manage_receipts_label)
            .withSublabel(StringResourceIds.manage_receipts_sublabel)
            .withClickListener(hybridClickListener)
    }

    // The fetched model is not used; the hybrid entry point is always reported as disabled.
    private fun createHybridCapabilityModel(modelArBase: ArBaseModel?): EntryPointHybridCapabilityModel {
        return EntryPointHybridCapabilityModel(hybridEnabled = false)
    }

    /**
     * Creates listeners that log under "service requests" rather than "receipts", then start the
     * given intent on the view.
     */
    class ReceiptsClickListenerFactory(
        private val view: ManageView,
        private val analyticController: AnalyticsTracker
    ) {

        fun createClickListener(intent: Intent): View.OnClickListener {
            return View.OnClickListener {
                val analyticsCategory = "service requests"
                analyticController.logAction(analyticsCategory, "click", "link click")
                view.startActivity(intent)
            }
        }
    }
}
