/*
 * Builds the manage cards row for the dashboard, and always returns it inside a success response.
 * The row goes through one of two builds. A hybrid row uses an intent from hybridIntentBuilder and
 * a listener from CardClickListenerFactory. The default row uses the injected
 * manageCardActionListener and adds a sublabel chosen by territory. The territory key is read
 * first, then capability data is fetched by blocking, and the hybrid path is used only if the
 * model reports hybridEnabled and an intent is built.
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
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

internal class ManageCardActionViewCallable(
    private val manageCardActionListener: View.OnClickListener,
    private val hybridClickListenerFactory: CardClickListenerFactory,
    private val bankingTerritoryKeyCallable: Callable<BankingTerritoryKey>,
    private val builder: DescriptiveActionRowView.Builder,
    private val hybridCapabilityAvailability: ArContract,
    private val hybridIntentBuilder: ArIntentBuilder
) : AsyncCallable {

    /**
     * Unlike the beneficiary and receipts callables, this one never returns an empty response; a
     * row is always built.
     */
    override fun call(): ServiceResponse<*> {
        return ServiceResponse(
            SBGResponseExtended(ResponseType.SUCCESS),
            buildActionRow()
        )
    }

    private fun buildActionRow(): DescriptiveActionRowView.Builder {
        // The key is read before the blocking fetch, but only the default row uses it. Any
        // exception from the territory callable propagates out of call.
        val key = resolveTerritoryKey()

        runBlocking { hybridCapabilityAvailability.fetchData() }

        val modelArBase = createHybridCapabilityModel(null)
        val hybridModel = modelArBase

        // The hybrid row needs two conditions: hybridEnabled is exactly true and build returns
        // non-null. Failing either one falls back to the default row.
        return if (hybridModel?.hybridEnabled == true) {
            val hybridIntent: Intent? = hybridIntentBuilder.build(hybridModel)

            if (hybridIntent != null) {
                buildHybridActionRow(hybridIntent)
            } else {
                buildDefaultActionRow(key)
            }
        } else {
            buildDefaultActionRow(key)
        }
    }

    /**
     * The hybrid row has no sublabel. Its click is logged under "cards" by the factory's listener
     * before the intent is started.
     */
    private fun buildHybridActionRow(hybridIntent: Intent): DescriptiveActionRowView.Builder {
        val hybridClickListener: View.OnClickListener =
            hybridClickListenerFactory.createClickListener(hybridIntent)

        return builder
            .withIcon(DrawableResourceIds.icn_card_standard_primary)
            .withLabel(StringResourceIds.manage_cards_label)
            .withClickListener(hybridClickListener)
    }

    /**
     * The default row uses the listener passed into the constructor, so this class logs no
     * analytics for it. SBSA gets manage_cards_sublabel, SBOG gets
     * view_and_manage_cards_sub_label, and any other key, including null, gets no sublabel.
     */
    private fun buildDefaultActionRow(key: BankingTerritoryKey?): DescriptiveActionRowView.Builder {
        val actionRow = builder
            .withIcon(DrawableResourceIds.icn_card_standard_primary)
            .withLabel(StringResourceIds.manage_cards_label)
            .withClickListener(manageCardActionListener)

        return when (key) {
            BankingTerritoryKey.SBSA -> actionRow.withSublabel(StringResourceIds.manage_cards_sublabel)
            BankingTerritoryKey.SBOG -> actionRow.withSublabel(StringResourceIds.view_and_manage_cards_sub_label)
            else -> actionRow
        }
    }

    private fun resolveTerritoryKey(): BankingTerritoryKey? {
        return bankingTerritoryKeyCallable.call()
    }

    // The fetched model is not used; the hybrid entry point is always reported as disabled.
    private fun createHybridCapabilityModel(modelArBase: ArBaseModel?): EntryPointHybridCapabilityModel {
        return EntryPointHybridCapabilityModel(hybridEnabled = false)
    }

    /**
     * Creates listeners that log the "cards" category with "click" and "link click", then start
     * the given intent on the view.
     */
    class CardClickListenerFactory(
        private val view: ManageView,
        private val analyticController: AnalyticsTracker
    ) {

        fun createClickListener(intent: Intent): View.OnClickListener {
            return View.OnClickListener {
                val analyticsCategory = "cards"
                analyticController.logAction(analyticsCategory, "click", "link click")
                view.startActivity(intent)
            }
        }
    }
}
