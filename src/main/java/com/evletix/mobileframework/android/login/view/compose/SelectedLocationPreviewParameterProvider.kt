/*
 * Supplies two selected-location states to Compose previews: one filled country model for South
 * Africa under the SBSA territory key, and null. A preview driven by it renders both the
 * chosen-country case and the nothing-chosen case.
 */
package com.evletix.mobileframework.android.login.view.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.android.login.viewmodel.LocationCountryModel
import com.evletix.model.framework.platform.profile.BankingTerritoryKey

internal class SelectedLocationPreviewParameterProvider :
    PreviewParameterProvider<LocationCountryModel?> {
    /**
     * A fixed sequence, so every preview run gets the same two values in this order: the populated
     * model first, then null.
     */
    override val values: Sequence<LocationCountryModel?> = sequenceOf(
        LocationCountryModel(
            "ZAF",
            "SOUTH AFRICA",
            "South Africa",
            "27",
            BankingTerritoryKey.SBSA,
            DrawableResourceIds.country_flag_south_africa,
        ),
        null,
    )
}
