/*
 * Holds reusable composable lambdas for a snackbar host and a right-pointing chevron icon. Because
 * they are properties of an object, each is created once, so callers pass the same lambda instance
 * on every recomposition. The host lambda draws each message through the snackbar lambda.
 */
package com.evletix.mobile.android.platform.link.signin

import androidx.compose.foundation.Image
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.platform.StringIds

internal object BankingTerritoriesSingletons {
    /**
     * Only the background colour is set; other snackbar styling keeps the Material defaults.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit = {
        Snackbar(
            it,
            backgroundColor = AppColours.colourLowerG,
        )
    }

    /**
     * The caller owns the host state and posts messages to it; this lambda only displays whatever
     * that state holds.
     */
    val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(
            hostState = it,
            snackbar = snackbarLambda,
        )
    }

    /**
     * The content description is read at composition time, so it follows the current locale.
     */
    val chevronLambda: @Composable () -> Unit = {
        Image(
            painterResource(id = DrawableResourceIds.icn_chevron_right_tertiary),
            contentDescription = stringResource(StringIds.chevron_content_description),
        )
    }
}
