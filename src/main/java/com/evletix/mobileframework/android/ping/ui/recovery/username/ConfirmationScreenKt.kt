/*
 * Shows the screen that ends the forgot-username flow: a top app bar, a success icon, a centred
 * message, a button that signals the caller to go to sign-in, and the shared footer with the
 * support number. ConfirmationScreen composes the content and then registers a back handler.
 * ConfirmationScreenContent holds the layout and only reaches outside through the single callback
 * it is given. Text comes from StringResources and colours from AppColours, so the wording and
 * theme are set outside this file.
 */
@file:JvmName("ConfirmationScreenKt")
package com.evletix.mobileframework.android.ping.ui.recovery.username

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.StringResources

/**
 * Entry point for the confirmation step; onGoToSignInClick is the only way this screen reports
 * anything to its caller, and it fires once per button tap.
 */
@Composable
fun ConfirmationScreen(onGoToSignInClick: () -> Unit) {
    ConfirmationScreenContent(onGoToSignInClick)
    // With enabled set to false, this handler does not consume back presses, so they go on to
    // whatever handler or default behaviour sits beneath it, and onBackPressed is not called while
    // it stays disabled.
    BackHandler(
        enabled = false,
        onBack = ::onBackPressed
    )
}

/**
 * No-op back callback; the back handler on this screen is disabled.
 */
private fun onBackPressed() {
}

/**
 * Layout without the back handler; internal, so it is visible across this module but not outside
 * it.
 */
@Composable
internal fun ConfirmationScreenContent(onGoToSignInClick: () -> Unit) {
    // In the column modifier, verticalScroll comes before both paddings, so innerPadding and the 32 dp inset
    // scroll with the content instead of staying as fixed margins.
    Scaffold(
        topBar = { TopAppBar(title = stringResource(id = StringResources.ping__forgot_username_confirmation_title)) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Success tick
                Image(
                    painter = painterResource(id = DrawableResourceIds.icn_check_circle_positive),
                    contentDescription = null,
                    modifier = Modifier
                        .size(96.dp)
                )

                // Success message
                Text(
                    text = stringResource(id = StringResources.ping__forgot_username_confirmation_subheading),
                    color = AppColours.colourLowerJ,
                    textAlign = TextAlign.Center
                )

                // Sign In Button
                primaryButton(
                    text = stringResource(id = StringResources.ping__forgot_username_confirmation_done_button),
                    onClick = { onGoToSignInClick() },
                    modifier = Modifier.width(264.dp)
                )

                // Because the Column uses spacedBy(32.dp), the 32 dp gap applies on each side of
                // this spacer too, so the footer sits at least 64 dp below the button.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                // Footer
                ForgotUsernameFooter(
                    label = stringResource(id = StringResources.ping__forgot_username_confirmation_footer),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}
