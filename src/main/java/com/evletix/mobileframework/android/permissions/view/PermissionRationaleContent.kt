/*
 * Lays out a permission rationale screen as one centered column: icon, title, description, a
 * full-width allow button and, optionally, a skip button. Everything comes in through parameters,
 * and each tap goes straight to the caller's callbacks, so the composable keeps no state of its
 * own.
 */
package com.evletix.mobileframework.android.permissions.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Explains why [permission] is needed before it is asked for. [onAllow] asks for it; the skip
 * action shows only when [showSkip] is set. [descriptionRes] describes the icon for accessibility.
 */
@Composable
fun PermissionRationaleContent(
    onDismiss: () -> Unit,
    onSkip: () -> Unit,
    title: String,
    permission: String,
    description: String,
    @StringRes descriptionRes: Int,
    @DrawableRes iconRes: Int,
    showSkip: Boolean,
    buttonText: String,
    onAllow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced. The 24 dp spacing with vertical
    // centering keeps the group together in the middle of the screen when the content is short.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn at a fixed 80 dp, whatever the drawable's own size.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(descriptionRes),
            modifier = Modifier.size(80.dp),
        )
        Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(text = description, textAlign = TextAlign.Center)
        Button(onClick = onAllow, modifier = Modifier.fillMaxWidth()) {
            Text(text = buttonText)
        }
        // When showSkip is false, no skip control is composed at all, so allow is the only action.
        if (showSkip) {
            TextButton(onClick = onSkip) {
                // The skip label is the platform's own cancel string, not text from the caller.
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    }
}
