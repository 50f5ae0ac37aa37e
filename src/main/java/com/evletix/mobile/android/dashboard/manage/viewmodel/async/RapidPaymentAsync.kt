/*
 * Supplies the rapid payment row for the manage screen, but only for SBSA customers when the RPP
 * manage proxies feature is on. Each call() reads the territory from the injected callable and
 * checks the toggle. When both pass, it returns the configured row builder in a success response.
 * Otherwise it returns a success response with no data, which the combined rows task drops.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel.async

import android.view.View
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.concurrent.Callable

class RapidPaymentAsync(
    private val bankingTerritoryKeyCallable: Callable<BankingTerritoryKey>,
    private val rapidPaymentProgrammeViewClickListener: View.OnClickListener,
    private val builder: DescriptiveActionRowView.Builder
) : AsyncCallable {
    override fun call(): ServiceResponse<*> {
        val bankingTerritoryKey = bankingTerritoryKeyCallable.call()
        // Both checks must pass; for example, an SBSA user with the toggle off, or any other
        // territory with it on, gets no row.
        return if (bankingTerritoryKey == BankingTerritoryKey.SBSA &&
            FeatureToggler.isEnabled(DashboardFeature.RPP_MANAGE_PROXIES)
        ) {
            com.evletix.model.common.library.communication.ServiceResponse(
                com.evletix.model.common.modelextended.SBGResponseExtended(ResponseType.SUCCESS),
                buildRppRow()
            )
        } else {
            // A success response with no data means "no row", not a failure.
            com.evletix.model.common.library.communication.ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    /**
     * Sets the label, sublabel and icon on the injected builder and attaches the listener passed
     * into the constructor, which handles the click.
     */
    private fun buildRppRow(): DescriptiveActionRowView.Builder {
        return builder
            .withLabel(StringResourceIds.manage_rpp_label)
            .withSublabel(StringResourceIds.manage_rpp_sublabel)
            .withIcon(DrawableResourceIds.icn_payshap)
            .withClickListener(rapidPaymentProgrammeViewClickListener)
    }
}
