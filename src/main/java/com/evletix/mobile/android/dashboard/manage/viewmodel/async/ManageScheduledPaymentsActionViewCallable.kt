/*
 * Builds the manage scheduled payments row, choosing between a hybrid entry point and a native
 * intent. call reads the banking territory, blocks while the hybrid capability data is fetched,
 * then builds a capability model. If that model reports hybrid enabled, the intent comes from the
 * hybrid builder. Otherwise a row is built only for SBSA with the scheduled payments feature on,
 * using the injected intent provider. Territory drives the row's icon and sublabel and the
 * analytics action the listener logs. Every path returns SUCCESS; the row is simply absent when
 * none applies.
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
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.concurrent.Callable
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * Callable to construct the manage scheduled payments action row.
 */
internal class ManageScheduledPaymentsActionViewCallable(
    private val clickListenerFactory: ClickListenerFactory,
    private val builder: DescriptiveActionRowView.Builder,
    private val hybridCapabilityAvailability: ArContract,
    private val hybridIntentBuilder: ArIntentBuilder,
    private val bankingTerritoryKeyCallable: Callable<*>,
    private val scheduledPaymentsIntentProvider: Provider<Intent>
) : AsyncCallable {

    private fun buildDefaultCapabilityModel(baseModel: ArBaseModel?): EntryPointHybridCapabilityModel {
        return EntryPointHybridCapabilityModel(hybridEnabled = false)
    }

    override fun call(): ServiceResponse<*> {
        // Null passes this cast and later fails the SBSA check, giving the empty response; any
        // non-null result that is not a BankingTerritoryKey throws ClassCastException.
        val bankingTerritoryKey = bankingTerritoryKeyCallable.call() as BankingTerritoryKey?
        runBlocking {
            hybridCapabilityAvailability.fetchData()
        }
        val baseModel = null
        val entryPointCapabilityModel = buildDefaultCapabilityModel(baseModel)
        return if (entryPointCapabilityModel.hybridEnabled == true) {
            val manageScheduledPaymentsIntent = hybridIntentBuilder.build(entryPointCapabilityModel)
            // A null hybrid intent leaves the row out rather than falling back to the native
            // intent.
            if (manageScheduledPaymentsIntent != null) {
                ServiceResponse(
                    SBGResponseExtended(ResponseType.SUCCESS),
                    buildActionRow(manageScheduledPaymentsIntent, bankingTerritoryKey)
                )
            } else {
                ServiceResponse<Any>(ResponseType.SUCCESS)
            }
        } else if (bankingTerritoryKey == BankingTerritoryKey.SBSA && FeatureToggler.isEnabled(
                DashboardFeature.FEATURE_MANAGE_SCHEDULED_PAYMENTS
            )
        ) {
            ServiceResponse(
                SBGResponseExtended(ResponseType.SUCCESS),
                buildActionRow(scheduledPaymentsIntentProvider.get(), bankingTerritoryKey)
            )
        } else {
            ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    /**
     * Icon and sublabel follow the same territory passed in, so SBSA shows the card icon with its
     * own sublabel, and every other territory, including null, gets the clock icon.
     */
    private fun buildActionRow(intent: Intent, bankingTerritoryKey: BankingTerritoryKey?): DescriptiveActionRowView.Builder {
        val clickListener = clickListenerFactory.createClickListener(intent, bankingTerritoryKey)
        builder.withLabel(StringResourceIds.manage_scheduled_payments_label).withClickListener(clickListener)
        return if (bankingTerritoryKey == BankingTerritoryKey.SBSA) {
            builder
                .withIcon(DrawableResourceIds.icn_card_pay)
                .withSublabel(StringResourceIds.manage_scheduled_payments_sbsa_sublabel)
        } else {
            builder
                .withIcon(DrawableResourceIds.icn_clock_standard_future_primary)
                .withSublabel(StringResourceIds.manage_scheduled_payments_sublabel)
        }
    }

    /**
     * Listener factory for the manage scheduled payments action row.
     */
    internal class ClickListenerFactory(
        private val view: ManageView,
        private val analyticController: AnalyticsTracker
    ) {

        /**
         * The listener captures the intent built for this row; only the analytics action name
         * differs between SBSA and other territories, and the launch itself is the same.
         */
        fun createClickListener(intent: Intent, bankingTerritoryKey: BankingTerritoryKey?): View.OnClickListener {
            return if (bankingTerritoryKey == BankingTerritoryKey.SBSA) {
                View.OnClickListener {
                    analyticController.logAction("manage scheduled payments sbsa", "click", "link click")
                    view.startActivity(intent)
                }
            } else {
                View.OnClickListener {
                    analyticController.logAction("service requests", "click", "link click")
                    view.startActivity(intent)
                }
            }
        }
    }
}
