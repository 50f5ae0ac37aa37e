/*
 * Renders a two-slot button row for a lazy list item: the first slot runs
 * args.onMasterClassVideoClick and the second runs args.onDownloadDisclosureClick.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evletix.mobile.android.robo.saveandinvest.model.SaveAndInvestContentArgs

/** Action buttons item of SaveAndInvestContent */
class ActionButtonsItem(private val args: SaveAndInvestContentArgs) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        // Keyed on args, so recompositions reuse the same lambda and twoSlotLayout can skip; a new
        // args builds a fresh handler.
        val onAddClick = remember(args) { { onAddClicked(args) } }

        val onInvestClick = remember(args) { { onInvestClicked(args) } }

        twoSlotLayout(onAddClick = onAddClick, onInvestClick = onInvestClick)
    }

    private fun onAddClicked(args: SaveAndInvestContentArgs) {
        args.onMasterClassVideoClick()
    }

    private fun onInvestClicked(args: SaveAndInvestContentArgs) {
        args.onDownloadDisclosureClick()
    }
}
