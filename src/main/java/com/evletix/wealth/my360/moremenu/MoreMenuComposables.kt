/*
 * Keeps three composable lambdas, each created once when the object is first used, that delegate
 * to private render objects. They draw a snackbar in the app's background colour, a snackbar host
 * that draws each snackbar through that lambda, and a right chevron image with a content
 * description.
 */
package com.evletix.wealth.my360.moremenu

import androidx.compose.foundation.Image
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds

object MoreMenuComposables {

    private object SnackbarComposable {
        @Composable
        fun render(it: SnackbarData) {
            Snackbar(
                it,
                backgroundColor = AppColours.colourLowerF
            )
        }
    }

    private object SnackbarHostComposable {
        @Composable
        fun render(hostState: SnackbarHostState) {
            // The host's snackbar slot gets snackbarComposable, so each message shows on
            // colourLowerF instead of the default background.
            SnackbarHost(
                hostState,
                snackbar = snackbarComposable
            )
        }
    }

    private object ChevronComposable {
        @Composable
        fun render() {
            Image(
                painterResource(DrawableIds.ic_icn_chevron_right),
                contentDescription = stringResource(StringIds.content_description_right_chevron)
            )
        }
    }

    /**
     * Stored as vals, so every read returns the same lambda instance.
     */
    val snackbarComposable = @Composable { snackbarData: SnackbarData ->
        SnackbarComposable.render(snackbarData)
    }

    val snackbarHostComposable = @Composable { hostState: SnackbarHostState ->
        SnackbarHostComposable.render(hostState)
    }

    val chevronComposable = @Composable {
        ChevronComposable.render()
    }
}
