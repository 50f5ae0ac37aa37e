/*
 * Supplies the manage cases row, gated by a feature flag that is checked on every call. When the
 * flag is enabled, call returns SUCCESS carrying the injected row builder configured with label,
 * sublabel, icon and the supplied click listener. When it is disabled, call returns SUCCESS
 * without data, so the row is left out.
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
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Callable to construct the manage cases action row, shown only when the feature is enabled.
 */
class ManageCasesCallable(
    private val manageCasesViewClickListener: View.OnClickListener,
    private val builder: DescriptiveActionRowView.Builder
) : AsyncCallable {

    override fun call(): ServiceResponse<*> {
        return if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_SALES_FORCE_EXPERIENCE)) {
            ServiceResponse(
                SBGResponseExtended(ResponseType.SUCCESS),
                buildActionRow()
            )
        } else {
            // Still a SUCCESS response, only with no row, so turning the feature off does not
            // surface an error.
            ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    /**
     * Configures the injected builder instance rather than a new one, and the click listener is
     * whatever the caller passed at construction.
     */
    private fun buildActionRow(): DescriptiveActionRowView.Builder {
        return builder
            .withLabel(StringResourceIds.manage_cases_label)
            .withSublabel(StringResourceIds.manage_cases_sublabel)
            .withIcon(DrawableResourceIds.icn_call_centre)
            .withClickListener(manageCasesViewClickListener)
    }
}
