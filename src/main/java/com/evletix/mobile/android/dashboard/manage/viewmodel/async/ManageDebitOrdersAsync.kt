/*
 * Supplies the debit-order row for the manage screen, but only when the banking territory is SBSA.
 * Each call() asks the injected callable for the territory and, when it matches, returns a success
 * response that carries the configured row builder. For any other territory, null included, it
 * returns a success response with no data, which the combined rows task skips.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel.async

import android.view.View
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.concurrent.Callable

class ManageDebitOrdersAsync(
    private val bankingTerritoryKeyCallable: Callable<BankingTerritoryKey>,
    private val manageDebitOrderClickListener: View.OnClickListener,
    private val builder: DescriptiveActionRowView.Builder
) : AsyncCallable {
    override fun call(): ServiceResponse<*> {
        // The territory is fetched again on every call and is not cached, so the row follows the
        // current profile.
        val bankingTerritoryKey = bankingTerritoryKeyCallable.call()
        return if (bankingTerritoryKey == BankingTerritoryKey.SBSA) {
            com.evletix.model.common.library.communication.ServiceResponse(
                com.evletix.model.common.modelextended.SBGResponseExtended(ResponseType.SUCCESS),
                buildDebitOrdersRow()
            )
        } else {
            // Having no data, rather than an error type, is how this callable says the row should
            // not be shown.
            com.evletix.model.common.library.communication.ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    /**
     * Sets this row's text and icon on the injected builder; the click behaviour comes entirely
     * from the listener passed into the constructor.
     */
    private fun buildDebitOrdersRow(): DescriptiveActionRowView.Builder {
        return builder
            .withLabel(StringResourceIds.manage_debit_orders_label)
            .withSublabel(StringResourceIds.manage_debit_orders_sublabel)
            .withIcon(DrawableResourceIds.icn_clock_standard_future_primary)
            .withClickListener(manageDebitOrderClickListener)
    }
}
