/*
 * Builds the edit EAP limit row for the manage screen from the customer's accounts. call fetches
 * accounts through the portal and picks the first account that has a card. If that card has a
 * number, call returns SUCCESS carrying the configured row builder; otherwise it returns SUCCESS
 * with no data. The click listener comes from the nested factory, which captures the card number,
 * logs an analytics action and starts the limit screen. The banking territory is read on each row
 * build and only adds a sublabel for SBSA.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel.async

import android.view.View
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.mobile.common.android.container.publicapi.CardActionType
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.banking.Account
import java.util.concurrent.Callable

/**
 * Callable to construct the edit EAP limit action row
 */
internal class EapLimitCallable(
    private val accountPortal: IAccountPortal,
    private val bankingTerritoryKeyCallable: Callable<*>,
    private val editEapLimitClickListenerFactory: EditEapLimitClickListenerFactory,
    private val builder: DescriptiveActionRowView.Builder
) : AsyncCallable {
    override fun call(): ServiceResponse<*> {
        val serviceResponse = accountPortal.accounts
        // A non-SUCCESS accounts response skips the row and falls through to the empty SUCCESS
        // response, so a failed lookup hides the row rather than reporting an error.
        if (serviceResponse.sbgResponse.responseType == ResponseType.SUCCESS) {
            // Only the first account with a card is considered; if its card number is null, no row
            // is built even when a later account has a numbered card.
            val account = (serviceResponse.data as List<Account>).firstOrNull { it.card != null }
            val cardNumber = account?.card?.number
            if (cardNumber != null) {
                return ServiceResponse(
                    SBGResponseExtended(ResponseType.SUCCESS),
                    buildActionRow(editEapLimitClickListenerFactory.createClickListener(cardNumber))
                )
            }
        }
        return ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), null)
    }

    private fun buildActionRow(clickListener: View.OnClickListener): DescriptiveActionRowView.Builder? {
        val builder = builder
            .withIcon(DrawableResourceIds.icn_gauge_primary)
            .withClickListener(clickListener)
            .withLabel(StringResourceIds.manage_eap_limit_label)
        // A null territory, or any key other than SBSA, leaves the row without a sublabel.
        return if (bankingTerritoryKey == BankingTerritoryKey.SBSA) {
            builder.withSublabel(StringResourceIds.manage_eap_limit_sublabel)
        } else {
            builder
        }
    }

    /**
     * Runs the injected callable on every read; a null result passes the cast, while any other
     * non-key result throws ClassCastException.
     */
    private val bankingTerritoryKey: BankingTerritoryKey?
        get() = bankingTerritoryKeyCallable.call() as BankingTerritoryKey?

    /**
     * Listener factory to handle click actions on eap limit action row
     */
    internal class EditEapLimitClickListenerFactory(
        private val view: ManageView,
        private val moduleHandler: ModuleProvider,
        private val analyticController: AnalyticsTracker
    ) {

        fun createClickListener(cardNumber: String): View.OnClickListener {
            return View.OnClickListener {
                // Logged before the try, so the click is counted even when the target screen
                // cannot be resolved.
                analyticController.logAction("eap limit", "click", "link click")
                try {
                    val intent = moduleHandler.getIntent(CardActionType.CARD_EAP_LIMIT)
                    intent.putExtra("card_number", cardNumber)
                    intent.putExtra("LimitType", "EAP")
                    view.startActivity(intent)
                } catch (e: ItemNotFoundException) {
                    Log.error("EditEapLimitClickListener", "Unable to get edit eap limit action", e)
                }
            }
        }
    }
}
