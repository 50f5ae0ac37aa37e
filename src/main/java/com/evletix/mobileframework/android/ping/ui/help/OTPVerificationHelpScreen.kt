/*
 * Renders a help screen for one-time-password verification: a description followed by two tappable
 * phone contacts, a customer care number and an international number. The public composable builds
 * a Scaffold whose top bar navigation calls onBackPressed, and each contact row is drawn by the
 * private row composable. Tapping a row passes that row's number string to onContactClicked, so
 * the caller decides what happens next. Every number and label comes from string resources.
 */
package com.evletix.mobileframework.android.ping.ui.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.StringResources

@Composable
fun OTPVerificationHelpScreen(
    onBackPressed: () -> Unit,
    onContactClicked: (contact: String) -> Unit,
) {
    // Scaffold's paddingValues are applied before the 16/24 dp inner padding, so the column starts
    // below the top bar and the inner spacing sits inside that area.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringResources.ping_otp_help_screen_top_bar_title),
                onNavigationClick = onBackPressed,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringResources.ping_otp_help_screen_description_text),
                fontSize = FontSizes.fontSize14,
            )

            // The number is read once so that the same string is both displayed and handed to the
            // callback.
            val customerCareNumber = stringResource(
                StringResources.ping_otp_help_screen_customer_care_number,
            )
            // Because padding comes before clickable, the 24 dp gap above the row is not part of
            // the tappable area.
            OTPCellNumberTextView(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clickable {
                        // The callback receives the resource text exactly as displayed, with no
                        // formatting or validation.
                        onContactClicked(customerCareNumber)
                    },
                contactNumber = customerCareNumber,
                supportText = stringResource(
                    StringResources.ping_otp_help_screen_customer_care_number_header_text,
                ),
            )

            val internationalNumber = stringResource(
                StringResources.ping_otp_help_screen_international_number,
            )

            // The larger 32 dp gap separates the two contact rows.
            OTPCellNumberTextView(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .clickable {
                        onContactClicked(internationalNumber)
                    },
                contactNumber = internationalNumber,
                supportText = stringResource(
                    StringResources.ping_otp_help_screen_international_number_header_text,
                ),
            )
        }
    }
}

/**
 * The caller's modifier goes on the Row, so its padding and click handler cover the icon as well
 * as both text lines.
 */
@Composable
private fun OTPCellNumberTextView(
    modifier: Modifier = Modifier,
    contactNumber: String,
    supportText: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16 dp end padding keeps the phone icon apart from the text column.
        Image(
            modifier = Modifier.padding(end = 16.dp),
            painter = painterResource(id = DrawableResourceIds.icn_phone_primary),
            contentDescription = stringResource(
                id = StringResources.ping_otp_help_screen_phone_icon_description,
            ),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The number takes colourLowerA while the label below keeps the default colour, so the
            // two lines can be told apart.
            Text(
                color = AppColours.colourLowerA,
                text = contactNumber,
                fontSize = FontSizes.fontSize14,
            )
            Text(text = supportText, fontSize = FontSizes.fontSize14)
        }
    }
}
