/*
 * Draws one row of a lazy territory list. The row's territory is looked up by index, shown in a
 * ListItem, and reported back to the view model when tapped.
 */
package com.evletix.mobile.android.platform.link.signin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evletix.mobile.android.platform.link.signin.viewmodel.BankingTerritoriesViewModel
import com.evletix.platform.profile.models.BankingTerritory

class TerritoryItemContent(
    private val territories: List<BankingTerritory>,
    private val model: BankingTerritoriesViewModel
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside territories throws, so the lazy list's item count must equal this
        // list's size.
        val territory = territories[index]

        ListItem(
            text = TerritorySupportingContent(territory),
            modifier = Modifier.clickable { model.onTerritoryClicked(territory) },
            secondaryText = TerritoryLeadingContent(territory),
            trailing = BankingTerritoriesSingletons.chevronLambda,
            overlineText = null
        )
    }
}
