/*
 * Draws a stateless screen telling the user an action was blocked, with a tappable phone number
 * and a close button. Every event goes out through the two callbacks, so the hosting activity
 * decides what calling and closing do.
 */
package com.evletix.mobileframework.android.login.blocked

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobileframework.android.StringResources

@Composable
fun ActionBlockedScreen(
    onCallClick: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    // The top bar has an empty title; innerPadding keeps the content below it, and the extra 16dp
    // margin is added inside that.
    Scaffold(
        topBar = { TopAppBar(title = {}) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Read once and reused both for the shown label and as the onCallClick argument, so
            // the number dialed always matches the number displayed.
            val phoneNumberText = stringResource(id = StringResources.riskminder_default_phone_number)
            Text(
                text = stringResource(id = StringResources.riskminder_blocked_warning),
                color = AppColours.colourLowerI
            )
            Text(
                text = stringResource(id = StringResources.riskminder_blocked_info),
                fontSize = FontSizes.instance.fontSize14,
                color = AppColours.colourLowerI,
            )
            // The whole row is the tap target, so the icon, the number and the label all trigger
            // the call.
            Row(
                modifier = Modifier.clickable { onCallClick(phoneNumberText)  },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null description marks the icon as decorative; the row's texts carry its
                // meaning for accessibility.
                Image(
                    painterResource(id = DrawableResourceIds.icn_phone_primary),
                    contentDescription = null
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = phoneNumberText, color = AppColours.colourLowerQ)
                    Text(text = stringResource(id = StringResources.riskminder_blocked_phone_label))
                }
            }
            // Modifier.align(Alignment.End) overrides the column's Start alignment for this button
            // only, pushing it to the end edge.
            primaryButton(text = stringResource(id = StringResources.riskminder_blocked_close),
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.End) )
        }
    }
}
