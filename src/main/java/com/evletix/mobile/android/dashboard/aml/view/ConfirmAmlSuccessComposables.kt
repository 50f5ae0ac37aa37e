/*
 * Shows a confirmation screen after an AML submission, with a centred icon, a centred message and
 * a primary button whose click runs the caller's action. The caller supplies all the text, the
 * icon resource and the outer modifier. Spacing comes from the private dp values at the bottom of
 * the file.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.primaryButton

/**
 * Lays its children out from the top and centres them horizontally. The caller's modifier comes
 * first in the chain, so the full-size fill and the screen padding are added after anything the
 * caller set.
 */
@Composable
internal fun ConfirmAMLSuccessfullySubmittedView(
        iconContentDescription: String,
        @DrawableRes iconRes: Int,
        message: String,
        actionMessage: String,
        modifier: Modifier,
        action: () -> Unit
                                                )
{
    Column(
            modifier = modifier
                    .fillMaxSize()
                    .padding(
                            horizontal = AML_CONFIRMED_SCREEN_HORIZONTAL_PADDING,
                            vertical = AML_CONFIRMED_SCREEN_VERTICAL_PADDING
                            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
        Image(
                painter = painterResource(id = iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(AML_CONFIRMED_ICON_SIZE)
             )
        // The gap from icon to message is this 8 dp plus the text's 56 dp top padding, so 64 dp in
        // all.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
                text = message,
                modifier = Modifier.padding(top = AML_CONFIRMED_TEXT_TOP_PADDING),
                fontSize = FontSizes.instance.fontSize18,
                textAlign = TextAlign.Center
            )
        // In the same way, the button sits 8 + 24 = 32 dp below the message.
        Spacer(modifier = Modifier.height(8.dp))
        primaryButton(
                text = actionMessage,
                onClick = action,
                modifier = Modifier.padding(top = 24.dp)
                     )
    }

}

/**
 * The screen insets are 72 dp at top and bottom and 40 dp at left and right.
 */
private val AML_CONFIRMED_SCREEN_VERTICAL_PADDING = 72.dp
private val AML_CONFIRMED_TEXT_TOP_PADDING = 56.dp
private val AML_CONFIRMED_ICON_SIZE = 120.dp
private val AML_CONFIRMED_SCREEN_HORIZONTAL_PADDING = 40.dp
