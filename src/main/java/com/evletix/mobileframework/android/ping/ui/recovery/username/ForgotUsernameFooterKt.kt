/*
 * Draws a centred footer: a caller-supplied label above a row holding a contact-us string and a
 * tappable phone number. Tapping the number passes it, with the Context read during composition,
 * to PhoneDialer.dial. The number shown and the number dialled are two separate literals, so a
 * change to one needs the same change to the other.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.util.PhoneDialer

/**
 * The modifier applies only to the outer Column; the confirmation screen passes fillMaxWidth so
 * the centring spans the full width.
 */
@Composable
fun ForgotUsernameFooter(
    label: String,
    modifier: Modifier = Modifier
) {
    // Read here because a composition local can only be read during composition; the click lambda
    // runs later and closes over this value.
    val context = LocalContext.current
    val fontSizes = FontSizes.instance
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = AppColours.colourLowerK,
            fontSize = fontSizes.fontSize14,
            textAlign = TextAlign.Center
        )
        // The Row wraps its two texts, and the Column centres it as one unit.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringResources.ping__forgot_username_contact_us),
                color = AppColours.colourLowerK,
                fontSize = fontSizes.fontSize14,
                textAlign = TextAlign.Center
            )
            // clickable comes before padding, so the 4 dp start gap also counts as part of the tap
            // area.
            Text(
                text = "0800 555 010",
                modifier = Modifier
                    .clickable(onClick = { dialPhoneNumber(context) })
                    .padding(start = 4.dp),
                color = AppColours.colourLowerC,
                fontSize = fontSizes.fontSize14
            )
        }
    }
}

/**
 * Called only from the click handler above, with the Context captured at composition.
 */
private fun dialPhoneNumber(context: Context) {
    val phoneNumber = "0800 555 010"
    PhoneDialer.dial(context, phoneNumber)
}
