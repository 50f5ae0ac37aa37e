package com.evletix.mobile.android.dashboard.moremenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.dashboard.StringResourceIds

/**
 * Unified composable to take an entry params data object for a row in the list.
 *
 * @param displayItem [MoreMenuDisplayItem] data object with all the elements that the entry is rendered with.
 * @param onClick callback containing action on click.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoreMenuEntry(displayItem: MoreMenuDisplayItem, onClick: () -> Unit) {

    // A null subLabel passes a null secondaryText, so ListItem shows a single-line entry instead
    // of an empty second line.
    ListItem(
        text = { Text(text = displayItem.label) },
        modifier = Modifier.clickable(onClick = onClick),
        secondaryText = displayItem.subLabel?.let { { Text(text = it) } },
        icon = { MoreMenuEntryIcon(icon = displayItem.icon) },
        trailing = MoreMenuComposables.entryLambda as @Composable () -> Unit
    )

}

@Composable
private fun MoreMenuEntryIcon(icon: Int) {

        // The child's align(Center) overrides the Box's TopStart, so every icon is centred in the
        // same 40dp slot whatever its size.
        Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = StringResourceIds.more_menu_item_icon_description),
                modifier = Modifier.align(
                    Alignment.Center,
                )
            )
        }


}
