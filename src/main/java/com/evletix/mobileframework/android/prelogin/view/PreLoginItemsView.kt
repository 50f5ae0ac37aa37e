/*
 * Renders a horizontal row of pre-login action items, either as bare tappable icons or as
 * icon-and-caption columns, chosen by the appearance value. PreLoginItems reads the Android
 * context once in composition and hands it, with the screen type, to one of two LazyListScope
 * extensions that emit one row entry per item. Tapping an icon first reports the screen type to
 * the item's optional analytics callback, then runs the item's action with the context.
 */
package com.evletix.mobileframework.android.prelogin.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PreLoginItems(
    appearance: PreLoginActionItemBuilder.PreLoginActionItemAppearance,
    preLoginActionItemScreenType: PreLoginActionItemBuilder.PreLoginActionItemScreenType,
    actionItems: ImmutableList<PreLoginActionItem>?,
    modifier: Modifier = Modifier,
) {
    // LocalContext can only be read during composition, so it is captured here and passed down for
    // the click lambdas, which run later outside composition.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // A null list leaves the Column empty, while an empty list still yields a LazyRow with no
        // entries.
        actionItems?.let { items ->
            if (appearance == PreLoginActionItemBuilder.PreLoginActionItemAppearance.MINIMAL) {
                // Only MINIMAL centres its row; every other appearance uses the default
                // start-aligned arrangement with captioned entries.
                LazyRow(horizontalArrangement = Arrangement.Center) {
                    addMinimalItems(items, preLoginActionItemScreenType, context)
                }
            } else {
                LazyRow {
                    addItems(items, preLoginActionItemScreenType, context)
                }
            }
        }
    }
}

private fun LazyListScope.addMinimalItems(
    actionItems: ImmutableList<PreLoginActionItem>,
    type: PreLoginActionItemBuilder.PreLoginActionItemScreenType,
    context: Context,
) {
    // Entries are looked up by index, and with no key argument the list position identifies each
    // entry; the description doubles as the icon's accessibility text.
    items(
        count = actionItems.size,
    ) { index ->
        actionItems[index].let { item ->
            Image(
                painter = painterResource(item.icon),
                contentDescription = item.description,
                modifier = Modifier
                    .clickable(
                        onClick = {
                            item.analyticsTracking?.invoke(type)
                            item.action.invoke(context)
                        },
                    )
                    .padding(
                        horizontal = Spacing.instance.spacingS,
                    ),
            )
        }
    }
}

private fun LazyListScope.addItems(
    actionItems: ImmutableList<PreLoginActionItem>,
    type: PreLoginActionItemBuilder.PreLoginActionItemScreenType,
    context: Context,
) {
    items(
        count = actionItems.size,
    ) { index ->
        actionItems[index].let { item ->
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.instance.spacingL,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Because size comes before padding, the bottom spacing is taken from within the
                // fixed spacingXl box rather than added to it, and the click area covers that
                // whole box.
                Image(
                    painter = painterResource(item.icon),
                    contentDescription = item.description,
                    modifier = Modifier
                        .size(Spacing.instance.spacingXl)
                        .align(Alignment.CenterHorizontally)
                        .clickable(
                            onClick = {
                                item.analyticsTracking?.invoke(type)
                                item.action.invoke(context)
                            },
                        )
                        .padding(
                            bottom = Spacing.instance.spacingXs,
                        ),
                )
                // The caption is not clickable; only the icon above triggers tracking and the
                // action.
                Text(
                    text = item.description,
                    color = AppColours.colourLowerO,
                )
            }
        }
    }
}
