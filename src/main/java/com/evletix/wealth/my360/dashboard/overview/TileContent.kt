/*
 * Draws a card with a tappable title, a body supplied by the caller and a two-item dropdown menu.
 * One remembered flag holds whether the menu is open. tileContent owns that flag and passes it
 * down through LocalOptionsShown, so a TilesRow composed within moduleView can open the same menu
 * from its icon. Title and icon taps first call their onOptionsClick and then open the menu.
 * Choosing an item closes the menu and hands the item's (text, icon) pair to optionItemClicked,
 * and only the asset allocation item also starts AssetAllocationActivity.
 */
package com.evletix.wealth.my360.dashboard.overview

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.assetallocation.AssetAllocationActivity

/** The tile's options: each item's text and icon. */
private val options = listOf(
    R.string.view_asset_allocation_details to R.drawable.icn_briefcase,
    R.string.download_net_wealth_summary to DrawableIds.ic_download
)

/** Whether the tile's options show, for the row of tiles inside it. */
private val LocalOptionsShown = staticCompositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }

/**
 * The overview's net wealth summary tile: its title opens the options, [moduleView] is its body and
 * each option chosen goes to [optionItemClicked]; the asset allocation item also opens the allocation.
 */
@Suppress("MagicNumber")
@Composable
fun tileContent(
    onOptionsClick: () -> Unit,
    moduleView: @Composable () -> Unit,
    optionItemClicked: (Pair<Int, Int>) -> Unit
) {
    // Remembered across recompositions, this one state is what the menu's expanded flag reads and
    // what the title, the dismiss, the item clicks and TilesRow (through LocalOptionsShown) write.
    val shown = remember { mutableStateOf(false) }
    // Captured during composition because the item click lambda runs later, outside composition,
    // and needs a Context to start the activity.
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .padding(Spacing.spacingXs)
            .fillMaxWidth(),
        shape = RoundedCornerShape(1.dp),
        elevation = 2.dp
    ) {
        Column {
            // Tapping the title reports the click first and then opens the menu; the title itself
            // never closes it.
            Text(
                modifier = Modifier
                    .clickable {
                        onOptionsClick()
                        shown.value = true
                    }
                    .padding(Spacing.spacingS),
                text = stringResource(R.string.net_wealth_summary_title),
                fontSize = FontSizes.fontSize14,
                color = AppColours.colourLowerK
            )
            Box {
                // Providing shown here lets a TilesRow placed inside moduleView open this same
                // menu; composed anywhere else, TilesRow flips the local's default state, which no
                // menu reads.
                CompositionLocalProvider(LocalOptionsShown provides shown) { moduleView() }
                // Sharing the Box with moduleView anchors the menu to the body, and a dismiss
                // request sets shown back to false.
                DropdownMenu(expanded = shown.value, onDismissRequest = { shown.value = false }) {
                    // One item per options entry, in list order: first the asset allocation
                    // details, then the summary download.
                    options.forEach { item ->
                        DropdownMenuItem(onClick = {
                            shown.value = false
                            optionItemClicked(item)
                            if (item.first == R.string.view_asset_allocation_details) {
                                // This runs only after the menu is closed and optionItemClicked
                                // has the pair; the download item gets no action here beyond
                                // optionItemClicked.
                                context.startActivity(Intent(context, AssetAllocationActivity::class.java))
                            }
                        }) {
                            // The icon has no description because the text beside it names the
                            // item; end padding keeps a gap before that text.
                            Icon(
                                modifier = Modifier.padding(end = Spacing.spacingS),
                                painter = painterResource(item.second),
                                contentDescription = null,
                                tint = AppColours.colourLowerA
                            )
                            Text(text = stringResource(item.first), fontSize = FontSizes.fontSize14)
                        }
                    }
                }
            }
        }
    }
}

/** The summary's preview and the options, side by side. */
@Composable
fun TilesRow(onPreviewPdf: () -> Unit, onOptionsClick: () -> Unit) {
    // Read from the nearest provider, which inside tileContent's moduleView is that card's own
    // menu state.
    val shown = LocalOptionsShown.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the preview button take all the row width the options icon does not use.
        TextButton(modifier = Modifier.weight(1f), onClick = onPreviewPdf) {
            Text(text = stringResource(R.string.preview_net_wealth_summary), color = AppColours.colourLowerA)
        }
        // Like the title, this reports the click and then opens the menu; it never closes it, so
        // repeated taps leave it open.
        IconButton(onClick = {
            onOptionsClick()
            shown.value = true
        }) {
            // Unlike the menu icons, this one carries a description because it has no visible
            // text.
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(R.string.overview_options_description),
                tint = AppColours.colourLowerA
            )
        }
    }
}
