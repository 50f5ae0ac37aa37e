/*
 * Holds Compose lambdas for the hidden accounts screen as vals of one object, so each lambda is
 * created once and the same instance is reused on every composition. The snackbar host lambda
 * delegates each snackbar to the snackbar lambda, which picks a background colour from the message
 * text. Three item lambdas pass a resolved string to displayListHeader, one item lambda renders
 * padded header text, and the scaffold lambda builds its own scaffold and pull-refresh state plus
 * three fixed two-product lists and hands them to displayHiddenAccountsView. The file-level opt-in
 * is needed because the pull-refresh API used below is marked as experimental material API.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.evletix.wealth.my360.products.view.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.model.Product
import kotlinx.collections.immutable.persistentListOf

/**
 * Shared [Composable] lambdas for the hidden accounts screen.
 */
object ComposableSingletons {

    /**
     * Picks the colour by exact text equality with the resolved successful_show_message string: a
     * snackbar showing exactly that text gets colourLowerF, and any other message, including one
     * that differs only in case or whitespace, gets colourLowerG.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit =
        { snackBarData ->
            if (snackBarData.message ==
                stringResource(StringIds.successful_show_message)) {

                Snackbar(
                    snackBarData,
                    backgroundColor = AppColours.colourLowerF
                )
            } else {

                Snackbar(
                    snackBarData,
                    backgroundColor = AppColours.colourLowerG
                )
            }
        }

    /**
     * Passes snackbarLambda as the snackbar slot, so every snackbar this host shows follows the
     * colour rule above.
     */
    val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit =
        { hostState ->

            SnackbarHost(
                hostState,
                snackbar = snackbarLambda
            )
        }

    /**
     * Applies spacingS padding on every side of the header message text.
     */
    val headerItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            val modifier = Modifier.padding(Spacing.instance.spacingS)

            Text(
                text = stringResource(StringIds.hidden_accounts_header_message),
                modifier = modifier,
                color = AppColours.colourLowerK,
                fontSize = FontSizes.instance.fontSize14
            )
        }

    /**
     * The three section lambdas differ only in the string resource passed as the title.
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit =
        {

            displayListHeader(
                title = stringResource(
                    StringIds.hidden_accounts
                )
            )
        }

    val otherAssetsItemLambda: @Composable LazyItemScope.() -> Unit =
        {

            displayListHeader(
                title = stringResource(
                    StringIds.hidden_other_assets
                )
            )
        }

    val directItemLambda: @Composable LazyItemScope.() -> Unit =
        {

            displayListHeader(
                title = stringResource(
                    StringIds.hidden_direct
                )
            )
        }

    /**
     * The pull-refresh state has refreshing fixed to false and an empty onRefresh, and item
     * selection is ignored, so pulling or tapping changes nothing here; rememberScaffoldState
     * keeps one scaffold state across recompositions.
     */
    val scaffoldLambda: @Composable () -> Unit =
        {
            val pullRefreshState = rememberPullRefreshState(
                refreshing = false,
                onRefresh = { },
            )

            val viewState =
                rememberScaffoldState()

            val accounts = persistentListOf(
                Product(
                    "Cheque account",
                    ""
                ),
                Product(
                    "Savings account",
                    ""
                )
            )

            val otherAssets = persistentListOf(
                Product(
                    "Cheque account",
                    ""
                ),
                Product(
                    "Savings account",
                    ""
                )
            )

            val direct = persistentListOf(
                Product(
                    "Cheque account",
                    ""
                ),
                Product(
                    "Savings account",
                    ""
                )
            )

            displayHiddenAccountsView(
                scaffoldState = viewState,
                pullRefreshState = pullRefreshState,
                titleAccounts = accounts,
                otherAccounts = otherAssets,
                directAccounts = direct,
                onAccountSelected = { _, _ -> },
                refreshing = false
            )
        }
}
