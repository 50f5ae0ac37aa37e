package com.evletix.mobile.android.components.compose.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.module.StringIds

/**
 * Composable lambda constants used by the top app bar and its preview variations.
 */
internal object TopAppBarComposables {

    // ------------------------------------------------------------------ helpers

    /** No-op callback used to satisfy the [onNavigationClick] parameter. */
    private val noOp: () -> Unit = {}

    /** No-op callback used for the info action item. */
    private val noOpInfo: () -> Unit = {}

    /** No-op callback used for the second action item. */
    private val noOpCancel: () -> Unit = {}

    // ----------------------------------------------------------------------- Composable lambdas

    /** An empty actions row. */
    val emptyActionsLambda: @Composable RowScope.() -> Unit = {}

    /** A back-navigation icon composable. */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResourceIds.icn_arrow_left_white),
            contentDescription = stringResource(StringIds.content_description_back_button),
        )
    }

    /** Title-only [TopAppBar] with no navigationIcon and no actions. */
    val titleTextLambda: @Composable () -> Unit = {
        TopAppBar(title = "Top App Bar")
    }

    /** [TopAppBar] with a back navigation icon wired to a no-op. */
    val titleNavigationLambda: @Composable () -> Unit = {
        TopAppBar(title = "Top App Bar", onNavigationClick = noOp)
    }

    /**
     * A [RowScope] composable emitting two actions:
     * an info icon and a text "CANCEL" action.
     */
    private val actionsRowContent: @Composable RowScope.() -> Unit = {
        TopAppBarIconAction(
            icon = rememberVectorPainter(Icons.Default.Info),
            contentDescription = "Info button",
            onClick = noOpInfo,
        )
        TopAppBarTextAction(text = "CANCEL", onClick = noOpCancel)
    }

    /**
     * [TopAppBar] with a back navigation icon and the two-action [RowScope] from
     * [actionsRowContent].
     */
    val titleActionsLambda: @Composable () -> Unit = {
        TopAppBar(
            title = "Top App Bar",
            onNavigationClick = noOp,
            actions = actionsRowContent,
        )
    }

    /**
     * [TopAppBar] with a back navigation icon and the same two actions, both disabled.
     */
    val titleCompactActionsLambda: @Composable () -> Unit = {
        TopAppBar(
            title = "Top App Bar",
            onNavigationClick = noOp,
            actions = {
                TopAppBarIconAction(
                    icon = rememberVectorPainter(Icons.Default.Info),
                    contentDescription = "Info button",
                    onClick = noOpInfo,
                    enabled = false,
                )
                TopAppBarTextAction(text = "CANCEL", onClick = noOpCancel, enabled = false)
            },
        )
    }

    /**
     * [TopAppBar] with a subtitle row below the main title.
     */
    val subtitleLambda: @Composable () -> Unit = {
        TopAppBar(
            title = "Top App Bar",
            subtitle = "Subtitle text",
            onNavigationClick = noOp,
        )
    }
}
