/*
 * Renders a full-width customer profile row: a fixed avatar, then a text column with an optional
 * preferred name above the email, then a chevron pushed to the far end. A null profile still
 * renders the avatar, the chevron and an empty email line.
 */
package com.evletix.mobile.android.dashboard.moremenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.model.CustomerProfileModel
import com.evletix.mobile.common.android.DrawableIds

@Composable
fun CustomerProfileView(
    profile: CustomerProfileModel?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full-width row rather
    // than replacing that sizing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 80dp avatar sets the row height, and the text column and chevron centre vertically
        // against it even though the row aligns Top.
        Image(
            painter = painterResource(id = DrawableIds.avatar_customer_profile),
            contentDescription = stringResource(id = StringResourceIds.more_menu_profile_icon_description),
            modifier = Modifier.size(80.dp)
        )
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name line is skipped when the profile or name is null, empty or only whitespace,
            // so a name of "  " leaves the email alone beside the avatar.
            if (!profile?.preferredName.isNullOrBlank()) {
                Text(
                    text = profile?.preferredName ?: "",
                    color = AppColours.colourLowerI,
                    fontSize = FontSizes.instance.fontSize20,
                    fontWeight = FontWeight.Medium,
                )
            }
            // The email line is always shown; a null profile or email gives an empty text instead
            // of skipping it.
            Text(
                text = profile?.userEmail ?: "",
                color = AppColours.colourLowerJ,
                fontSize = FontSizes.instance.fontSize16
            )
        }
        // The weighted spacer takes all leftover width, pushing the chevron to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = DrawableResourceIds.icn_chevron_right_tertiary),
            contentDescription = stringResource(id = StringResourceIds.more_menu_profile_chevron_description),
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}
