/*
 * Builds the dashboard's action row for managing beneficiaries or stored payments, and omits the
 * row when payments shouldn't be offered. call asks the banking portal for the payment transaction
 * type on the transact tab and reads the banking territory key. If the row is allowed, it resolves
 * a target intent and an analytics element for that territory, wraps them in a click listener from
 * ActionClickListenerFactory, and hands the listener to the shared row builder. Otherwise it
 * returns a success response that carries no row. The SBOG territory changes the label, the
 * analytics text and the intent target.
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
import com.evletix.mobile.android.banking.api.action.payment.PaymentAction
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.mobile.common.android.container.publicapi.portal.IBankingPortal
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.model.banking.global.GlobalActionTypeV1
import com.evletix.model.wealth.banking.GlobalTransactionAllowedTypeV1
import com.evletix.model.banking.global.TransactionFeatureDisplayTypeV1
import com.evletix.model.banking.global.TransactionTypeV1
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

internal class BeneficiaryActionViewCallable(
    private val bankingTerritoryKeyCallable: Callable<BankingTerritoryKey>,
    private val paymentHomeIntentBuilder: PaymentAction,
    private val clickListenerFactory: ActionClickListenerFactory,
    private val bankingPortal: IBankingPortal,
    private val builder: DescriptiveActionRowView.Builder,
    private val hybridCapabilityAvailability: ArContract,
    private val hybridIntentBuilder: ArIntentBuilder
) : AsyncCallable {

    /**
     * A row is produced only if all three checks pass: the portal returned data, its display type
     * isn't NotVisible, and the territory isn't SBOG with WIN_WEB enabled. For example, SBOG with
     * WIN_WEB on yields the bare success response even when payments are visible.
     */
    override fun call(): ServiceResponse<*> {
        val globalActionTypeV1 = GlobalActionTypeV1.TransactTab
        val globalAllowedTypeV1 = GlobalTransactionAllowedTypeV1.Payment
        val transactionResponse =
            bankingPortal.getTransactionType(globalActionTypeV1, globalAllowedTypeV1) as ServiceResponse<TransactionTypeV1>
        // Both the portal lookup and this key lookup run synchronously on the thread executing
        // call, and any exception from them propagates out of call.
        val key = bankingTerritoryKeyCallable.call()
        return if (transactionResponse.data != null && transactionResponse.data.transactionFeatureDisplayType != TransactionFeatureDisplayTypeV1.NotVisible && !(key == BankingTerritoryKey.SBOG && FeatureToggler.isEnabled(
                FrameworkFeature.WIN_WEB
            ))
        ) {
            // The intent and analytics element are resolved before the listener is created,
            // because the listener captures both when it is built.
            val hybridIntent = resolveHybridIntent(key)
            val analyticsElement = getAnalyticsElement(key)
            val clickListener = clickListenerFactory.createClickListener(hybridIntent, analyticsElement)
            ServiceResponse(
                SBGResponseExtended(ResponseType.SUCCESS),
                buildBeneficiaryActionRow(clickListener, key)
            )
        } else {
            // This is still a success response, but it has no data, so a missing row is not
            // reported as an error.
            ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    /**
     * The label depends on the territory. SBSA gets the beneficiaries label plus a sublabel, SBOG
     * gets the stored payments label with no sublabel, and any other key, including null, gets
     * only the beneficiaries label.
     */
    private fun buildBeneficiaryActionRow(
        manageBeneficiariesActionListener: View.OnClickListener,
        territoryKey: BankingTerritoryKey?
    ): DescriptiveActionRowView.Builder {
        // The icon and click listener are applied to the injected builder instance itself, so
        // every call configures the same builder.
        val actionRow: DescriptiveActionRowView.Builder =
            builder.withIcon(DrawableResourceIds.icn_people_2_primary).withClickListener(manageBeneficiariesActionListener)
        when (territoryKey) {
            BankingTerritoryKey.SBSA -> actionRow.withLabel(StringResourceIds.manage_beneficiaries_label)
                .withSublabel(StringResourceIds.manage_beneficiaries_sublabel)

            BankingTerritoryKey.SBOG -> actionRow.withLabel(StringResourceIds.manage_stored_payments_label)
            else -> actionRow.withLabel(StringResourceIds.manage_beneficiaries_label)
        }
        return actionRow
    }

    /**
     * Returns "stored payments" for SBOG and "beneficiaries" for every other key, including null.
     * The result becomes the first argument of logAction on click.
     */
    private fun getAnalyticsElement(territoryKey: BankingTerritoryKey?): String =
        if (territoryKey == BankingTerritoryKey.SBOG) "stored payments" else "beneficiaries"

    /**
     * SBOG returns firstStep immediately, without fetching capability data. Every other territory
     * blocks on fetchData and then falls back to secondStep unless two things hold: hybridEnabled
     * is exactly true, and build returns a non-null intent.
     */
    private fun resolveHybridIntent(territoryKey: BankingTerritoryKey): Intent {
        if (territoryKey == BankingTerritoryKey.SBOG) {
            return paymentHomeIntentBuilder.firstStep as Intent
        }

        // runBlocking suspends nothing here: it blocks the thread running call until fetchData
        // completes.
        runBlocking { hybridCapabilityAvailability.fetchData() }
        val hybridCapabilityModel = createHybridCapabilityModel(null)

        // The comparison is against true, so a null model or a false flag both take the secondStep
        // fallback.
        if (hybridCapabilityModel?.hybridEnabled != true) {
            return paymentHomeIntentBuilder.secondStep as Intent
        }

        return hybridIntentBuilder.build(hybridCapabilityModel)
            ?: return paymentHomeIntentBuilder.secondStep as Intent
    }

    // The fetched model is not used; the hybrid entry point is always reported as disabled.
    private fun createHybridCapabilityModel(modelArBase: ArBaseModel?): EntryPointHybridCapabilityModel {
        return EntryPointHybridCapabilityModel(hybridEnabled = false)
    }

    /**
     * Each listener created here shares the view and tracker given to this factory. On every click
     * it logs the analytics element with "click" and "link click", then starts the captured
     * intent.
     */
    class ActionClickListenerFactory(
        private val view: ManageView,
        private val analyticController: AnalyticsTracker
    ) {

        fun createClickListener(
            action: Intent,
            analyticsElement: String
        ): View.OnClickListener {
            return View.OnClickListener {
                analyticController.logAction(
                    analyticsElement,
                    "click", "link click"
                )
                // The action is logged before startActivity, so a click is recorded even if
                // starting the activity throws.
                view.startActivity(action)
            }
        }
    }
}
