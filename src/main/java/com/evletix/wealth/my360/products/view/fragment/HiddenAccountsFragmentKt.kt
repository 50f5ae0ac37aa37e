/*
 * Renders a pull-to-refresh screen that lists hidden products in up to three titled sections, each
 * row offering a relink action. displayHiddenAccountsView gets three pre-split lists and a
 * refreshing flag from its caller. It builds one LazyColumn: a leading header item, then, for each
 * non-empty list, a displayListHeader followed by one HiddenAccountsItem per product. Tapping a
 * row's relink icon sends that product's account number and id up through onAccountSelected. The
 * screen keeps no state of its own: scaffold state, pull-refresh state and the refreshing flag are
 * all owned and updated by the caller.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.evletix.wealth.my360.products.view.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.model.Product

import kotlinx.collections.immutable.ImmutableList

/**
 * Pure rendering: the three lists arrive already grouped, so this function does no filtering or
 * sorting, and each section keeps its input order.
 */
@Composable
internal fun displayHiddenAccountsView(
    scaffoldState: ScaffoldState,
    pullRefreshState: PullRefreshState,
    titleAccounts: ImmutableList<Product>,
    otherAccounts: ImmutableList<Product>,
    directAccounts: ImmutableList<Product>,
    onAccountSelected: (accountNumber: String, productId: String) -> Unit,
    refreshing: Boolean
) {
    // The snackbar host comes from the shared scaffoldState, so snackbars shown by the caller
    // through that state appear on this screen.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = ComposableSingletons.snackbarHostLambda
    ) { paddingValues ->

        Box(
            modifier =
                Modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize()
                    .pullRefresh(state = pullRefreshState)
                    .background(color = AppColours.colourLowerO)
        ) {

            // The Column is drawn before the PullRefreshIndicator inside the same Box, so the
            // indicator is layered on top of the list rather than pushing it down.
            Column {

                LazyColumn(verticalArrangement = Arrangement.spacedBy(Spacing.spacingXxs)) {
                    // This leading item is emitted unconditionally, so it still shows when all
                    // three lists are empty.
                    item(content = ComposableSingletons.headerItemLambda)

                    // An empty list drops its whole section, header included. For example, with
                    // otherAccounts empty, only the title and direct sections appear, one after
                    // the other.
                    if (titleAccounts.isNotEmpty()) {
                        item { displayListHeader(title = stringResource(StringIds.title_assets_hidden)) }

                        // The lambda receives an index from 0 to size minus 1, not a product. No
                        // key is given, so rows are tracked by their position within the list.
                        items(titleAccounts.size) { item ->

                            val product = titleAccounts[item]

                            // Arguments follow the callback order: account number first, then
                            // product id.
                            HiddenAccountsItem(
                                product = product,
                                onRelink = {
                                    onAccountSelected.invoke(product.accountNumber, product.id)
                                }
                            )
                        }
                    }

                    // Same pattern as the title section, with a different header string.
                    if (otherAccounts.isNotEmpty()) {
                        item { displayListHeader(title = stringResource(StringIds.other_assets_hidden)) }

                        items(otherAccounts.size) { item ->

                            val product = otherAccounts[item]

                            HiddenAccountsItem(
                                product = product,
                                onRelink = {
                                    onAccountSelected.invoke(product.accountNumber, product.id)
                                }
                            )
                        }
                    }

                    // Same pattern again; this section always comes last when present.
                    if (directAccounts.isNotEmpty()) {
                        item { displayListHeader(title = stringResource(StringIds.direct_investment_hidden)) }

                        items(directAccounts.size) { item ->

                            val product = directAccounts[item]

                            HiddenAccountsItem(
                                product = product,
                                onRelink = {
                                    onAccountSelected.invoke(product.accountNumber, product.id)
                                }
                            )
                        }
                    }

                }
            }

            // The spinner shows the caller's refreshing value, so it keeps spinning until the
            // caller sets that flag back to false.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(alignment = Alignment.TopCenter)
            )
        }
    }
}

/**
 * One row per hidden product: two text lines on the left and a tappable relink icon on the right.
 */
@Composable
private fun HiddenAccountsItem(product: Product, onRelink: () -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = Spacing.spacingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width the icon leaves free, keeping the icon pinned
        // to the row's end even with long account names.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = product.accountName,
                modifier = Modifier,
                color = AppColours.colourLowerK,
                fontSize = FontSizes.fontSize12
            )

            // This second line is the same fixed string on every row; only the account name above
            // it varies.
            Text(
                text = stringResource(StringIds.hidden_from_total_net_wealth),
                modifier = Modifier,
                color = AppColours.colourLowerK,
                fontSize = FontSizes.fontSize12
            )
        }

        // Only the icon is clickable, not the whole row, so a tap on the text does nothing.
        Image(
            painter = painterResource(DrawableIds.ic_re_link),
            contentDescription = stringResource(StringIds.relink_button),
            modifier = Modifier
                .size(size = Spacing.spacingXxl)
                .clickable { onRelink.invoke() },
            colorFilter = ColorFilter.tint(color = AppColours.colourLowerA)
        )
    }
}

/**
 * Full-width shaded band used as the title of each section in the hidden accounts list.
 */
@Composable
internal fun displayListHeader(title: String) {
    Box(
        modifier = Modifier
            .background(color = AppColours.colourLowerN)
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs)
    ) {
        Text(
            text = title,
            fontSize = FontSizes.fontSize14,
            color = AppColours.colourLowerI
        )
    }
}
