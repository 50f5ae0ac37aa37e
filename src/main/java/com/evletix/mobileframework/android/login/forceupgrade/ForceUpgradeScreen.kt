/*
 * Draws the forced-update screen in Compose: a centred column holding a header, an explanatory
 * line and a button. All three texts are read from string resources.
 */
package com.evletix.mobileframework.android.login.forceupgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evletix.mobileframework.android.StringResources

/**
 * Tells the user this version can no longer be used and offers the app store.
 */
@Composable
fun showForceUpgradeScreen(onUpdateClicked: () -> Unit) {
    // Fills the screen with 24dp padding and centres the children both vertically and
    // horizontally.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(StringResources.force_update_header), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        // The 16dp top padding here and 24dp above the button space out the three items.
        Text(stringResource(StringResources.force_update_info_phone), Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
        // The button only calls onUpdateClicked; opening the store is up to the caller.
        Button(onClick = onUpdateClicked, modifier = Modifier.padding(top = 24.dp)) {
            Text(stringResource(StringResources.login_force_update_btn))
        }
    }
}
